package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

/**
 * One payout. dateTime is the backend's UTC text.
 */
data class WithdrawalItem(
    @SerializedName("pay_type_name")
    val payTypeName: String?,
    @SerializedName("txn")
    val txn: String?,
    @SerializedName("date_time")
    val dateTime: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?
)
