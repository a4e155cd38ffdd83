/*
 * Feeds a RecyclerView of stops, one row per Path, through ListAdapter's background diffing. The
 * private callback treats two Paths as the same row when their waypointId matches, and rebinds
 * that row only when == reports a change, so a renamed stop is updated in place rather than
 * removed and reinserted.
 */
package com.lanravia.driver.view.delivery.pending_orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanravia.driver.databinding.RowSingleLocationBinding
import com.lanravia.driver.model.domain.Path

/**
 * Lists the stops of a pending order, one row_single_location row per Path.
 */
class LocationAdapter : ListAdapter<Path, LocationAdapter.LocationViewHolder>(LocationDiffCallback()) {

    /**
     * Inflated with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
        LocationViewHolder(RowSingleLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class LocationDiffCallback : DiffUtil.ItemCallback<Path>() {
        override fun areItemsTheSame(oldItem: Path, newItem: Path): Boolean =
            oldItem.waypointId == newItem.waypointId

        override fun areContentsTheSame(oldItem: Path, newItem: Path): Boolean = oldItem == newItem
    }

    inner class LocationViewHolder(private val binding: RowSingleLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Accepts null; the name then shows empty.
         */
        fun bind(data: Path?) {
            binding.tvLocationName.text = data?.name
        }
    }
}
