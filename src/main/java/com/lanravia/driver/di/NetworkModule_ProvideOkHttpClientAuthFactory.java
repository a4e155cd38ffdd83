/*
 * Builds the OkHttpClient that carries both a logging interceptor and the AccessTokenInterceptor.
 * It fetches each one from its provider on every get and passes both to
 * NetworkModule.INSTANCE.provideOkHttpClientAuth. The access-token interceptor itself comes from a
 * factory that needs a UserDao, so building this client pulls the user DAO into the graph. A null
 * client from the module raises a NullPointerException.
 */
package com.lanravia.driver.di;

import com.lanravia.driver.model.dataSource.network.interceptors.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientAuthFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientAuthFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is fetched before the access-token interceptor; both are then handed
    // to the module together.
    return provideOkHttpClientAuth(loggingInterceptorProvider.get(), accessTokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientAuthFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientAuthFactory(loggingInterceptorProvider, accessTokenInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientAuth(HttpLoggingInterceptor loggingInterceptor,
      AccessTokenInterceptor accessTokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientAuth(loggingInterceptor, accessTokenInterceptor));
  }
}
