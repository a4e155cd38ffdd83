/*
 * Declares finance data access: getCurrentUser returns a Flow emitting the UserEntity for a local
 * id, or null, and the two suspend calls return TransactionsResponse and WithdrawalResponse
 * results as NetworkResponse.
 */
package com.lanravia.driver.model.repository.abstraction

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.TransactionsResponse
import com.lanravia.driver.model.dataSource.network.data.response.WithdrawalResponse
import kotlinx.coroutines.flow.Flow

interface IFinancesRepository {
    fun getCurrentUser(id: Int): Flow<UserEntity?>
    /**
     * driverId and limit are both nullable, so implementations decide what a missing driver or
     * limit means.
     */
    suspend fun getTransactions(
        driverId: Int?,
        limit: Int?
    ): NetworkResponse<TransactionsResponse, ErrorResponse>
    suspend fun getWithdrawals(
        driverId: Int?,
        limit: Int?
    ): NetworkResponse<WithdrawalResponse, ErrorResponse>
}
