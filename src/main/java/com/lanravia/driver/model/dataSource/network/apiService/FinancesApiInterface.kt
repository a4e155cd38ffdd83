/*
 * Declares two suspend Retrofit POST calls that share the TransactionRequest body type but go to
 * different paths and decode into different success types, each paired with ErrorResponse.
 */
package com.lanravia.driver.model.dataSource.network.apiService

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.data.request.TransactionRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.TransactionsResponse
import com.lanravia.driver.model.dataSource.network.data.response.WithdrawalResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FinancesApiInterface{
    @POST("driver_statement")
    suspend fun getTransactions(@Body jsonObject: TransactionRequest?): NetworkResponse<TransactionsResponse,ErrorResponse>

    /**
     * Takes the same request shape as getTransactions, so one TransactionRequest can be built once
     * and sent to both calls.
     */
    @POST("driver_payments")
    suspend fun getWithdrawals(@Body jsonObject: TransactionRequest?): NetworkResponse<WithdrawalResponse,ErrorResponse>
}
