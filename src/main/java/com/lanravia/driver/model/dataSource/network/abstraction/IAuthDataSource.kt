/*
 * Declares the network call for logging in: it suspends and returns a NetworkResponse holding
 * either a LoginResponse or an ErrorResponse body.
 */
package com.lanravia.driver.model.dataSource.network.abstraction

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.data.request.LoginRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.LoginResponse

interface IAuthDataSource {
    suspend fun login(reqBody: LoginRequest): NetworkResponse<LoginResponse, ErrorResponse>
}
