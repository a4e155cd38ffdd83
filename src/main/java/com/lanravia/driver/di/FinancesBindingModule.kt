/*
 * Binds IFinancesDataSource to FinancesDataSourceImpl. @Binds only aliases the types, so Dagger
 * must be able to build FinancesDataSourceImpl itself whenever the interface is injected.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.network.abstraction.IFinancesDataSource
import com.lanravia.driver.model.dataSource.network.implementation.FinancesDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class FinancesBindingModule {

    @Binds
    abstract fun bindFinancesDataSourceImpl(
        impl: FinancesDataSourceImpl
    ): IFinancesDataSource
}
