/*
 * Fetches pending orders by handing the PendingOrderRequest straight to the injected home API and
 * returning its NetworkResponse unchanged, with no state kept between calls.
 */
package com.lanravia.driver.model.dataSource.network.implementation

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.abstraction.IHomeDataSource
import com.lanravia.driver.model.dataSource.network.apiService.HomeApiInterface
import com.lanravia.driver.model.dataSource.network.data.request.PendingOrderRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.PendingOrdersResponse

import javax.inject.Inject

class HomeDataSourceImpl @Inject constructor(
    private val homeApiInterface: HomeApiInterface
): IHomeDataSource {
    /**
     * Callers branch on the NetworkResponse to read either a PendingOrdersResponse or an
     * ErrorResponse.
     */
    override suspend fun getPendingOrders(reqBody: PendingOrderRequest): NetworkResponse<PendingOrdersResponse, ErrorResponse> {
        return homeApiInterface.getPendingOrders(reqBody)
    }
}
