/*
 * Shows a list of transactions in a RecyclerView, one row per item, and reports a tapped row's
 * item through a callback. The ListAdapter diffs each submitted list with the nested callback,
 * keyed on txn. onCreateViewHolder inflates a row and stores the parent's context, which bind
 * later reads to resolve colours. Bind fills in type, txn, a readable date and a signed amount,
 * and switches the amount colour and icon background on the amount's sign.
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
import com.lanravia.driver.model.dataSource.network.data.response.TransactionItem
import com.lanravia.driver.utils.DateTimeUtils
import kotlin.math.abs

/**
 * clicked receives the item of the tapped row and is called from the row's click listener.
 */
class TransactionsAdapter(
    private val clicked: (TransactionItem) -> Unit
) : ListAdapter<TransactionItem, TransactionsAdapter.TransactionsViewHolder>(
    TransactionsDiffCallback()
) {

    override fun onBindViewHolder(
        holder: TransactionsViewHolder, position: Int
    ) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    /**
     * Shared by every holder; it is written in onCreateViewHolder, which RecyclerView calls for a
     * holder before binding it, so bind can read it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionsViewHolder {
        context = parent.context
        val binding = RowTransactionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransactionsViewHolder(binding)
    }

    inner class TransactionsViewHolder(private val binding: RowTransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TransactionItem?) {
            binding.apply {
                // Set again on every bind so that a recycled row reports the item it now shows; a
                // tap on a row bound to a null item does nothing.
                binding.root.setOnClickListener {
                    if (data != null) {
                        clicked(data)
                    }
                }

                tvStatementType.text = data?.type
                tvStatementTxn.text = data?.txn

                tvStatementDate.text =
                    data?.dateTime?.let { DateTimeUtils.dateToUserReadableString(it) }

                data?.amount?.let {
                    // Negative amounts print the number without its sign and put the minus before
                    // the currency, so currency USD with amount -40 reads "-USD 40", shown in the
                    // error colour with the debit background.
                    if (it < 0) {
                        tvStatementAmount.text = "-${data.currency} ${abs(it)}"
                        tvStatementAmount.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.md_error_color
                            )
                        )
                        imageItem.setBackgroundResource(R.drawable.round_image_transaction)
                        imageItem.setColorFilter(ContextCompat.getColor(context, R.color.md_error_color))

                    } else {
                        // Zero and positive amounts count as credits and are printed as currency,
                        // space, amount, in the Approved colour.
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
    }

    private class TransactionsDiffCallback : DiffUtil.ItemCallback<TransactionItem>() {
        override fun areItemsTheSame(
            oldItem: TransactionItem,
            newItem: TransactionItem
        ): Boolean {
            // Rows are matched by txn, so two items sharing a txn are treated as one row that
            // moved or changed.
            return oldItem.txn == newItem.txn
        }

        override fun areContentsTheSame(
            oldItem: TransactionItem,
            newItem: TransactionItem
        ): Boolean {
            // Relies on TransactionItem's equals; a false result makes the adapter rebind that row
            // in place.
            return oldItem == newItem
        }
    }
}
