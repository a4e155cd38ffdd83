/*
 * Supplies the order Retrofit instance by giving the OkHttpClient and Converter.Factory from its
 * providers to NetworkModule.INSTANCE.provideOrderRetrofitBuilder. Only the two providers are
 * stored. get and the static provideOrderRetrofitBuilder share one path, and that path turns a
 * null Retrofit from the module into a NullPointerException.
 */
package com.lanravia.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideOrderRetrofitBuilderFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideOrderRetrofitBuilderFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client and converter are requested from their providers on every call, so this factory
    // adds no caching of its own.
    return provideOrderRetrofitBuilder(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideOrderRetrofitBuilderFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideOrderRetrofitBuilderFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit provideOrderRetrofitBuilder(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOrderRetrofitBuilder(okHttpClient, converterFactory));
  }
}
