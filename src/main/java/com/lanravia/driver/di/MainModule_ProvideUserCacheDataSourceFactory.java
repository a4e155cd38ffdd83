/*
 * Supplies an IUserCacheDataSource by taking a UserDao from userDaoProvider and passing it to
 * MainModule.INSTANCE. The factory stores only that provider. get and the static
 * provideUserCacheDataSource share the same call, which turns a null result into a
 * NullPointerException.
 */
package com.lanravia.driver.di;

import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource;
import com.lanravia.driver.model.dataSource.local.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideUserCacheDataSourceFactory implements Factory<IUserCacheDataSource> {
  private final Provider<UserDao> userDaoProvider;

  public MainModule_ProvideUserCacheDataSourceFactory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public IUserCacheDataSource get() {
    // The DAO is requested on every call, so the data source and the DAO it wraps are only as
    // shared as the DAO provider's scope makes them.
    return provideUserCacheDataSource(userDaoProvider.get());
  }

  public static MainModule_ProvideUserCacheDataSourceFactory create(
      Provider<UserDao> userDaoProvider) {
    return new MainModule_ProvideUserCacheDataSourceFactory(userDaoProvider);
  }

  public static IUserCacheDataSource provideUserCacheDataSource(UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideUserCacheDataSource(userDao));
  }
}
