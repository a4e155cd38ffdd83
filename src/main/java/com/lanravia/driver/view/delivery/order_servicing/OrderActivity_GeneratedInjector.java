/*
 * Declares one void method that takes an OrderActivity, for an implementing component to fulfil.
 */
package com.lanravia.driver.view.delivery.order_servicing;

public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity orderActivity);
}
