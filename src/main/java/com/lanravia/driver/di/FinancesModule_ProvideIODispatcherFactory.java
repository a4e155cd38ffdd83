/*
 * Hands out the coroutine dispatcher from the FinancesModule instance it was built with and needs
 * no other dependency. get delegates to the static provideIODispatcher, which throws a
 * NullPointerException if the module returns null.
 */
package com.lanravia.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FinancesModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final FinancesModule module;

  public FinancesModule_ProvideIODispatcherFactory(FinancesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // A new call to the module happens on every get; any reuse of one dispatcher depends on the
    // module.
    return provideIODispatcher(module);
  }

  public static FinancesModule_ProvideIODispatcherFactory create(FinancesModule module) {
    return new FinancesModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIODispatcher(FinancesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
