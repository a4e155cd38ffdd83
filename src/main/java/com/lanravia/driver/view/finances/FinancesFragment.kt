/*
 * Shows a driver's balance. Once the view exists, it watches the current user and asks the view
 * model for that driver's transactions. It then shows the first transaction's currency and running
 * balance. View-state emissions swap a shimmer placeholder with the amount area, and two rows open
 * the statements and withdrawals screens with a slide animation.
 */
package com.lanravia.driver.view.finances

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanravia.driver.R
import com.lanravia.driver.databinding.FragmentFinancesBinding
import com.lanravia.driver.model.dataSource.network.data.response.TransactionItem
import com.lanravia.driver.utils.observe
import com.lanravia.driver.view.finances.activity.StatementsActivity
import com.lanravia.driver.view.finances.activity.WithdrawalsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class FinancesFragment : Hilt_FinancesFragment() {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentFinancesBinding? = null
    /**
     * Returns a nullable binding, so callbacks that arrive after the view is destroyed update
     * nothing instead of crashing.
     */
    private val binding get() = _binding
    /**
     * Assigned in onCreateView, so anything reading it must run after that, as initViews does from
     * onViewCreated.
     */
    lateinit var viewModel: FinancesViewModel

    /**
     * Replaced by the user's driverId on each emission. If that is null, no transaction request is
     * made.
     */
    private var driverId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewModel = ViewModelProvider(this)[FinancesViewModel::class.java]
        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentFinancesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        lifecycleScope.launch {
            // The observer is bound to this fragment's view, so each user emission it receives while
            // the view lives triggers a fresh request.
            viewModel.currentUser?.observe(viewLifecycleOwner) { currentUser ->
                driverId = currentUser?.driverId
                // Passes the literal 1 as the second argument of every request.
                driverId?.let { viewModel.getTransactions(driverId = it, 1) }
            }
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again when it is recreated.
        setUpObservers()

        binding?.clTransactions?.setOnClickListener{
            val intent = Intent(context, StatementsActivity::class.java)
            // The bundle carries the enter and exit animations that startActivity applies to the
            // new screen.
            val options = ActivityOptions.makeCustomAnimation(context, R.anim.from_right, R.anim.to_left).toBundle()
            context?.startActivity(intent,options)
        }

        binding?.clWithdrawals?.setOnClickListener {
            val intent = Intent(context, WithdrawalsActivity::class.java)
            val options = ActivityOptions.makeCustomAnimation(context, R.anim.from_right, R.anim.to_left).toBundle()
            context?.startActivity(intent,options)
        }

    }

    private fun setUpObservers() {
        observe(viewLifecycleOwner, viewModel.viewState, ::onViewState)
        observe(viewLifecycleOwner, viewModel.transactions, ::onTransactions)
    }

    /**
     * Loading shows the shimmer and Success hides it. Error changes nothing, so the shimmer stays
     * in whatever state it was.
     */
    private fun onViewState(viewState: FinancesViewState) {
        if (viewState is FinancesViewState.Loading) {
            showShimmerEffect()
        }
        else if (viewState is FinancesViewState.Success) {
            hideShimmerEffect()
        }
        else if (viewState is FinancesViewState.Error) {}

    }

    private fun onTransactions(transactions: List<TransactionItem>) {
        // Only the first item is read: for a list [a, b], a's currency and running balance are
        // shown. An empty list leaves the previous text in place.
        if(transactions.isNotEmpty()){
            binding?.tvCurrencyType?.text = transactions[0]?.currency
            binding?.tvAmount?.text = transactions[0]?.runningBalance?.toString()
        }
    }

    /**
     * The amount layout and the shimmer are shown one at a time, and hideShimmerEffect reverses
     * both changes.
     */
    private fun showShimmerEffect() {
        binding?.apply {
            pmAmountLayout?.visibility = View.GONE
        }

        binding?.shimmerFrameLayoutAB?.startShimmer()
        binding?.shimmerFrameLayoutAB?.visibility = View.VISIBLE
    }

    private fun hideShimmerEffect() {
        binding?.apply {
            pmAmountLayout?.visibility = View.VISIBLE
        }
        binding?.shimmerFrameLayoutAB?.stopShimmer()
        binding?.shimmerFrameLayoutAB?.visibility = View.GONE

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views.
        _binding = null
    }

    companion object {
        /**
         * Lets Java callers use FinancesFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FinancesFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
