/*
 * Creates OrdersApiInterface from the "Order" Retrofit, whose base URL ends in the orders/ segment
 * and whose client carries the access-token interceptor.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.network.apiService.OrdersApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/**
 * Declared as a class, so Dagger creates an instance of the module in order to call its provider.
 */
@InstallIn(SingletonComponent::class)
@Module
class OrderModule {

    /** Get API service requests */
    @Provides
    fun provideOrdersApiService(
        @Named("Order") retrofit: Retrofit
    ): OrdersApiInterface = retrofit.create(OrdersApiInterface::class.java)

    /**
     * Dispatchers.IO. Not a binding: MainModule provides the one IO dispatcher.
     */
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
