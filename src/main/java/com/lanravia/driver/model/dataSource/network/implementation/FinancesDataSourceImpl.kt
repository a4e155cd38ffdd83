/*
 * Serves finance lists by delegating to the injected finances API. Both methods take the same
 * TransactionRequest type, pass it through unchanged and return the API's NetworkResponse without
 * mapping or caching.
 */
package com.lanravia.driver.model.dataSource.network.implementation

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.abstraction.IFinancesDataSource
import com.lanravia.driver.model.dataSource.network.apiService.FinancesApiInterface
import com.lanravia.driver.model.dataSource.network.data.request.TransactionRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.TransactionsResponse
import com.lanravia.driver.model.dataSource.network.data.response.WithdrawalResponse

import javax.inject.Inject

class FinancesDataSourceImpl @Inject constructor(
    private val financesApiInterface: FinancesApiInterface
): IFinancesDataSource {
    /**
     * Transaction history: the success body is a TransactionsResponse and the failure body an
     * ErrorResponse.
     */
    override suspend fun getTransactions(reqBody: TransactionRequest): NetworkResponse<TransactionsResponse, ErrorResponse> {
        return financesApiInterface.getTransactions(reqBody)
    }

    /**
     * Reuses TransactionRequest for withdrawals, so one request object can drive both calls.
     */
    override suspend fun getWithdrawals(reqBody: TransactionRequest): NetworkResponse<WithdrawalResponse, ErrorResponse> {
        return financesApiInterface.getWithdrawals(reqBody)
    }
}
