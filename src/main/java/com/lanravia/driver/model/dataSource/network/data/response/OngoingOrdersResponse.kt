/*
 * Gson maps the ongoing-orders reply: status and message as Booleans, and the "data" array into
 * orders as OngoingOrder items.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName
import com.lanravia.driver.model.domain.OngoingOrder

data class OngoingOrdersResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("message")
    val message: Boolean?,
    @SerializedName("data")
    val orders: List<OngoingOrder>
)
