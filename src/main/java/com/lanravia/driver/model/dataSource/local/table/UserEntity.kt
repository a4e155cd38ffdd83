/*
 * Room row for the signed-in driver's cached profile: token, identity and contact details, status,
 * carrier type and vehicle.
 */
package com.lanravia.driver.model.dataSource.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * localId defaults to 0 and is not generated. A user built without one always lands on row 0 and,
 * under the DAO's REPLACE strategy, replaces the previous driver instead of adding a row. Every
 * other column is nullable.
 */
@Entity(tableName = "user_table")
data class UserEntity(
    @PrimaryKey(autoGenerate = false) val localId: Int = 0,
    @ColumnInfo(name = "token") val token: String?,
    @ColumnInfo(name = "driverId") val driverId: Int?,
    @ColumnInfo(name = "carrierTypeId") val carrierTypeId: Int?,
    @ColumnInfo(name = "carrierTypeName") val carrierTypeName: String?,
    @ColumnInfo(name = "driverEmail") val driverEmail: String?,
    @ColumnInfo(name = "driverName") val driverName: String?,
    @ColumnInfo(name = "driverPhone") val driverPhone: String?,
    @ColumnInfo(name = "driverStatusId") val driverStatusId: Int?,
    @ColumnInfo(name = "driverStatusName") val driverStatusName: String?,
    @ColumnInfo(name = "vehicleName") val vehicleName: String?,
    @ColumnInfo(name = "vehicleTypeId") val vehicleTypeId : Int?
)
