/*
 * Defines the Room row for one waypoint, keyed by a non-null string id with every other column
 * nullable; waypointId and orderNo are stored under the column names wayPointId and orderID, so
 * raw queries must use those.
 */
package com.lanravia.driver.model.dataSource.local.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows live in the way_points table; isTraversed, updatedAt and deliverImageStatus are var, so
 * they can be changed on an instance in place.
 */
@Entity(tableName = "way_points")
data class WayPointEntity(
    @PrimaryKey @ColumnInfo(name = "wayPointId")
    val waypointId:          String,
    val waypointNo:          Int?,
    val name:                String?,
    val waypointType:        String?,
    @ColumnInfo(name = "orderID")
    val orderNo:             String?,
    val lat:                 Double?,
    val lng:                 Double?,
    val notes:               String?,
    val clientName:          String?,
    val clientPhone:         String?,
    val status:              String?,
    var isTraversed:         Boolean?,
    var updatedAt:           String?,
    var deliverImageStatus:  Boolean?
)
