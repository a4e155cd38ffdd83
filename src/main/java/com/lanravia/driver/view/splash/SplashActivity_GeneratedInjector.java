/*
 * Lets the dependency graph inject members into a SplashActivity instance.
 */
package com.lanravia.driver.view.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
