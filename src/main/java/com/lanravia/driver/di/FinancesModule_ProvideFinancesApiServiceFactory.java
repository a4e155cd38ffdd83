/*
 * Produces the FinancesApiInterface that the finance code depends on. It obtains a Retrofit
 * instance from retrofitProvider on every get and passes it to the FinancesModule captured at
 * construction. That module builds the service from the Retrofit. Through the static
 * provideFinancesApiService, a null service from the module ends in a NullPointerException.
 */
package com.lanravia.driver.di;

import com.lanravia.driver.model.dataSource.network.apiService.FinancesApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FinancesModule_ProvideFinancesApiServiceFactory implements Factory<FinancesApiInterface> {
  private final FinancesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FinancesModule_ProvideFinancesApiServiceFactory(FinancesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FinancesApiInterface get() {
    // Which Retrofit, and so which base address and client, the service uses is decided entirely
    // by the provider injected here.
    return provideFinancesApiService(module, retrofitProvider.get());
  }

  public static FinancesModule_ProvideFinancesApiServiceFactory create(FinancesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FinancesModule_ProvideFinancesApiServiceFactory(module, retrofitProvider);
  }

  public static FinancesApiInterface provideFinancesApiService(FinancesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinancesApiService(retrofit));
  }
}
