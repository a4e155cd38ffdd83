/*
 * Forwards login requests to the injected auth API client and returns its NetworkResponse
 * unchanged, so success and error bodies reach callers without any mapping.
 */
package com.lanravia.driver.model.dataSource.network.implementation

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.abstraction.IAuthDataSource
import com.lanravia.driver.model.dataSource.network.apiService.AuthApiInterface
import com.lanravia.driver.model.dataSource.network.data.request.LoginRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.LoginResponse

import javax.inject.Inject

class AuthDataSourceImpl @Inject constructor(
    private val authApiClient: AuthApiInterface
) : IAuthDataSource {
    /**
     * Suspending, so callers must invoke it from a coroutine; no request validation or retry
     * happens here.
     */
    override suspend fun login(reqBody: LoginRequest): NetworkResponse<LoginResponse, ErrorResponse> {
        return authApiClient.login(reqBody)
    }
}
