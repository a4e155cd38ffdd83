/*
 * Creates the AccessTokenInterceptor by taking a UserDao from userDaoProvider and handing it to
 * NetworkModule.INSTANCE. The interceptor is therefore built on top of the user DAO. The
 * authenticated OkHttp client factory consumes this interceptor. A null interceptor from the
 * module raises a NullPointerException.
 */
package com.lanravia.driver.di;

import com.lanravia.driver.model.dataSource.local.dao.UserDao;
import com.lanravia.driver.model.dataSource.network.interceptors.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAccessTokenInterceptorFactory implements Factory<AccessTokenInterceptor> {
  private final Provider<UserDao> userDaoProvider;

  public NetworkModule_ProvideAccessTokenInterceptorFactory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    // The DAO is requested anew from its provider on each get.
    return provideAccessTokenInterceptor(userDaoProvider.get());
  }

  public static NetworkModule_ProvideAccessTokenInterceptorFactory create(
      Provider<UserDao> userDaoProvider) {
    return new NetworkModule_ProvideAccessTokenInterceptorFactory(userDaoProvider);
  }

  public static AccessTokenInterceptor provideAccessTokenInterceptor(UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAccessTokenInterceptor(userDao));
  }
}
