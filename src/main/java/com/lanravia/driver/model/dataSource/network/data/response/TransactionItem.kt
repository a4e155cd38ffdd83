package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

/**
 * One statement entry. dateTime is the backend's UTC text; a negative amount is a debit.
 */
data class TransactionItem(
    @SerializedName("type")
    val type: String?,
    @SerializedName("txn")
    val txn: String?,
    @SerializedName("date_time")
    val dateTime: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("running_balance")
    val runningBalance: Int?
)
