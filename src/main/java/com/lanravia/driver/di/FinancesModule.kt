package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.network.apiService.FinancesApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/**
 * Finances calls go through the "Accounting" Retrofit, so their paths resolve under the accounting
 * base URL.
 */
@InstallIn(SingletonComponent::class)
@Module
class FinancesModule {

    /** Get Finances API service requests */
    @Provides
    fun provideFinancesApiService(
        @Named("Accounting") retrofit: Retrofit
    ): FinancesApiInterface = retrofit.create(FinancesApiInterface::class.java)

    /**
     * Dispatchers.IO for blocking network and disk work. Not a binding: MainModule provides the
     * one IO dispatcher.
     */
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
