/*
 * Declares the one suspend call that fetches pending orders, sending a PendingOrderRequest and
 * yielding a NetworkResponse with PendingOrdersResponse on success or ErrorResponse on error.
 */
package com.lanravia.driver.model.dataSource.network.abstraction

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.data.request.PendingOrderRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.PendingOrdersResponse

interface IHomeDataSource {
    suspend fun getPendingOrders(reqBody: PendingOrderRequest): NetworkResponse<PendingOrdersResponse, ErrorResponse>
}
