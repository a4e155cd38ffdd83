/*
 * Gson maps an error body's "message" field here; absent means null.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("message")
    val message: String?
)
