/*
 * Shows pending orders in a RecyclerView list and passes the order of a tapped row to the callback
 * given at construction. ListAdapter diffs each submitted list with the diff callback below.
 * onCreateViewHolder inflates a row binding. onBindViewHolder hands the order at that position to
 * the holder, which fills in the number, amount and place name.
 */
package com.lanravia.driver.view.delivery.pending_orders

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanravia.driver.databinding.RowPendingOrderItemBinding
import com.lanravia.driver.model.domain.PendingOrder

class PendingOrdersAdapter(private val clicked: ((PendingOrder) -> Unit))
    : ListAdapter<PendingOrder, PendingOrdersAdapter.PendingOrdersViewHolder>(PendingOrdersDiffCallback()) {

    /**
     * Set from the parent in each onCreateViewHolder call, so reading it before the first row
     * exists throws.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            PendingOrdersViewHolder {
        this.context=parent.context
        return PendingOrdersViewHolder(RowPendingOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PendingOrdersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class PendingOrdersDiffCallback : DiffUtil.ItemCallback<PendingOrder>() {
        override fun areItemsTheSame(
            oldItem: PendingOrder,
            newItem: PendingOrder
        ): Boolean {
            // Orders with the same number count as the same row; areContentsTheSame then decides
            // whether that row is redrawn.
            return oldItem.orderNo== newItem.orderNo
        }


        override fun areContentsTheSame(
            oldItem: PendingOrder,
            newItem: PendingOrder
        ): Boolean {
            // Relies on PendingOrder's equals to spot changed content.
            return oldItem == newItem
        }
    }

    inner class PendingOrdersViewHolder(private val binding: RowPendingOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PendingOrder?) {
            // Set again on every bind so a recycled holder reports its current order rather than
            // an earlier one.
            binding.root.setOnClickListener {
                data?.let { order -> clicked(order) }
            }
            // With a null order number, the text from the row's previous binding stays.
            data?.orderNo?.let { binding.tvOrderNo.text=it }
            Log.e("","_HERE_ADAP1:")
            data?.orderDetailsMini?.let{
                Log.e("","_HERE_ADAP2:"+it.driverAmount)
                // For example, currency "USD" and amount 12.5 give "USD 12.5".
                binding.tvAmount.text= it.currency+" "+it.driverAmount
                // An empty or null path shows a single space.
                binding.tvLocationName.text=it.path?.firstOrNull()?.name ?: " "
            }
        }
    }

}
