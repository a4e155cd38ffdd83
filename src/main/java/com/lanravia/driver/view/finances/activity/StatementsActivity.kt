/*
 * Shows a driver's transaction statements in a list, with a shimmer placeholder while they load.
 * onCreate builds the view model and binding, then initViews starts the shimmer, waits for the
 * current user to learn the driver id and requests transactions with that id and 30. Two observers
 * drive the screen: the transaction list fills the adapter or reveals the empty group, and each
 * view state toggles the shimmer or shows an error snackbar. Pull-to-refresh repeats the request
 * with the last known driver id and clears its spinner on a timer.
 */
package com.lanravia.driver.view.finances.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanravia.driver.R
import com.lanravia.driver.databinding.ActivityStatementsBinding
import com.lanravia.driver.model.dataSource.network.data.response.TransactionItem
import com.lanravia.driver.utils.snackbar
import com.lanravia.driver.utils.observe
import com.lanravia.driver.view.finances.FinancesViewModel
import com.lanravia.driver.view.finances.FinancesViewState
import com.lanravia.driver.view.finances.adapter.TransactionsAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class StatementsActivity : Hilt_StatementsActivity() {

    private lateinit var binding: ActivityStatementsBinding
    private lateinit var viewModel: FinancesViewModel
    /**
     * Stays null until the current user is observed, so a refresh before then passes null to
     * getTransactions.
     */
    private var driverId: Int? = null

    /**
     * Built once with the activity, so every submitList call goes to the same adapter instance.
     */
    private val statementsAdapter = TransactionsAdapter(::itemClicked)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[FinancesViewModel::class.java]
        binding = ActivityStatementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    // Functions
    private fun initViews() {

        showShimmerEffect()

        getCurrentDriver()

        binding.ivBtnBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.from_left, R.anim.to_right)
        }

        setUpObservers()

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getTransactions(driverId, 30)

            // Stop the refresh indicator after three seconds
            object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                // Runs 3000 ms after the pull whether or not the request has answered, because
                // nothing in the view-state handling touches the refresh indicator.
                override fun onFinish() {
                    binding.swipeRefresh.isRefreshing = false
                }
            }.start()
        }

        setUpAdapter()
    }

    private fun setUpAdapter() {
        binding.rvStatements.apply {
            layoutManager = LinearLayoutManager(this@StatementsActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
            (layoutManager as LinearLayoutManager).apply {
                // With both flags set, items are laid out bottom-up with the content pinned to the
                // top edge, so the last element of the submitted list appears first.
                reverseLayout = true
                stackFromEnd = true
            }
            adapter?.setHasStableIds(true)
            adapter = statementsAdapter
        }
    }

    private fun getCurrentDriver() {
        lifecycleScope.launch {
            viewModel.currentUser?.observe(this@StatementsActivity) {
                driverId = it?.driverId

                // Only a non-null id starts a load, so a user without one leaves the shimmer
                // running until some other view state arrives.
                if (driverId != null) {
                    viewModel.getTransactions(driverId, 30)
                }
            }
        }
    }

    private fun setUpObservers() {
        observe(this, viewModel.transactions, ::setUpRecyclerView)
        observe(this, viewModel.viewState, ::onViewStateChanged)
    }

    private fun setUpRecyclerView(statementsList: List<TransactionItem>) {
        // An empty list only reveals the no-data group; submitList is skipped, so the adapter
        // keeps whatever items it already showed.
        if (statementsList.isEmpty()) {
            binding.noDataGroup.visibility = View.VISIBLE
        } else {
            binding.noDataGroup.visibility = View.GONE
            statementsAdapter.submitList(statementsList)
        }
    }

    private fun onViewStateChanged(state: FinancesViewState) {
        // Hiding first means only Loading brings the shimmer back, so the hide calls in the
        // Success and Error branches repeat work already done here.
        hideShimmerEffect()

        when (state) {
            is FinancesViewState.Loading -> {
                showShimmerEffect()
            }

            is FinancesViewState.Success -> {
                hideShimmerEffect()
            }

            is FinancesViewState.Error -> {
                hideShimmerEffect()
                // Passing false makes showSnackBar pick the error color instead of the info color.
                showSnackBar(state.errorMessage, false)
            }
        }
    }

    private fun itemClicked(data: TransactionItem) {}

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same slide animation as the back button so both exits look alike.
        overridePendingTransition(R.anim.from_left, R.anim.to_right)
    }

    /**
     * The shimmer and the list always swap visibility together, so only one of them is shown at a
     * time.
     */
    private fun showShimmerEffect() {
        binding.shimmerFrameLayout.startShimmer()
        binding.shimmerFrameLayout.visibility = View.VISIBLE
        binding.rvStatements.visibility = View.GONE
    }

    private fun hideShimmerEffect() {
        binding.shimmerFrameLayout.stopShimmer()
        binding.shimmerFrameLayout.visibility = View.GONE
        binding.rvStatements.visibility = View.VISIBLE
    }

    private fun showSnackBar(message: String?, isSuccess: Boolean = true) {
        snackbar(this, binding.root, message, if (isSuccess) R.color.md_info_color else R.color.md_error_color)
    }

}
