/*
 * Supplies the dispatch Retrofit instance. On each get it takes an OkHttpClient and a
 * Converter.Factory from its providers and passes both to
 * NetworkModule.INSTANCE.provideDispatchRetrofitBuilder. It has the same shape as the accounting
 * and order Retrofit factories, but it calls a different module method. Through the shared static
 * method, a null result raises a NullPointerException.
 */
package com.lanravia.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideDispatchRetrofitBuilderFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideDispatchRetrofitBuilderFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client and converter are fetched on each call; reuse of either depends on the scope of
    // its provider.
    return provideDispatchRetrofitBuilder(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideDispatchRetrofitBuilderFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideDispatchRetrofitBuilderFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit provideDispatchRetrofitBuilder(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDispatchRetrofitBuilder(okHttpClient, converterFactory));
  }
}
