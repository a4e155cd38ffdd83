/*
 * Builds OrdersViewModel instances for Dagger from four providers: a coroutine dispatcher, an
 * order-dashboard repository, an order repository and a concrete HomeRepositoryImpl. The create
 * method only captures the providers. Each get resolves all four and hands them to newInstance,
 * which calls the constructor in that fixed order.
 */
package com.lanravia.driver.view.orders;

import com.lanravia.driver.model.repository.abstraction.IOrderDashboardRepository;
import com.lanravia.driver.model.repository.abstraction.IOrderRepository;
import com.lanravia.driver.model.repository.implementation.HomeRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<CoroutineDispatcher> iODispatcherProvider;

  private final Provider<IOrderDashboardRepository> repositoryProvider;

  private final Provider<IOrderRepository> orderRepositoryProvider;

  /**
   * Typed as the concrete HomeRepositoryImpl rather than an interface, so the graph must be able
   * to supply that exact class. Swapping in another implementation means changing this type
   * throughout the factory.
   */
  private final Provider<HomeRepositoryImpl> homeRepositoryProvider;

  public OrdersViewModel_Factory(Provider<CoroutineDispatcher> iODispatcherProvider,
      Provider<IOrderDashboardRepository> repositoryProvider,
      Provider<IOrderRepository> orderRepositoryProvider,
      Provider<HomeRepositoryImpl> homeRepositoryProvider) {
    this.iODispatcherProvider = iODispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Resolves every provider on each call and returns a separate view model. Any sharing of the
   * dispatcher or repositories comes from the providers' own scoping.
   */
  @Override
  public OrdersViewModel get() {
    return newInstance(iODispatcherProvider.get(), repositoryProvider.get(), orderRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static OrdersViewModel_Factory create(
      Provider<CoroutineDispatcher> iODispatcherProvider,
      Provider<IOrderDashboardRepository> repositoryProvider,
      Provider<IOrderRepository> orderRepositoryProvider,
      Provider<HomeRepositoryImpl> homeRepositoryProvider) {
    return new OrdersViewModel_Factory(iODispatcherProvider, repositoryProvider, orderRepositoryProvider, homeRepositoryProvider);
  }

  /**
   * Lets callers that already have all four dependencies build the view model without providers.
   */
  public static OrdersViewModel newInstance(CoroutineDispatcher iODispatcher,
      IOrderDashboardRepository repository, IOrderRepository orderRepository,
      HomeRepositoryImpl homeRepository) {
    return new OrdersViewModel(iODispatcher, repository, orderRepository, homeRepository);
  }
}
