/*
 * Gson maps "data" into order; message and status carry no annotation.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

data class GetOrderServicingResponse(
    @SerializedName("data")
    val order: Order?,
    val message: String?,
    val status: Boolean?
)
