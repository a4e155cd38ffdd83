/*
 * Builds the local cache data sources for way points and orders around their Room DAOs, which
 * DatabaseModule takes from the singleton DriverDatabase.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.local.abstraction.IOrderCacheDataSource
import com.lanravia.driver.model.dataSource.local.abstraction.IWayPointCacheDataSource
import com.lanravia.driver.model.dataSource.local.dao.OrderDao
import com.lanravia.driver.model.dataSource.local.dao.WayPointDao
import com.lanravia.driver.model.dataSource.local.implementation.OrderCacheDataSourceImpl
import com.lanravia.driver.model.dataSource.local.implementation.WaypointCacheDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
object OrdersModule {

    /**
     * The instance is constructed here by hand, so WaypointCacheDataSourceImpl needs no injectable
     * constructor. The provider is unscoped, so each injection gets a new wrapper.
     */
    @Provides
    fun provideWayPointsCacheDataSource(wayPointDao: WayPointDao): IWayPointCacheDataSource =
        WaypointCacheDataSourceImpl(wayPointDao)

    /**
     * Unscoped like the way point provider, so each injection gets a new OrderCacheDataSourceImpl.
     */
    @Provides
    fun provideOrdersCacheDataSource(orderDao: OrderDao): IOrderCacheDataSource =
        OrderCacheDataSourceImpl(orderDao)

    /**
     * Dispatchers.IO. Not a binding: MainModule provides the one IO dispatcher.
     */
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
