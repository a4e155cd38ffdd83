/*
 * Room table definition for user_broadcast rows, each describing a broadcaster, its type, whether
 * it is transmitting, and a transporter id.
 */
package com.lanravia.driver.model.dataSource.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is nullable, so a row may carry any subset of these values.
 */
@Entity(tableName = "user_broadcast")
data class BroadcastEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int?,
    @ColumnInfo(name = "broadcaster") val broadcaster: String?,
    @ColumnInfo(name = "broadcasterType") val broadcasterType: String?,
    @ColumnInfo(name = "isTransmitting") val isTransmitting: Boolean?,
    @ColumnInfo(name = "transporterId") val transporterId: Int?
)
