/*
 * Declares a single suspend Retrofit call that posts a PendingOrderRequest, which carries only a
 * driver id, and returns a NetworkResponse holding PendingOrdersResponse or ErrorResponse.
 */
package com.lanravia.driver.model.dataSource.network.apiService

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.data.request.PendingOrderRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.PendingOrdersResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApiInterface{
    @POST("pending")
    suspend fun getPendingOrders(@Body jsonObject: PendingOrderRequest?): NetworkResponse<PendingOrdersResponse,ErrorResponse>
}
