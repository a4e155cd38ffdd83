/*
 * Builds SignInViewModel instances for Dagger from three providers: an auth repository, a
 * coroutine dispatcher and the Application. The create method only stores the providers. Each get
 * call resolves all three and passes them through newInstance to the constructor.
 */
package com.lanravia.driver.view.login;

import android.app.Application;

import com.lanravia.driver.model.repository.abstraction.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<CoroutineDispatcher> iODispatcherProvider;

  private final Provider<Application> applicationProvider;

  public SignInViewModel_Factory(Provider<IAuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> iODispatcherProvider,
      Provider<Application> applicationProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.iODispatcherProvider = iODispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call asks each provider again and returns a separate view model. Whether instances share
   * a repository or dispatcher depends on how those providers are scoped, not on this factory.
   */
  @Override
  public SignInViewModel get() {
    return newInstance(authRepositoryProvider.get(), iODispatcherProvider.get(), applicationProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<CoroutineDispatcher> iODispatcherProvider,
      Provider<Application> applicationProvider) {
    return new SignInViewModel_Factory(authRepositoryProvider, iODispatcherProvider, applicationProvider);
  }

  /**
   * Builds the view model directly for callers that already hold all three dependencies, without
   * going through providers.
   */
  public static SignInViewModel newInstance(IAuthRepository authRepository,
      CoroutineDispatcher iODispatcher, Application application) {
    return new SignInViewModel(authRepository, iODispatcher, application);
  }
}
