/*
 * Room-backed IWayPointCacheDataSource that delegates its insert and both reads to WayPointDao.
 */
package com.lanravia.driver.model.dataSource.local.implementation

import com.lanravia.driver.model.dataSource.local.abstraction.IWayPointCacheDataSource
import com.lanravia.driver.model.dataSource.local.dao.WayPointDao
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import javax.inject.Inject

class WaypointCacheDataSourceImpl @Inject constructor(
    private val waypointDao: WayPointDao
): IWayPointCacheDataSource {
    override suspend fun insertWaypoint(wayPointEntity: WayPointEntity) {
        // A point with the same primary key as a stored one replaces it, following the DAO's
        // REPLACE strategy.
        waypointDao.insertWaypoint(wayPointEntity)
    }

    override suspend fun getWaypoints(orderNo: String?): List<WayPointEntity> {
        // orderNo is matched against the orderID column of way_points. A null orderNo yields an
        // empty list.
        return waypointDao.getWaypoints(orderNo)
    }

    override suspend fun getWaypoint(wayPointId: String?): WayPointEntity {
        return waypointDao.getWaypoint(wayPointId)
    }

}
