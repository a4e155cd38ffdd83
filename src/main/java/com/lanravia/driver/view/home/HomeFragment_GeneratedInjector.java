package com.lanravia.driver.view.home;

/**
 * Hilt components extend this interface to inject the fields of HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
