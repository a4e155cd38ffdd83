/*
 * Location and driver snapshot serialized with Gson. Each property is bound to a snake_case JSON
 * key and is nullable, so any key may be missing.
 */
package com.lanravia.driver.model.domain

import com.google.gson.annotations.SerializedName

data class LocationMetadata(
    @SerializedName("accuracy")
    val accuracy: Double?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("altitude")
    val altitude: Double?,
    @SerializedName("bearing")
    val bearing: Double?,
    @SerializedName("carrier_type_id")
    val carrierTypeId: Int?,
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("long")
    val lng: String?,
    @SerializedName("driver_name")
    val driverName: String?,
    @SerializedName("driver_phone")
    val driverPhone: String?,
    @SerializedName("driver_id")
    val driverId: String?,
    @SerializedName("speed")
    val speed: Double?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("vendor_type_id")
    val vendorTypeId: Int?,
    @SerializedName("license_status")
    val licenseStatus: String?,
)
