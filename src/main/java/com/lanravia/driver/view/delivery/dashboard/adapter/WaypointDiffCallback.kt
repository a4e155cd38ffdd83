package com.lanravia.driver.view.delivery.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity

/**
 * Rows are matched by waypoint id; a waypoint whose other fields change is rebound in place.
 */
class WaypointDiffCallback : DiffUtil.ItemCallback<WayPointEntity>() {
    override fun areItemsTheSame(oldItem: WayPointEntity, newItem: WayPointEntity): Boolean =
        oldItem.waypointId == newItem.waypointId

    override fun areContentsTheSame(oldItem: WayPointEntity, newItem: WayPointEntity): Boolean =
        oldItem == newItem
}
