/*
 * Room-backed IOrderCacheDataSource that forwards each call to OrderDao. Hilt builds it through
 * its @Inject constructor.
 */
package com.lanravia.driver.model.dataSource.local.implementation

import com.lanravia.driver.model.dataSource.local.abstraction.IOrderCacheDataSource
import com.lanravia.driver.model.dataSource.local.dao.OrderDao
import com.lanravia.driver.model.dataSource.local.table.OrderEntity
import javax.inject.Inject

class OrderCacheDataSourceImpl @Inject constructor(
    private val orderDao: OrderDao
): IOrderCacheDataSource {
    override suspend fun cacheOrder(orderEntity: OrderEntity) {
        // The row id from insertOrder is discarded. Caching the same orderNo again overwrites the
        // earlier order.
        orderDao.insertOrder(orderEntity)
    }

    override suspend fun getDispatchOrder(orderId: String): OrderEntity? {
        // Null when no order with this id is cached.
        return orderDao.getDispatchOrderById(orderId)
    }
}
