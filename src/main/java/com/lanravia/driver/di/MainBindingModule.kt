/*
 * Binds IHomeDataSource to HomeDataSourceImpl. Dagger builds the implementation itself and keeps
 * any scope declared on that class.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.network.abstraction.IHomeDataSource
import com.lanravia.driver.model.dataSource.network.implementation.HomeDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class MainBindingModule {

    @Binds
    abstract fun bindHomeDataSourceImpl(
        impl: HomeDataSourceImpl
    ): IHomeDataSource
}
