/*
 * Shows finished orders in a RecyclerView, one RowOrderItemBinding row per OngoingOrder, and
 * passes a tapped row's order to the clicked callback. ListAdapter takes the list and uses
 * CompletedOrdersDiffCallback to find the rows that changed. It then calls onCreateViewHolder for
 * new rows and onBindViewHolder, which hands each item to the holder's bind. Bind fills in the
 * status, order number and amount earned, then picks the badge colours and image tint from the
 * exact status text. The adapter-wide context, set when a holder is created, is what bind uses to
 * resolve colours and strings.
 */
package com.lanravia.driver.view.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanravia.driver.R
import com.lanravia.driver.databinding.RowOrderItemBinding
import com.lanravia.driver.model.domain.OngoingOrder

class CompletedOrdersAdapter(private val clicked: (OngoingOrder) -> Unit) :
    ListAdapter<OngoingOrder, CompletedOrdersAdapter.CompletedOrdersViewHolder>(
        CompletedOrdersDiffCallback()
    ) {

    /**
     * Assigned in onCreateViewHolder, and RecyclerView creates a holder before it binds it, so
     * bind never reads this uninitialised. It holds the context of the most recent parent.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: CompletedOrdersViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompletedOrdersViewHolder {

        context = parent.context

        val binding = RowOrderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CompletedOrdersViewHolder(binding)
    }

    inner class CompletedOrdersViewHolder(private val binding: RowOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is replaced on every bind so that a recycled row reports the order it now
         * shows, not the one it held before. A null item makes the tap do nothing.
         */
        fun bind(data: OngoingOrder?) {
            binding.root.setOnClickListener {
                data?.let { order -> clicked(order) }
            }

            binding.orderStatus.setText(data?.status)
            data?.orderNo?.let { binding.orderNo.setText(it) }
            data?.driverAmount?.let {
                // The amount is written into the time field with a label in front. For example, if
                // amount_earned reads "Earned" and driverAmount is 40, the text is "Earned: 40".
                binding.orderTime.setText(context.getString(R.string.amount_earned) + ": " + it)
            }

            // A recycled row shows the order button again; only "Delivered" hides it.
            binding.btnOrder.visibility = View.VISIBLE
            // The status match is exact and case-sensitive, so only "Delivered" with a capital D
            // gets the success styling. Any status that is not listed, or is null, falls to else
            // and gets the brand text colour and the primary image tint.
            when (data?.status) {
                "cancelled" -> {
                    binding.orderStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.rejected)
                    )
                    binding.orderStatus.setBackgroundResource(R.drawable.bg_oval_order_canceled)
                    binding.imageItem.setColorFilter(
                        ContextCompat.getColor(context, R.color.md_grey_400),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "Delivered" -> {
                    binding.btnOrder.visibility = View.GONE
                    binding.orderStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.approved)
                    )
                    binding.orderStatus.setBackgroundResource(R.drawable.bg_oval_order_success)
                    binding.imageItem.setColorFilter(
                        ContextCompat.getColor(context, R.color.md_grey_400),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "pending" -> {
                    binding.orderStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.md_error_color)
                    )
                    binding.orderStatus.setBackgroundResource(R.drawable.bg_oval_order_ongoing)
                    binding.imageItem.setColorFilter(
                        ContextCompat.getColor(context, R.color.md_grey_400),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                else -> {
                    binding.orderStatus.setTextColor(
                        ContextCompat.getColor(context, R.color.tertiaryBrand)
                    )
                    binding.orderStatus.setBackgroundResource(R.drawable.bg_oval_order_ongoing)
                    binding.imageItem.setColorFilter(
                        ContextCompat.getColor(context, R.color.colorPrimary),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    /**
     * For RecyclerView diffing, rows with the same orderNo count as the same item and are moved or
     * updated in place. OngoingOrder equality then decides whether that row is bound again.
     */
    private class CompletedOrdersDiffCallback : DiffUtil.ItemCallback<OngoingOrder>() {
        override fun areItemsTheSame(oldItem: OngoingOrder, newItem: OngoingOrder): Boolean {
            return oldItem.orderNo == newItem.orderNo
        }

        override fun areContentsTheSame(oldItem: OngoingOrder, newItem: OngoingOrder): Boolean {
            return oldItem == newItem
        }
    }
}
