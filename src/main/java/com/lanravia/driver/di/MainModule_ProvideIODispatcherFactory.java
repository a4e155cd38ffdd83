/*
 * Provides the dispatcher that MainModule.INSTANCE returns. The factory has no state and no
 * inputs, so create returns one shared instance instead of building a new one. A null dispatcher
 * from the module raises a NullPointerException.
 */
package com.lanravia.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static MainModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideIODispatcher());
  }

  /**
   * The holder defers building the single factory until create is first called, and the JVM's
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideIODispatcherFactory INSTANCE = new MainModule_ProvideIODispatcherFactory();
  }
}
