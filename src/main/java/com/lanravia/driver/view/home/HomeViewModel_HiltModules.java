/*
 * Registers HomeViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the injected view model to a string-keyed map of ViewModel bindings. KeyModule
 * adds the identical name to a set of strings, so renaming the class means updating both literals.
 * Private constructors keep the outer class and the modules from being instantiated elsewhere.
 */
package com.lanravia.driver.view.home;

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
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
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
    @StringKey("com.lanravia.driver.view.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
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
      return "com.lanravia.driver.view.home.HomeViewModel";
    }
  }
}
