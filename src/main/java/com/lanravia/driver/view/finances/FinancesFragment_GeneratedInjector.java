/*
 * Declares one void method that takes a FinancesFragment, for an implementing component to fulfil.
 */
package com.lanravia.driver.view.finances;

public interface FinancesFragment_GeneratedInjector {
  void injectFinancesFragment(FinancesFragment financesFragment);
}
