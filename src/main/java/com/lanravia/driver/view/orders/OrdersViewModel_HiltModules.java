/*
 * Registers OrdersViewModel with Hilt's view-model lookup. BindsModule adds it to a ViewModel map
 * keyed by its fully qualified class name, and KeyModule contributes that same name to a string
 * set.
 */
package com.lanravia.driver.view.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, because both identify the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanravia.driver.view.orders.OrdersViewModel")
    public abstract ViewModel binds(OrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lanravia.driver.view.orders.OrdersViewModel";
    }
  }
}
