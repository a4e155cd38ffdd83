/*
 * Holds one point on an order's route: its coordinates, place name and id, and the waypoint's id,
 * status and type. Gson fills each property from its annotated key, and a missing key leaves that
 * property null.
 */
package com.lanravia.driver.model.domain

import com.google.gson.annotations.SerializedName

data class Path(
    @SerializedName("key")
    val key: Long?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("place_id")
    val place_id: String?,
    @SerializedName("waypoint_id")
    val waypointId: String?,
    @SerializedName("waypoint_status")
    val waypointStatus: String?,
    @SerializedName("waypoint_type")
    val waypointType: String?
)
