/*
 * Body for confirmOrder on updateOrder; user_id here is a String.
 */
package com.lanravia.driver.model.dataSource.network.data.request

data class ConfirmOrderRequest(
    val action: String?,
    val order_number: String?,
    val user_id: String?,
    val user_type: String?
)
