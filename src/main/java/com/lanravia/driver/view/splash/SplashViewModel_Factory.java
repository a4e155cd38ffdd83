/*
 * Builds SplashViewModel instances for Dagger from a session repository provider and an
 * Application provider. It resolves both providers on every get.
 */
package com.lanravia.driver.view.splash;

import android.app.Application;

import com.lanravia.driver.model.repository.abstraction.ISessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ISessionRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public SplashViewModel_Factory(Provider<ISessionRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call produces a new view model. The factory stores only providers, never resolved
   * instances, so all sharing depends on how those providers are scoped.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ISessionRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new SplashViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static SplashViewModel newInstance(ISessionRepository repository, Application application) {
    return new SplashViewModel(repository, application);
  }
}
