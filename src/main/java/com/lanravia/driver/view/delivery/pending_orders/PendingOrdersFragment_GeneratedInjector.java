/*
 * Declares one void method that takes a PendingOrdersFragment, for an implementing component to
 * fulfil.
 */
package com.lanravia.driver.view.delivery.pending_orders;

public interface PendingOrdersFragment_GeneratedInjector {
  void injectPendingOrdersFragment(PendingOrdersFragment pendingOrdersFragment);
}
