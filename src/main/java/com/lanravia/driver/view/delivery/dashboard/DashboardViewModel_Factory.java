/*
 * Builds DashboardViewModel instances from two providers: an IO coroutine dispatcher and an order
 * dashboard repository. The providers are stored once, at construction, by either create or the
 * public constructor. Each call to get pulls a fresh value from both providers and hands them to
 * newInstance, which calls the view model constructor, so every get yields a new view model.
 */
package com.lanravia.driver.view.delivery.dashboard;

import com.lanravia.driver.model.repository.abstraction.IOrderDashboardRepository;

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
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<CoroutineDispatcher> iODispatcherProvider;

  private final Provider<IOrderDashboardRepository> repositoryProvider;

  public DashboardViewModel_Factory(Provider<CoroutineDispatcher> iODispatcherProvider,
      Provider<IOrderDashboardRepository> repositoryProvider) {
    this.iODispatcherProvider = iODispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The argument order must match the DashboardViewModel constructor: the dispatcher first, then
    // the repository.
    return newInstance(iODispatcherProvider.get(), repositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<CoroutineDispatcher> iODispatcherProvider,
      Provider<IOrderDashboardRepository> repositoryProvider) {
    return new DashboardViewModel_Factory(iODispatcherProvider, repositoryProvider);
  }

  public static DashboardViewModel newInstance(CoroutineDispatcher iODispatcher,
      IOrderDashboardRepository repository) {
    return new DashboardViewModel(iODispatcher, repository);
  }
}
