/*
 * Contract for caching route way points and reading them back, either all points of one order or a
 * single point by id.
 */
package com.lanravia.driver.model.dataSource.local.abstraction

import com.lanravia.driver.model.dataSource.local.table.WayPointEntity

interface IWayPointCacheDataSource {
    suspend fun insertWaypoint(wayPointEntity: WayPointEntity)
    suspend fun getWaypoints(orderNo: String?): List<WayPointEntity>
    suspend fun getWaypoint(wayPointId: String?): WayPointEntity
}
