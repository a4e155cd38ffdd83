/*
 * Payment section of an order; amounts are integers, while the commission rate is a Double.
 */
package com.lanravia.driver.model.dataSource.network.data.response

data class PaymentDetails(
    val commission_rate: Double?,
    val currency: String?,
    val customer_amount: Int?,
    val payment_method: Int?,
    val payment_plan: Int?,
    val vat_amount: Int?
)
