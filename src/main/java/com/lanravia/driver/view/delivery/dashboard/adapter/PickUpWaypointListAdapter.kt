/*
 * Renders pick-up waypoints as RecyclerView rows with an icon, the waypoint name and a status
 * badge. ListAdapter holds the list and diffs updates with WaypointDiffCallback.
 * onCreateViewHolder inflates row_dashboard_pick, and onBindViewHolder styles each row twice.
 * First it uses the row's position: the first row gets a distinct icon and name color. Then it
 * uses the waypoint's status to pick the badge. Taps on the row or on its arrow button both
 * forward the bound waypoint to the OnClickListener supplied by the caller, and the constructor's
 * context resolves the strings and colors.
 */
package com.lanravia.driver.view.delivery.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.lanravia.driver.R
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import timber.log.Timber

class PickUpWaypointListAdapter(
    private val onClickListener: OnClickListener,
    private val context: Context
) : ListAdapter<WayPointEntity, PickUpWaypointListAdapter.WaypointViewHolder>(WaypointDiffCallback()) {

    /**
     * Caches the row's views once per inflated row so binding a recycled holder reuses these
     * references.
     */
    class WaypointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageIcon: ImageView = view.findViewById(R.id.pickup_image_view)
        val locationName: TextView = view.findViewById(R.id.tv_pickup_location)
        val pickedStatus: TextView = view.findViewById(R.id.tv_pickup_status)
        val location: TextView = view.findViewById(R.id.tv_pickup_location)
        val distanceToLocation: TextView = view.findViewById(R.id.pickup_location_distance)
        val button: ImageButton = view.findViewById(R.id.puArrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.row_dashboard_pick, parent, false)
        return WaypointViewHolder(view)
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        val waypoint = getItem(position)

        // Position 0 is styled as the current stop, with the current-drop icon and colorPrimary
        // name text. Every later position gets the stop icon and md_grey_900. Both branches set
        // the icon and the color, because a recycled holder that last showed position 0 would
        // otherwise keep the highlight.
        if (position == 0) {
            holder.imageIcon.setImageResource(R.drawable.ic_dashboard_current_drop)
            ContextCompat.getColor(context, R.color.colorPrimary)
                .apply { holder.locationName.setTextColor(this) }
        } else {
            holder.imageIcon.setImageResource(R.drawable.ic_dashboard_stop)
            ContextCompat.getColor(context, R.color.md_grey_900)
                .apply { holder.locationName.setTextColor(this) }
        }
        holder.locationName.text = waypoint.name

        // Listeners are replaced on each bind so the click reports the waypoint now in this row,
        // not the one a recycled holder showed earlier.
        holder.itemView.setOnClickListener {
            onClickListener.onClick(waypoint)
        }

        holder.button.setOnClickListener {
            onClickListener.onClick(waypoint)
        }

        try {
            val latitude = waypoint.lat
            val longitude = waypoint.lng
            if (latitude != null && longitude != null) {
                val sourcePoint = LatLng(latitude, longitude)
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }

        // Maps status to a badge: "failed" gives failed text, the rejected color and the canceled
        // oval. "1" gives picked, the success oval and approved. Any other value falls to pending
        // with the ongoing oval and tertiaryBrand. Every branch sets text, background and color,
        // so no earlier styling survives recycling.
        when (waypoint.status) {
            "failed" -> {
                holder.pickedStatus.text = context.getString(R.string.text_failed)
                ContextCompat.getColor(context, R.color.rejected)
                    .apply { holder.pickedStatus.setTextColor(this) }
                holder.pickedStatus.setBackgroundResource(R.drawable.bg_oval_order_canceled)
            }
            "1" -> {
                holder.pickedStatus.text = context.getString(R.string.text_picked)
                holder.pickedStatus.setBackgroundResource(R.drawable.bg_oval_order_success)
                ContextCompat.getColor(context, R.color.approved)
                    .apply { holder.pickedStatus.setTextColor(this) }
            }
            else -> {
                holder.pickedStatus.text = context.getString(R.string.text_pending)
                holder.pickedStatus.setBackgroundResource(R.drawable.bg_oval_order_ongoing)
                ContextCompat.getColor(context, R.color.tertiaryBrand)
                    .apply { holder.pickedStatus.setTextColor(this) }
            }
        }
    }

    /**
     * Holds the caller's lambda so each row can pass its WayPointEntity on a tap; onClick just
     * calls that lambda.
     */
    class OnClickListener(val clickListener: (waypoint: WayPointEntity) -> Unit) {
        fun onClick(waypoint: WayPointEntity) = clickListener(waypoint)
    }
}
