/*
 * Supplies a Retrofit instance through NetworkModule.INSTANCE.provideAccountingRetrofitBuilder. It
 * combines the OkHttpClient and the Converter.Factory taken from its two providers. Those
 * providers decide the HTTP stack and the serialization the result uses. The factory itself keeps
 * no other state. A null Retrofit from the module raises a NullPointerException.
 */
package com.lanravia.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideAccountingRetrofitBuilderFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideAccountingRetrofitBuilderFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, client first and converter second, before the
    // module builds the Retrofit.
    return provideAccountingRetrofitBuilder(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAccountingRetrofitBuilderFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideAccountingRetrofitBuilderFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit provideAccountingRetrofitBuilder(OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAccountingRetrofitBuilder(okHttpClient, converterFactory));
  }
}
