/*
 * Declares one void method that takes a MainActivity, for an implementing component to fulfil.
 */
package com.lanravia.driver.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
