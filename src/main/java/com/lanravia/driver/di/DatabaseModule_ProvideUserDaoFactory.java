/*
 * Supplies a UserDao by fetching the DriverDatabase from its provider on every get and passing it
 * to the module's provideUserDao. The static provideUserDao holds the actual call, so get and any
 * direct caller share one path. On that path a null DAO from the module becomes a
 * NullPointerException.
 */
package com.lanravia.driver.di;

import com.lanravia.driver.model.dataSource.local.DriverDatabase;
import com.lanravia.driver.model.dataSource.local.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<DriverDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<DriverDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // No caching happens here; each call produces whatever the module returns for the current
    // database.
    return provideUserDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<DriverDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance, DriverDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}
