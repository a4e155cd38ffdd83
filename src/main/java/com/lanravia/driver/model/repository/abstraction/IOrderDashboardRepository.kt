/*
 * Declares order access that mixes network and local data. getOrder returns a NetworkResponse, and
 * cacheCurrentOrder takes that GetOrderResponse, while getWaypoints and getDispatchOrderByOrderId
 * return entities with no network wrapper.
 */
package com.lanravia.driver.model.repository.abstraction

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.local.table.OrderEntity
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderResponse
import kotlinx.coroutines.flow.Flow

interface IOrderDashboardRepository {
    fun getCurrentUser(id: Int): Flow<UserEntity?>
    suspend fun getOrder(orderNumber: String?): NetworkResponse<GetOrderResponse, ErrorResponse>
    /**
     * Returns a plain list, not a NetworkResponse, and a null orderNo is accepted.
     */
    suspend fun getWaypoints(orderNo: String?): List<WayPointEntity>
    suspend fun cacheCurrentOrder(orderResponse: GetOrderResponse)
    /**
     * May return null, so callers must handle a missing order.
     */
    suspend fun getDispatchOrderByOrderId(orderId: String): OrderEntity?
}
