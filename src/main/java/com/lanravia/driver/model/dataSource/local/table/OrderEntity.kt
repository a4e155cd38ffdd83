/*
 * Room row for one cached dispatch order, keyed by orderNo, which is stored in a column named
 * orderID.
 */
package com.lanravia.driver.model.dataSource.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * orderNo is the only non-null field. SQL queries must use the column name orderID, not the
 * property name orderNo.
 */
@Entity(tableName = "dispatch_orders")
data class OrderEntity(
    @PrimaryKey @ColumnInfo(name = "orderID") val orderNo: String ,
    @ColumnInfo(name = "amount") val amount: Int?,
    @ColumnInfo(name = "currency") val currency: String?,
    @ColumnInfo(name = "polyline") val polyline: String?,
    @ColumnInfo(name = "pickLocation") val pickLocation: String?,
    @ColumnInfo(name = "dropLocation") val dropLocation: String?
)
