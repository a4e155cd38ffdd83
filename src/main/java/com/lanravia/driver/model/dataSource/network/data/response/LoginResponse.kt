/*
 * Gson maps the login reply: "data" into loginData, "jsonwebtoken" into jsonWebToken, plus status.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    val loginData: LoginData?,
    @SerializedName("jsonwebtoken")
    val jsonWebToken: String?,
    @SerializedName("status")
    val status: Boolean?
)
