/*
 * Shows withdrawals in a RecyclerView with the same row layout as transactions, and reports a
 * tapped row's item through a callback. Each submitted list is diffed by txn. onCreateViewHolder
 * inflates the row and keeps the parent's context, which bind uses to resolve colours. Bind shows
 * the pay type name, txn, a readable date and the amount prefixed by its currency.
 */
package com.lanravia.driver.view.finances.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanravia.driver.R
import com.lanravia.driver.databinding.RowTransactionItemBinding
import com.lanravia.driver.model.dataSource.network.data.response.WithdrawalItem
import com.lanravia.driver.utils.DateTimeUtils

class WithdrawalsAdapter(
    private val clicked: (WithdrawalItem) -> Unit
) : ListAdapter<WithdrawalItem, WithdrawalsAdapter.WithdrawalsViewHolder>(
    WithdrawalsDiffCallback()
) {

    override fun onBindViewHolder(
        holder: WithdrawalsViewHolder, position: Int
    ) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    /**
     * Set when a holder is created and read by bind; one value serves all holders.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WithdrawalsViewHolder {
        context = parent.context
        val binding = RowTransactionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WithdrawalsViewHolder(binding)
    }

    inner class WithdrawalsViewHolder(private val binding: RowTransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: WithdrawalItem?) {
            binding.apply {
                // Registered again on each bind so the listener captures the current item; taps on
                // a row bound to a null item are ignored.
                binding.root.setOnClickListener {
                    if (data != null) {
                        clicked(data)
                    }
                }
                tvStatementType.text = data?.payTypeName
                tvStatementTxn.text = data?.txn

                tvStatementDate.text =
                    data?.dateTime?.let { DateTimeUtils.dateToUserReadableString(it) }

                // Every non-null amount gets the Approved colour and the credit background
                // whatever its sign, and is printed as currency, space, amount, e.g. "USD 40".
                data?.amount?.let {
                    tvStatementAmount.text = "${data.currency} ${data.amount}"
                    tvStatementAmount.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.Approved
                        )
                    )
                    imageItem.setBackgroundResource(R.drawable.round_image_credit_transaction)
                    imageItem.setColorFilter(ContextCompat.getColor(context, R.color.Approved))
                }
            }
        }
    }

    private class WithdrawalsDiffCallback : DiffUtil.ItemCallback<WithdrawalItem>() {
        override fun areItemsTheSame(
            oldItem: WithdrawalItem,
            newItem: WithdrawalItem
        ): Boolean {
            // Items with the same txn count as the same row across list updates.
            return oldItem.txn == newItem.txn
        }

        override fun areContentsTheSame(
            oldItem: WithdrawalItem,
            newItem: WithdrawalItem
        ): Boolean {
            // Uses WithdrawalItem's equals to decide whether the row needs rebinding.
            return oldItem == newItem
        }
    }
}
