/*
 * Room DAO for the way_points table. It inserts points, lists the points of one order, fetches one
 * point by id, and clears the table.
 */
package com.lanravia.driver.model.dataSource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity

@Dao
interface WayPointDao {
    /**
     * REPLACE overwrites an existing row whose primary key matches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWaypoint(wayPointEntity: WayPointEntity)

    /**
     * A null orderNo binds SQL NULL, and "= NULL" matches no row, so the list comes back empty.
     */
    @Query("SELECT * FROM way_points where orderID = :orderNo")
    suspend fun getWaypoints(orderNo: String?): List<WayPointEntity>

    @Query("SELECT * FROM way_points where wayPointId = :wayPointId LIMIT 1")
    suspend fun getWaypoint(wayPointId: String?): WayPointEntity

    /**
     * Removes the way points of every order, not just one order's.
     */
    @Query("DELETE FROM way_points")
    suspend fun deleteWaypoint()
}
