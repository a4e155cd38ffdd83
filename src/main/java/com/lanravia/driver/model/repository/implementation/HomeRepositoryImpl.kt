/*
 * Backs the home screen with two reads: pending orders from the network, and the cached user as a
 * Flow from local storage. Neither method keeps state in this class.
 */
package com.lanravia.driver.model.repository.implementation

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.network.abstraction.IHomeDataSource
import com.lanravia.driver.model.dataSource.network.data.request.PendingOrderRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.PendingOrdersResponse
import com.lanravia.driver.model.repository.abstraction.IHomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeRepositoryImpl @Inject constructor(
    private val homeDataSource: IHomeDataSource,
    private val userCacheDataSource: IUserCacheDataSource
): IHomeRepository {
    override suspend fun getPendingOrders(driverId: String): NetworkResponse<PendingOrdersResponse, ErrorResponse> {
        // Unlike the finance queries, the driver id here is a non-null String, wrapped on its own
        // in a PendingOrderRequest.
        return homeDataSource.getPendingOrders(PendingOrderRequest(driverId))
    }

    override fun getCurrentUser(id: Int): Flow<UserEntity?> = userCacheDataSource.getUserByLocalId(id)
}
