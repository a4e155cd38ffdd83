/*
 * Registers DashboardViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the injected view model into a string-keyed map of ViewModel bindings.
 * KeyModule adds the same name to a set of strings. The two string literals are identical and have
 * to be edited together. Private constructors on the outer class and on both modules keep them
 * from being instantiated elsewhere.
 */
package com.lanravia.driver.view.delivery.dashboard;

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
public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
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

    // The map value is the injected DashboardViewModel itself, exposed under its ViewModel
    // supertype.
    @Binds
    @IntoMap
    @StringKey("com.lanravia.driver.view.delivery.dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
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
      return "com.lanravia.driver.view.delivery.dashboard.DashboardViewModel";
    }
  }
}
