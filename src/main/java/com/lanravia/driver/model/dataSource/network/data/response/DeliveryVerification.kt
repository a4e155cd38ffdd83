/*
 * Delivery proof checks parsed from a response, with a status flag for image, proximity and note.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

/**
 * The list elements are typed Any, so Gson yields maps, lists, strings, numbers or booleans.
 */
data class DeliveryVerification(
    val delivery_image: List<Any>?,
    @SerializedName("delivery_image_status") val delivery_image_status: Boolean?,
    val location_proximity: List<Any>?,
    val location_proximity_status: Boolean?,
    val physical_delivery_note_status: Boolean?
)
