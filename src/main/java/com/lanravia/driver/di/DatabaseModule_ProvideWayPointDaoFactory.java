/*
 * Supplies a WayPointDao to the graph. get takes a DriverDatabase from the injected provider and
 * hands it to the DatabaseModule instance stored at construction. The shared static
 * provideWayPointDao makes the call and rejects a null result from the module with a
 * NullPointerException, so consumers of this factory never receive null.
 */
package com.lanravia.driver.di;

import com.lanravia.driver.model.dataSource.local.DriverDatabase;
import com.lanravia.driver.model.dataSource.local.dao.WayPointDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWayPointDaoFactory implements Factory<WayPointDao> {
  private final DatabaseModule module;

  private final Provider<DriverDatabase> databaseProvider;

  public DatabaseModule_ProvideWayPointDaoFactory(DatabaseModule module,
      Provider<DriverDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WayPointDao get() {
    // The module stays fixed for the factory's life, but the database is fetched again on each
    // call.
    return provideWayPointDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideWayPointDaoFactory create(DatabaseModule module,
      Provider<DriverDatabase> databaseProvider) {
    return new DatabaseModule_ProvideWayPointDaoFactory(module, databaseProvider);
  }

  public static WayPointDao provideWayPointDao(DatabaseModule instance, DriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideWayPointDao(database));
  }
}
