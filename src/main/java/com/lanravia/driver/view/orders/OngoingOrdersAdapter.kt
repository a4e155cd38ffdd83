/*
 * Shows in-progress orders as RecyclerView rows built from the same RowOrderItemBinding layout and
 * passes a tapped row's order to the clicked callback. The list goes in through ListAdapter,
 * OngoingOrdersDiffCallback matches old items to new ones, and onBindViewHolder passes each item
 * to the holder's bind. Bind writes the status, order number and last-updated time, then colours
 * the status badge and tints the image by the exact status text. Holders resolve colours through
 * the adapter's context, which onCreateViewHolder sets before the first bind of each holder.
 */
package com.lanravia.driver.view.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanravia.driver.R
import com.lanravia.driver.databinding.RowOrderItemBinding
import com.lanravia.driver.model.domain.OngoingOrder

class OngoingOrdersAdapter(private val clicked: (OngoingOrder) -> Unit) :
    ListAdapter<OngoingOrder, OngoingOrdersAdapter.OngoingOrdersViewHolder>(
        OngoingOrdersDiffCallback()
    ) {

    /**
     * The inner holders read this. It takes the parent's context each time a holder is created,
     * which happens before that holder is first bound.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: OngoingOrdersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OngoingOrdersViewHolder {

        context = parent.context

        val binding = RowOrderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return OngoingOrdersViewHolder(binding)
    }

    inner class OngoingOrdersViewHolder(private val binding: RowOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Setting the listener on every bind ties the tap to the item the row currently shows
         * after recycling. With a null item the tap is ignored.
         */
        fun bind(data: OngoingOrder?) {
            binding.root.setOnClickListener {
                data?.let { order -> clicked(order) }
            }

            binding.orderStatus.setText(data?.status)
            data?.orderNo?.let { binding.orderNo.setText(it) }
            // The time field shows lastUpdated as given, with no formatting applied here.
            data?.lastUpdated?.let { binding.orderTime.setText(it) }

            // Here lower-case "delivered" is the success case, unlike the completed list. The
            // match is case-sensitive, so a status such as "Pending" lands in else. This adapter
            // never sets the order button's visibility, so the button keeps whatever the layout
            // defines.
            when (data?.status) {
                "cancelled" -> {
                    binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.rejected))
                    binding.orderStatus.setBackgroundResource(R.drawable.bg_oval_order_canceled)
                    binding.imageItem.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.md_grey_400
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "delivered" -> {
                    binding.orderStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.approved
                        )
                    )
                    binding.orderStatus.setBackgroundResource(R.drawable.bg_oval_order_success)
                    binding.imageItem.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.md_grey_400
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "pending" -> {
                    binding.orderStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.md_error_color
                        )
                    )
                    binding.orderStatus.setBackgroundResource(R.drawable.bg_oval_order_ongoing)
                    binding.imageItem.setColorFilter(
                        ContextCompat.getColor(
                            context, R.color.md_grey_400
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                else -> {
                    binding.orderStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tertiaryBrand
                        )
                    )
                    binding.orderStatus.setBackgroundResource(R.drawable.bg_oval_order_ongoing)
                    binding.imageItem.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    /**
     * orderNo is the row identity used for moves and inserts. If two items share an orderNo but
     * their OngoingOrder values are unequal, that row is bound again.
     */
    private class OngoingOrdersDiffCallback : DiffUtil.ItemCallback<OngoingOrder>() {
        override fun areItemsTheSame(oldItem: OngoingOrder, newItem: OngoingOrder): Boolean {
            return oldItem.orderNo == newItem.orderNo
        }

        override fun areContentsTheSame(oldItem: OngoingOrder, newItem: OngoingOrder): Boolean {
            return oldItem == newItem
        }
    }
}
