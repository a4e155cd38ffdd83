/*
 * Registers FinancesViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule places the injected view model into a string-keyed map of ViewModel bindings.
 * KeyModule contributes the same name to a set of strings, so both literals have to change
 * together. Private constructors stop the outer class and both modules from being instantiated
 * elsewhere.
 */
package com.lanravia.driver.view.finances;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FinancesViewModel_HiltModules {
  private FinancesViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lanravia.driver.view.finances.FinancesViewModel")
    public abstract ViewModel binds(FinancesViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanravia.driver.view.finances.FinancesViewModel";
    }
  }
}
