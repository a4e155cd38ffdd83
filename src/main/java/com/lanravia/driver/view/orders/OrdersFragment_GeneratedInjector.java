/*
 * Lets the dependency graph inject members into an OrdersFragment instance.
 */
package com.lanravia.driver.view.orders;

public interface OrdersFragment_GeneratedInjector {
  void injectOrdersFragment(OrdersFragment ordersFragment);
}
