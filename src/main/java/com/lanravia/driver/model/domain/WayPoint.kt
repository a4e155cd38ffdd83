/*
 * Holds one waypoint as it arrives in JSON, and Gson maps each snake_case key to its Kotlin
 * property through @SerializedName.
 */
package com.lanravia.driver.model.domain

import com.google.gson.annotations.SerializedName

/**
 * Only waypointId is declared non-null, and every other field may be null; coordinates and
 * updatedAt stay raw strings, so parsing falls to the code that reads them.
 */
data class WayPoint (
    @SerializedName("waypoint_id")
    val waypointId: String,
    @SerializedName("waypoint_no")
    val waypointNo: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("waypoint_type")
    val waypointType: String?,
    @SerializedName("order_no")
    val orderNo: String?,
    @SerializedName("coordinates")
    val coordinates: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("client_name")
    val clientName: String?,
    @SerializedName("client_phone")
    val clientPhone: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
