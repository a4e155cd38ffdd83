/*
 * Shows a driver's withdrawal history in a list backed by FinancesViewModel. onCreate inflates the
 * binding, then initViews starts the shimmer placeholder and observes the current user. Once a
 * driver id arrives, withdrawals are requested, and observers are registered on the model's
 * streams. The withdrawals stream fills the adapter or shows the empty group, while view-state
 * changes toggle the shimmer and report errors in a snackbar. Pull-to-refresh requests the list
 * again and stops its spinner after a fixed delay.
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
import com.lanravia.driver.databinding.ActivityWithdrawalsBinding
import com.lanravia.driver.model.dataSource.network.data.response.WithdrawalItem
import com.lanravia.driver.utils.observe
import com.lanravia.driver.utils.snackbar
import com.lanravia.driver.view.finances.FinancesViewModel
import com.lanravia.driver.view.finances.FinancesViewState
import com.lanravia.driver.view.finances.adapter.WithdrawalsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class WithdrawalsActivity : Hilt_WithdrawalsActivity() {

    lateinit var binding: ActivityWithdrawalsBinding
    lateinit var viewModel: FinancesViewModel

    /**
     * Null until the current user emits; the refresh listener passes it as it is, so a pull before
     * then requests with a null id.
     */
    private var driverId: Int? = null

    /**
     * Created with the activity so setUpAdapter and setUpRecyclerView share one instance; row
     * clicks route to itemClicked.
     */
    private val withdrawalsAdapter = WithdrawalsAdapter { itemClicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[FinancesViewModel::class.java]
        // Binding must exist before initViews, since every helper below reads it.
        binding = ActivityWithdrawalsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        showShimmerEffect()
        getCurrentDriver()

        binding.ivBtnBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.from_left, R.anim.to_right)
        }

        setUpObservers()

        /**
         * sets on refresh listener
         */
        binding.swipeRefresh.setOnRefreshListener {
            // Same arguments as the first load in getCurrentDriver.
            viewModel.getWithdrawals(driverId, 30)
            // The spinner is cleared 3000 ms after the pull whether or not the request has
            // finished; the 1000 ms ticks do nothing.
            object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    binding.swipeRefresh.isRefreshing = false
                }
            }.start()
        }


        /**
         * sets up the adapter to recycler view
         */
        setUpAdapter()
    }

    private fun setUpAdapter() {
        binding.rvStatements.apply {
            layoutManager = LinearLayoutManager(this@WithdrawalsActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
            adapter?.setHasStableIds(true)
            adapter = withdrawalsAdapter
        }
    }

    private fun getCurrentDriver() {
        lifecycleScope.launch {
            // If currentUser is null nothing is observed and no load starts; every emission with a
            // non-null driverId triggers a fresh request.
            viewModel.currentUser?.observe(this@WithdrawalsActivity) {
                driverId = it?.driverId
                if (driverId != null) {
                    viewModel.getWithdrawals(driverId, 30)
                }
            }
        }
    }

    private fun setUpObservers() {
        observe(this, viewModel.withdrawals, ::setUpRecyclerView)
        observe(this, viewModel.viewState, ::onViewStateChanged)
    }

    private fun setUpRecyclerView(withdrawalsList: List<WithdrawalItem>) {
        // On an empty list the adapter keeps whatever list it last received and only the empty
        // group is shown.
        if (withdrawalsList.isEmpty()) {
            binding.noDataGroup.visibility = View.VISIBLE

        } else {
            binding.noDataGroup.visibility = View.GONE
            withdrawalsAdapter.submitList(withdrawalsList)
        }
    }

    private fun onViewStateChanged(viewState: FinancesViewState) {
        // Runs for every state, so Loading hides the shimmer and then shows it again.
        hideShimmerEffect()
        when (viewState) {
            is FinancesViewState.Error -> {
                hideShimmerEffect()
                showSnackBar(viewState.errorMessage, false)
            }

            is FinancesViewState.Loading -> {
                showShimmerEffect()
            }

            is FinancesViewState.Success -> {
                hideShimmerEffect()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the same slide-out animation as the back button in initViews.
        overridePendingTransition(R.anim.from_left, R.anim.to_right)
    }

    private fun itemClicked(withdrawalItem: WithdrawalItem) {

    }

    private fun showShimmerEffect() {
        // The shimmer and the list are kept mutually exclusive: one visible, the other gone.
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
        snackbar(
            context = this,
            view = binding.root,
            message = message,
            color = if (isSuccess) R.color.md_info_color else R.color.md_error_color
        )
    }

}
