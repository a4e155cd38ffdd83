/*
 * Driver and vehicle details, with a whole-number driver amount given alongside a currency string.
 */
package com.lanravia.driver.model.dataSource.network.data.response

data class DriverDetails(
    val currency: String?,
    val driver_amount: Int?,
    val driver_id: Int?,
    val name: String?,
    val phone_number: String?,
    val photo: String?,
    val serial_number: String?,
    val vehicle_type_id: Int?
)
