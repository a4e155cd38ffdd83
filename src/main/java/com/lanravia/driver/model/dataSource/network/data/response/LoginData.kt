/*
 * Gson maps the login reply's driver profile from snake_case JSON keys into camelCase properties,
 * covering the driver's identity, contact details, status, carrier type and vehicle.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves it null, and callers must null-check ids
 * before using them.
 */
data class LoginData(
    @SerializedName("carrier_type_id")
    val carrierTypeId: Int?,
    @SerializedName("carrier_type_name")
    val carrierTypeName: String?,
    @SerializedName("driver_email")
    val driverEmail: String?,
    @SerializedName("driver_id")
    val driverId: Int?,
    @SerializedName("driver_name")
    val driverName: String?,
    @SerializedName("driver_phone")
    val driverPhone: String?,
    @SerializedName("driver_status_id")
    val driverStatusId: Int?,
    @SerializedName("driver_status_name")
    val driverStatusName: String?,
    @SerializedName("vehicle_name")
    val vehicleName: String?,
    @SerializedName("vehicle_type_id")
    val vehicleTypeId: Int?
)
