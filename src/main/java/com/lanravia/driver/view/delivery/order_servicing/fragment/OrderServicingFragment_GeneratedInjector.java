/*
 * Declares one void method that takes an OrderServicingFragment, for an implementing component to
 * fulfil.
 */
package com.lanravia.driver.view.delivery.order_servicing.fragment;

public interface OrderServicingFragment_GeneratedInjector {
  void injectOrderServicingFragment(OrderServicingFragment orderServicingFragment);
}
