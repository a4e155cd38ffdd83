/*
 * Shared body for pickOrder and deliverOrder; user_id is an Int.
 */
package com.lanravia.driver.model.dataSource.network.data.request

data class PickDropOrderRequest(
    val action: String?,
    val order_number: String?,
    val user_id: Int?,
    val user_type: String?
)
