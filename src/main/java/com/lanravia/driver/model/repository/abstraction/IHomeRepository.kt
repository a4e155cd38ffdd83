/*
 * Declares a Flow emitting the UserEntity stored under a local id, or null, plus a suspend fetch
 * of pending orders.
 */
package com.lanravia.driver.model.repository.abstraction

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.PendingOrdersResponse
import kotlinx.coroutines.flow.Flow

interface IHomeRepository {
    fun getCurrentUser(id: Int): Flow<UserEntity?>
    /**
     * driverId is a String here, while IFinancesRepository takes an Int.
     */
    suspend fun getPendingOrders(driverId: String): NetworkResponse<PendingOrdersResponse, ErrorResponse>
}
