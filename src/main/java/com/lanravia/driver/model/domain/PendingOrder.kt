/*
 * Wraps an OrderDetailsMini, read from the key "OrderDetailsMini", together with a dispatch flag
 * and message, the driver id and the order number. Unlike the other models, its JSON keys are
 * camelCase.
 */
package com.lanravia.driver.model.domain

import com.google.gson.annotations.SerializedName

data class PendingOrder(
    @SerializedName("OrderDetailsMini")
    val orderDetailsMini: OrderDetailsMini?,
    @SerializedName("dispatchStatus")
    val dispatchStatus: Boolean?,
    @SerializedName("dispatchStatusMessage")
    val dispatchStatusMessage: String?,
    @SerializedName("driverId")
    val driverId: String?,
    @SerializedName("orderNo")
    val orderNo: String?
)
