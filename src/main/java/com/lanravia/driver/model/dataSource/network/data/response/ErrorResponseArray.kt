/*
 * Gson maps an error body's "errors" list here; absent means null.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

data class ErrorResponseArray(
    @SerializedName("errors")
    val errors: List<Error>?
)
