/*
 * Hilt module in the app-wide singleton component that tells Dagger how to build an
 * IServiceRepository, passing the user and order cache data sources it resolves into
 * ServiceRepositoryImpl.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.local.abstraction.IOrderCacheDataSource
import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.repository.abstraction.IServiceRepository
import com.lanravia.driver.model.repository.implementation.ServiceRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object ServiceModule {

    /**
     * There is no scope annotation, so Dagger builds a new ServiceRepositoryImpl for each
     * injection.
     */
    @Provides
    fun provideServiceRepository(
        userCacheDataSource: IUserCacheDataSource,
        orderCacheDataSource: IOrderCacheDataSource
    ): IServiceRepository {
        return ServiceRepositoryImpl(userCacheDataSource, orderCacheDataSource)
    }
}
