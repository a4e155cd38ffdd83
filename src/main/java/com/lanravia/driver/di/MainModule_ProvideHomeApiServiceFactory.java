/*
 * Builds the HomeApiInterface from the Retrofit that retrofitProvider supplies. It reaches
 * MainModule through that module's INSTANCE field rather than through a module passed in, so the
 * only state the factory holds is the provider. A null service from the module raises a
 * NullPointerException.
 */
package com.lanravia.driver.di;

import com.lanravia.driver.model.dataSource.network.apiService.HomeApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainModule_ProvideHomeApiServiceFactory implements Factory<HomeApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public MainModule_ProvideHomeApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApiInterface get() {
    // The Retrofit is fetched fresh from the provider on each call before being handed to the
    // module.
    return provideHomeApiService(retrofitProvider.get());
  }

  public static MainModule_ProvideHomeApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MainModule_ProvideHomeApiServiceFactory(retrofitProvider);
  }

  public static HomeApiInterface provideHomeApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideHomeApiService(retrofit));
  }
}
