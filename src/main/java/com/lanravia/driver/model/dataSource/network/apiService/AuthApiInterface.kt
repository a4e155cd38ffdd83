/*
 * Declares the Retrofit login call as a suspend function whose result arrives as a
 * NetworkResponse, carrying either a LoginResponse on success or a typed ErrorResponse.
 */
package com.lanravia.driver.model.dataSource.network.apiService

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.data.request.LoginRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiInterface{
    @POST("onboarding/login_driver")
    suspend fun login(@Body jsonObject: LoginRequest?): NetworkResponse<LoginResponse,ErrorResponse>
}
