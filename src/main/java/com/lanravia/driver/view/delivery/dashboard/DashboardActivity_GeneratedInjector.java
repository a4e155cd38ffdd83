/*
 * Declares one void method that takes a DashboardActivity, for an implementing component to
 * fulfil.
 */
package com.lanravia.driver.view.delivery.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
