/*
 * Builds FinancesViewModel instances from two providers: the concrete FinancesRepositoryImpl and
 * an IO coroutine dispatcher. It depends on that implementation class rather than on an
 * abstraction. create and the public constructor store both providers. Each get pulls one value
 * from each provider and passes them to newInstance, which calls the constructor, so every call
 * returns a new view model.
 */
package com.lanravia.driver.view.finances;

import com.lanravia.driver.model.repository.implementation.FinancesRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FinancesViewModel_Factory implements Factory<FinancesViewModel> {
  private final Provider<FinancesRepositoryImpl> financesRepositoryProvider;

  private final Provider<CoroutineDispatcher> iODispatcherProvider;

  public FinancesViewModel_Factory(Provider<FinancesRepositoryImpl> financesRepositoryProvider,
      Provider<CoroutineDispatcher> iODispatcherProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.iODispatcherProvider = iODispatcherProvider;
  }

  @Override
  public FinancesViewModel get() {
    // The order here is the reverse of the dashboard factory, repository first and then
    // dispatcher, matching this view model's constructor.
    return newInstance(financesRepositoryProvider.get(), iODispatcherProvider.get());
  }

  public static FinancesViewModel_Factory create(
      Provider<FinancesRepositoryImpl> financesRepositoryProvider,
      Provider<CoroutineDispatcher> iODispatcherProvider) {
    return new FinancesViewModel_Factory(financesRepositoryProvider, iODispatcherProvider);
  }

  public static FinancesViewModel newInstance(FinancesRepositoryImpl financesRepository,
      CoroutineDispatcher iODispatcher) {
    return new FinancesViewModel(financesRepository, iODispatcher);
  }
}
