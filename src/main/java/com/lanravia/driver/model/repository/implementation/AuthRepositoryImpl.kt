/*
 * Wraps the login network call and stores a login result as a local user row. login hands the
 * request straight to the auth data source and returns its NetworkResponse untouched. cacheUser
 * takes a LoginResponse, such as the body of that response, and writes it through the user cache
 * data source. The two calls share no state here, so the caller decides when to cache.
 */
package com.lanravia.driver.model.repository.implementation

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.network.abstraction.IAuthDataSource
import com.lanravia.driver.model.dataSource.network.data.request.LoginRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.LoginResponse
import com.lanravia.driver.model.repository.abstraction.IAuthRepository
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val userCacheDataSource: IUserCacheDataSource,
    private val authDataSource: IAuthDataSource
) : IAuthRepository {
    override suspend fun login(reqBody: LoginRequest): NetworkResponse<LoginResponse, ErrorResponse> =
        authDataSource.login(reqBody)

    override suspend fun cacheUser(loginResponse: LoginResponse) {
        // Only the token comes from the top level of the response; when loginData is null, every
        // driver and vehicle field is stored as null.
        val dataToInsert = UserEntity(
            token = loginResponse.jsonWebToken,
            driverId = loginResponse.loginData?.driverId,
            carrierTypeId = loginResponse.loginData?.carrierTypeId,
            carrierTypeName = loginResponse.loginData?.carrierTypeName,
            driverEmail = loginResponse.loginData?.driverEmail,
            driverName = loginResponse.loginData?.driverName,
            driverPhone = loginResponse.loginData?.driverPhone,
            driverStatusId = loginResponse.loginData?.driverStatusId,
            driverStatusName = loginResponse.loginData?.driverStatusName,
            vehicleName = loginResponse.loginData?.vehicleName,
            vehicleTypeId = loginResponse.loginData?.vehicleTypeId
        )
        userCacheDataSource.insertUser(
            dataToInsert
        )
    }
}
