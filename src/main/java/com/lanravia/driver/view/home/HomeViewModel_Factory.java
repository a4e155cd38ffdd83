/*
 * Builds HomeViewModel instances from three providers: the concrete home and order repository
 * implementations and an IO coroutine dispatcher. create and the public constructor only store the
 * providers. Each get takes a fresh value from all three and passes them to newInstance, which
 * calls the constructor directly, so every get returns a new view model. The dispatcher is the
 * last argument here, unlike in the dashboard factory.
 */
package com.lanravia.driver.view.home;

import com.lanravia.driver.model.repository.implementation.HomeRepositoryImpl;
import com.lanravia.driver.model.repository.implementation.OrderRepositoryImpl;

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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepositoryImpl> homeRepositoryProvider;

  private final Provider<OrderRepositoryImpl> orderRepositoryProvider;

  private final Provider<CoroutineDispatcher> iODispatcherProvider;

  public HomeViewModel_Factory(Provider<HomeRepositoryImpl> homeRepositoryProvider,
      Provider<OrderRepositoryImpl> orderRepositoryProvider,
      Provider<CoroutineDispatcher> iODispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.iODispatcherProvider = iODispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // Provider calls run in parameter order: home repository, order repository, then dispatcher.
    // This order must match the HomeViewModel constructor.
    return newInstance(homeRepositoryProvider.get(), orderRepositoryProvider.get(), iODispatcherProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<HomeRepositoryImpl> homeRepositoryProvider,
      Provider<OrderRepositoryImpl> orderRepositoryProvider,
      Provider<CoroutineDispatcher> iODispatcherProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, orderRepositoryProvider, iODispatcherProvider);
  }

  public static HomeViewModel newInstance(HomeRepositoryImpl homeRepository,
      OrderRepositoryImpl orderRepository, CoroutineDispatcher iODispatcher) {
    return new HomeViewModel(homeRepository, orderRepository, iODispatcher);
  }
}
