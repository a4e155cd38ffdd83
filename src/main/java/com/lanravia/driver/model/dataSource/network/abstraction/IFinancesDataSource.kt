/*
 * Declares the suspend network calls for financial history, each returning a NetworkResponse with
 * a shared ErrorResponse error type.
 */
package com.lanravia.driver.model.dataSource.network.abstraction

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.data.request.TransactionRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.TransactionsResponse
import com.lanravia.driver.model.dataSource.network.data.response.WithdrawalResponse

interface IFinancesDataSource {
    suspend fun getTransactions(reqBody: TransactionRequest): NetworkResponse<TransactionsResponse, ErrorResponse>
    /**
     * Takes the same TransactionRequest body as getTransactions, so a change to that request type
     * affects both calls.
     */
    suspend fun getWithdrawals(reqBody: TransactionRequest): NetworkResponse<WithdrawalResponse, ErrorResponse>
}
