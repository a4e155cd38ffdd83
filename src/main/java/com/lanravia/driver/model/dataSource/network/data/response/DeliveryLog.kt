/*
 * One entry of a delivery log, holding a type, a time and a description.
 */
package com.lanravia.driver.model.dataSource.network.data.response

data class DeliveryLog(
    val description: String?,
    val log_time: String?,
    val log_type: String?
)
