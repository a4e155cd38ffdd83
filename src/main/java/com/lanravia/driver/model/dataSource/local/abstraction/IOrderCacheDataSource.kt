/*
 * Contract for storing dispatch orders in the local cache and reading them back by order id.
 */
package com.lanravia.driver.model.dataSource.local.abstraction

import com.lanravia.driver.model.dataSource.local.table.OrderEntity

interface IOrderCacheDataSource {
    suspend fun cacheOrder(orderEntity: OrderEntity)
    /**
     * Null when nothing is cached under that id.
     */
    suspend fun getDispatchOrder(orderId: String): OrderEntity?
}
