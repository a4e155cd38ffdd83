/*
 * Describes one error entry from a response; @SerializedName binds msg to the JSON key "msg".
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

/**
 * Where this class is imported, the name Error refers to it rather than kotlin.Error.
 */
data class Error(
    val location: String?,
    @SerializedName("msg") val msg: String?,
    val path: String?,
    val type: String?,
    val value: String?
)
