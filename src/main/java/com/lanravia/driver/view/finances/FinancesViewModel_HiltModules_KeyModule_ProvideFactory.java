/*
 * Serves the finances view-model key string through a Factory. create returns one shared instance
 * from a nested holder class, which the JVM initialises on first access. Both get and the static
 * provide delegate to KeyModule.provide and pass the result through a non-null check that throws
 * if it is null.
 */
package com.lanravia.driver.view.finances;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FinancesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinancesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FinancesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FinancesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinancesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
