/*
 * Gson maps an order reply, filling order from the "data" object.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

data class GetOrderResponse(
    @SerializedName("data")
    val order: Order?,
    val message: String?,
    val status: Boolean?
)
