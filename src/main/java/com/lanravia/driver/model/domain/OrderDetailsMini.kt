/*
 * Holds a short summary of an order, including its route as a list of Path points and an encoded
 * polyline.
 */
package com.lanravia.driver.model.domain

import com.google.gson.annotations.SerializedName

data class OrderDetailsMini(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("driver_amount")
    val driverAmount: Int?,
    val order_number: String?,
    val order_status: Int?,
    val order_status_text: String?,
    @SerializedName("path")
    val path: List<Path>?,
    val polyline: String?,
    val scheduled_time: String?,
    val vehicle_type_id: Int?
)
