/*
 * Maps IOrderNetworkDataSource to OrderNetworkDataSourceImpl in the singleton component. Dagger
 * builds the implementation itself and keeps any scope declared on that class.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.network.abstraction.IOrderNetworkDataSource
import com.lanravia.driver.model.dataSource.network.implementation.OrderNetworkDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class OrderBindingModule {

    @Binds
    abstract fun bindOrderNetworkDataSourceImpl(
        impl: OrderNetworkDataSourceImpl
    ): IOrderNetworkDataSource
}
