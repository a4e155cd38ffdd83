/*
 * Body for both finance calls: a driver id and an Int limit.
 */
package com.lanravia.driver.model.dataSource.network.data.request

data class TransactionRequest(
    val driver_id: Int?,
    val limit: Int?
)
