/*
 * Holds one ongoing order as parsed by Gson, mapping snake_case JSON keys onto these properties;
 * amount, status and timestamp all arrive as nullable strings.
 */
package com.lanravia.driver.model.domain

import com.google.gson.annotations.SerializedName

data class OngoingOrder(
    @SerializedName("order_number")
    val orderNo : String?,
    @SerializedName("driver_amount")
    val driverAmount : String?,
    @SerializedName("order_status")
    val status : String?,
    @SerializedName("last_modified")
    val lastUpdated : String?,
    @SerializedName("currency")
    val currency : String?
)
