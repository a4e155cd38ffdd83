/*
 * Lets the dependency graph inject members into a MoreFragment instance.
 */
package com.lanravia.driver.view.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
