/*
 * Serves finance queries by forwarding transaction and withdrawal requests to the network data
 * source, and reads the cached user from local storage. Both network queries build the same
 * TransactionRequest from driverId and limit. They differ only in which data source method
 * receives it.
 */
package com.lanravia.driver.model.repository.implementation

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.network.abstraction.IFinancesDataSource
import com.lanravia.driver.model.dataSource.network.data.request.TransactionRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.TransactionsResponse
import com.lanravia.driver.model.dataSource.network.data.response.WithdrawalResponse
import com.lanravia.driver.model.repository.abstraction.IFinancesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FinancesRepositoryImpl @Inject constructor(
    private val financesDataSource: IFinancesDataSource,
    private val userCacheDataSource: IUserCacheDataSource
): IFinancesRepository {
    override suspend fun getTransactions(
        driverId: Int?,
        limit: Int?
    ): NetworkResponse<TransactionsResponse, ErrorResponse> {
        // driverId and limit go in by position and unchecked, so null values reach the request as
        // null.
        return financesDataSource.getTransactions(
            TransactionRequest(
                driverId, limit
            )
        )
    }

    override suspend fun getWithdrawals(driverId: Int?, limit: Int?): NetworkResponse<WithdrawalResponse, ErrorResponse> {
        // This reuses TransactionRequest, so a withdrawal query is built exactly like a
        // transaction query.
        return financesDataSource.getWithdrawals(
            TransactionRequest(
                driverId, limit
            )
        )
    }

    /**
     * Room emits null when no user is cached under this local id, so collectors must handle
     * null.
     */
    override fun getCurrentUser(id: Int): Flow<UserEntity?> = userCacheDataSource.getUserByLocalId(id)
}
