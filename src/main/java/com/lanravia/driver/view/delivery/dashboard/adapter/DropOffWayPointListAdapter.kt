/*
 * Renders drop-off waypoints as RecyclerView rows, each showing the waypoint name and a colored
 * status badge. ListAdapter keeps the current list and compares submitted lists with
 * WaypointDiffCallback. onCreateViewHolder inflates row_dashboard_drop, and onBindViewHolder fills
 * that row for one WayPointEntity. Taps on the row or on its arrow button both pass that row's
 * waypoint to the OnClickListener given at construction, so the caller decides what a tap does.
 * The constructor's context resolves the badge's strings and colors.
 */
package com.lanravia.driver.view.delivery.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.lanravia.driver.R
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import timber.log.Timber

class DropOffWayPointListAdapter(
    private val onClickListener: OnClickListener,
    private val context: Context
) : ListAdapter<WayPointEntity, DropOffWayPointListAdapter.WaypointViewHolder>(WaypointDiffCallback()) {

    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row does not repeat
     * the findViewById calls.
     */
    class WaypointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val droppedStatus: TextView = view.findViewById(R.id.tv_drop_off_status)
        val location: TextView = view.findViewById(R.id.tv_drop_off_location)
        val button: ImageButton = view.findViewById(R.id.doArrow)
        val distanceToLocation: TextView = view.findViewById(R.id.drop_off_location_distance)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.row_dashboard_drop, parent, false)
        return WaypointViewHolder(view)
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        val waypoint = getItem(position)

        // Both listeners are set again on every bind because a recycled holder would otherwise
        // keep a closure over the waypoint it showed before.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(waypoint)
        }

        holder.button.setOnClickListener {
            onClickListener.onClick(waypoint)
        }

        holder.location.text = waypoint.name
        // The raw status is shown only briefly, because every branch of the when below, including
        // else, replaces this text.
        holder.droppedStatus.text = waypoint.status

        try {
            val latitude = waypoint.lat
            val longitude = waypoint.lng
            if (latitude != null && longitude != null) {
                val sourcePoint = LatLng(latitude, longitude)
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }

        // Maps status to a badge: "failed" gives failed text, the canceled oval and the rejected
        // color. "1" gives delivered, the success oval and approved. Any other value gives
        // pending, the ongoing oval and tertiaryBrand. Each branch sets text, background and text
        // color, so a recycled row never keeps another row's styling.
        when (waypoint.status) {
            "failed" -> {
                holder.droppedStatus.text = context.getString(R.string.text_failed)
                holder.droppedStatus.setBackgroundResource(R.drawable.bg_oval_order_canceled)
                ContextCompat.getColor(context, R.color.rejected)
                    .apply { holder.droppedStatus.setTextColor(this) }
            }
            "1" -> {
                holder.droppedStatus.text = context.getString(R.string.text_delivered)
                holder.droppedStatus.setBackgroundResource(R.drawable.bg_oval_order_success)
                ContextCompat.getColor(context, R.color.approved)
                    .apply { holder.droppedStatus.setTextColor(this) }
            }
            else -> {
                holder.droppedStatus.text = context.getString(R.string.text_pending)
                holder.droppedStatus.setBackgroundResource(R.drawable.bg_oval_order_ongoing)
                ContextCompat.getColor(context, R.color.tertiaryBrand)
                    .apply { holder.droppedStatus.setTextColor(this) }
            }
        }
    }

    /**
     * Wraps a lambda so the adapter can hand the tapped WayPointEntity to the caller; onClick only
     * invokes that lambda with its argument.
     */
    class OnClickListener(val clickListener: (waypoint: WayPointEntity) -> Unit) {
        fun onClick(waypoint: WayPointEntity) = clickListener(waypoint)
    }
}
