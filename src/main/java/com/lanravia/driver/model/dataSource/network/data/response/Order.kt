/*
 * Gson-mapped order response that nests customer, driver, order, payment, delivery-log and
 * route-path sections as separate types.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName
import com.lanravia.driver.model.domain.Path

/**
 * Every property is nullable, so any section may be absent; paths may also hold null elements.
 */
data class Order(
    val customer_details: CustomerDetails?,
    val delivery_logs: List<DeliveryLog>?,
    val driver_details: DriverDetails?,
    @SerializedName("order_details")
    val order_details: OrderDetails?,
    @SerializedName("paths")
    val paths: List<Path?>?,
    @SerializedName("payment_details")
    val payment_details: PaymentDetails?,
    @SerializedName("status")
    val status: Int?
)
