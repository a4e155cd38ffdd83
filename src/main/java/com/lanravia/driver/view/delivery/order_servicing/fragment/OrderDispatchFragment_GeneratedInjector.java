/*
 * Declares one void method that takes an OrderDispatchFragment, for an implementing component to
 * fulfil.
 */
package com.lanravia.driver.view.delivery.order_servicing.fragment;

public interface OrderDispatchFragment_GeneratedInjector {
  void injectOrderDispatchFragment(OrderDispatchFragment orderDispatchFragment);
}
