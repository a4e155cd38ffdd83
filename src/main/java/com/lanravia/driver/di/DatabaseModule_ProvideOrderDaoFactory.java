/*
 * Supplies an OrderDao to the dependency graph. Each call to get fetches the DriverDatabase from
 * its provider and passes it to the module's provideOrderDao. The static create and
 * provideOrderDao let callers build the factory or run the provision directly. If the module
 * returns null, Dagger's Preconditions turns that into a NullPointerException.
 */
package com.lanravia.driver.di;

import com.lanravia.driver.model.dataSource.local.DriverDatabase;
import com.lanravia.driver.model.dataSource.local.dao.OrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final DatabaseModule module;

  private final Provider<DriverDatabase> databaseProvider;

  public DatabaseModule_ProvideOrderDaoFactory(DatabaseModule module,
      Provider<DriverDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OrderDao get() {
    // The database provider is asked again on every call, so whether the same database is reused
    // depends on that provider's scope.
    return provideOrderDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideOrderDaoFactory create(DatabaseModule module,
      Provider<DriverDatabase> databaseProvider) {
    return new DatabaseModule_ProvideOrderDaoFactory(module, databaseProvider);
  }

  public static OrderDao provideOrderDao(DatabaseModule instance, DriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDao(database));
  }
}
