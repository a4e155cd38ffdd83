/*
 * Shows a driver's ongoing and delivered orders in two lists, with a label for the chosen date
 * range. onCreate gets the view model and the current time. onViewCreated runs initView, which
 * sets all dates to today, registers LiveData observers and then looks up the current user. Once
 * the user emits a driverId, the view model is asked for both order lists, and their observers
 * fill the adapters and switch sections on or off. View-state and list callbacks also start and
 * stop the shimmer placeholders; the binding lives only between onCreateView and onDestroyView.
 */
package com.lanravia.driver.view.orders

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.lanravia.driver.R
import com.lanravia.driver.databinding.FragmentOrdersBinding
import com.lanravia.driver.model.domain.OngoingOrder
import com.lanravia.driver.utils.observe
import com.lanravia.driver.utils.snackbar
import com.lanravia.driver.view.delivery.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

@ExperimentalPagingApi
@AndroidEntryPoint(Fragment::class)
class OrdersFragment : Hilt_OrdersFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: FragmentOrdersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle callbacks
     * may use it.
     */
    private val binding get() = _binding!!

    /**
     * Dates are "yyyy-MM-dd" strings set in initView, so showDate must not run before initView.
     */
    private lateinit var startDate: String
    private lateinit var endDate: String
    private lateinit var currentDate: String
    private lateinit var dateRange: String
    /**
     * Captured once in onCreate, so a recreated view still formats the time taken when the
     * fragment was created.
     */
    private lateinit var now: Calendar
    /**
     * Stays null until the current user emits with a non-null driverId.
     */
    private var driverId: String? = null

    private lateinit var viewModel: OrdersViewModel

    /**
     * The adapters outlive each view, and every new view attaches them again through the setUp
     * methods.
     */
    private val ongoingOrderAdapter = OngoingOrdersAdapter { ongoingOrderClicked(it) }
    private val completedOrdersAdapter = CompletedOrdersAdapter { completedOrderClicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it survives view destruction.
        viewModel = ViewModelProvider(this)[OrdersViewModel::class.java]
        now = Calendar.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // All three dates come from the same now value in the device time zone, so they start out
        // equal and showDate shows the today label.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        startDate = simpleDateFormat.format(now.time)
        endDate = simpleDateFormat.format(now.time)
        currentDate = simpleDateFormat.format(now.time)
        binding.selectDate.setOnClickListener {
            selectDate()
        }
        // The delivered-order count reads "0" until onCompletedOrders reports a size.
        binding.tvNoOrders.text = "0"
        showDate()
        setUpAdapter()
        addObservers()
        getCurrentUser()

        // The shimmer stays until a completed-orders emission or a Success or Error view state
        // hides it.
        showShimmerEffect()
    }

    private fun getCurrentUser() {
        lifecycleScope.launch {
            // Observed with viewLifecycleOwner, so the observer is dropped when the view is
            // destroyed.
            viewModel.getCurrentUser()?.observe(viewLifecycleOwner) {
                // Each emission overwrites driverId, and a null user or driverId skips both
                // requests.
                driverId = it?.driverId?.toString()
                driverId?.let { driverId ->
                    viewModel.getOngoingOrders("ongoing", driverId)
                    // Every user emission with a driverId requests both the "ongoing" and
                    // "delivered" lists again.
                    viewModel.getCompletedOrders("delivered", driverId)
                }
            }
        }
    }

    private fun setUpAdapter() {

    }

    /**
     * The range picker starts with a selection from the start of this month to today, both as UTC
     * millisecond values.
     */
    private fun selectDate() {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The picker gives UTC midnights, so they are formatted in UTC to keep the picked days.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val formatterFrom = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val datePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select dates")
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setSelection(
                    androidx.core.util.Pair(
                        MaterialDatePicker.thisMonthInUtcMilliseconds(),
                        MaterialDatePicker.todayInUtcMilliseconds()
                    )
                )
                .build()
        datePicker.show(requireActivity().supportFragmentManager, datePicker.toString())
        // selection.first and selection.second are the picked start and end in UTC milliseconds.
        datePicker.addOnPositiveButtonClickListener { selection ->
            startDate = formatter.format(selection.first)
            endDate = formatter.format(selection.second)
            dateRange = datePicker.headerText
            updateOrders()
        }
    }

    /**
     * Only refreshes the date label from the new startDate and endDate.
     */
    private fun updateOrders() {
        showDate()
    }

    private fun showDate() {
        // If start and end both equal today, the label reads the today string; any other pair
        // fills show_date with both strings.
        if (startDate == currentDate && endDate == currentDate) {
            binding.selectDate.text = resources.getString(R.string.today)
        } else {
            binding.selectDate.text =
                resources.getString(R.string.show_date, startDate, endDate)
        }
    }

    private fun addObservers() {
        viewLifecycleOwner.observe(viewModel.ongoingOrder, ::onOngoingOrders)
        viewLifecycleOwner.observe(viewModel.completedOrders, ::onCompletedOrders)
        viewLifecycleOwner.observe(viewModel.viewState, ::onViewState)
    }

    /**
     * Null data changes nothing. An empty list hides the ongoing section, and a non-empty list is
     * submitted before the adapter is attached.
     */
    private fun onOngoingOrders(data: List<OngoingOrder>?) {
        if (data != null) {
            if (data.isNotEmpty()) {
                ongoingOrderAdapter.submitList(data)
                setUpOngoingOrdersAdapter()

                binding.tvOngoingOrders.visibility = View.VISIBLE
                binding.cvOngoingOrder.visibility = View.VISIBLE
                // tvAllOrders is also set in onCompletedOrders and onViewState, so whichever
                // callback runs last decides its visibility.
                binding.tvAllOrders.visibility = View.VISIBLE
            } else {
                binding.tvOngoingOrders.visibility = View.GONE
                binding.cvOngoingOrder.visibility = View.GONE
            }
        }
    }

    private fun onCompletedOrders(data: List<OngoingOrder>?) {
        // Hides the shimmer on every emission, including null.
        hideShimmerEffect()
        if (data != null) {
            if (data.isNotEmpty()) {
                completedOrdersAdapter.submitList(data)
                setUpCompletedOrdersAdapter()

                // Shows the number of delivered orders, for example "3" for a list of three.
                binding.tvNoOrders.text = data.size.toString()
                binding.tvAllOrders.visibility = View.VISIBLE
                binding.gNoData.visibility = View.GONE
                binding.rvOrders.visibility = View.VISIBLE
            } else {
                binding.tvNoOrders.text = "0"
                binding.gNoData.visibility = View.VISIBLE
                binding.rvOrders.visibility = View.GONE
                binding.tvAllOrders.visibility = View.GONE
            }
        }
    }

    /**
     * Loading shows the ongoing shimmer and hides the no-data group. Success hides both shimmers,
     * and Error also shows the no-data group.
     */
    private fun onViewState(viewState: OngoingOrdersViewState) {
        when (viewState) {
            is OngoingOrdersViewState.Loading -> {
                binding.tvAllOrders.visibility = View.VISIBLE
                binding.ongoingShimmerFrameLayout.visibility = View.VISIBLE
                binding.gNoData.visibility = View.GONE
            }
            is OngoingOrdersViewState.Success -> {
                hideShimmerEffect()
                binding.ongoingShimmerFrameLayout.visibility = View.GONE
            }
            is OngoingOrdersViewState.Error -> {
                binding.gNoData.visibility = View.VISIBLE
                hideShimmerEffect()
                binding.ongoingShimmerFrameLayout.visibility = View.GONE
            }
        }
    }

    private fun setUpOngoingOrdersAdapter() {
        binding.rvOngoingOrders.apply {
            // A new LinearLayoutManager is set each time a non-empty list arrives.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
            adapter = ongoingOrderAdapter
        }
    }

    private fun setUpCompletedOrdersAdapter() {
        binding.rvOrders.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
            adapter = completedOrdersAdapter
        }
    }

    /**
     * Only orders with a non-null orderNo open DashboardActivity, which gets the number under
     * "order_no" and a slide transition.
     */
    private fun ongoingOrderClicked(data: OngoingOrder) {
        val orderNo = data.orderNo
        if (orderNo != null) {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.putExtra("order_no", orderNo)
            val options =
                ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.from_right,
                    R.anim.to_left
                ).toBundle()
            // With the fragment detached, context is null and nothing starts.
            context?.startActivity(intent, options)
        }
    }

    private fun completedOrderClicked(data: OngoingOrder) {

    }

    private fun showShimmerEffect() {
        // The shimmer is started before it is made visible, and hideShimmerEffect reverses both
        // steps.
        binding.shimmerFrameLayout.startShimmer()
        binding.shimmerFrameLayout.visibility = View.VISIBLE
    }

    private fun hideShimmerEffect() {
        binding.shimmerFrameLayout.stopShimmer()
        binding.shimmerFrameLayout.visibility = View.GONE
    }

    /**
     * warning true picks md_info_color, and false picks md_error_color.
     */
    private fun showSnackBar(message: String, warning: Boolean = true) {
        if (binding.root != null) snackbar(
            requireContext(),
            binding.root!!,
            message,
            if (warning) R.color.md_info_color else R.color.md_error_color
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, while the fragment and its adapters live on.
        _binding = null
    }
}
