/*
 * Holds the order-specific part of an order response: endpoints, route, status and scheduling.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so annotated fields read the same key a plain
 * field name would; every field may be null.
 */
data class OrderDetails(
    val delivery_doc_status: Int?,
    @SerializedName("delivery_verification")
    val delivery_verification: DeliveryVerification?,
    val distance_value: Int?,
    val from: String?,
    val from_name: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("order_number")
    val order_number: String?,
    val order_status: Int?,
    val order_status_text: String?,
    val polyline: String?,
    val scheduled_time: String?,
    val to: String?,
    val to_name: String?,
    val waypoints: Int?
)
