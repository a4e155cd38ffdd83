/*
 * Request body for a waypoint action, identifying the order, the user and the waypoint.
 */
package com.lanravia.driver.model.dataSource.network.data.request

data class VisitWaypointRequest(
    val action: String?,
    val order_number: String?,
    val user_id: Int?,
    val user_type: String?,
    val waypoint_id: String?
)
