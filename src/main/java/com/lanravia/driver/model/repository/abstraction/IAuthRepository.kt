/*
 * Declares authentication: login returns a NetworkResponse holding either a LoginResponse or an
 * ErrorResponse, and cacheUser accepts a LoginResponse as its input.
 */
package com.lanravia.driver.model.repository.abstraction

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.data.request.LoginRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.LoginResponse

interface IAuthRepository {
    suspend fun login(reqBody: LoginRequest): NetworkResponse<LoginResponse, ErrorResponse>
    suspend fun cacheUser(loginResponse: LoginResponse)
}
