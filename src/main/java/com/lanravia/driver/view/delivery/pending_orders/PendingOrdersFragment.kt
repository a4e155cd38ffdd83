/*
 * Lists a driver's pending orders and lets the driver confirm one through a separate bottom sheet
 * dialog. Once the view exists it asks HomeViewModel for pending orders by driver id and shows a
 * shimmer placeholder until the pendingOrders observer gets a list. Tapping an order fills the
 * dialog with that order's path and amount and stores its order number, and the submit button
 * sends driverId and orderNo to confirmOrder. The viewState observer then switches the dialog's
 * button and loading views, opens DashboardActivity on success or shows a toast on error.
 */
package com.lanravia.driver.view.delivery.pending_orders

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanravia.driver.R
import com.lanravia.driver.databinding.FragmentPendingOrdersBinding
import com.lanravia.driver.model.domain.PendingOrder
import com.lanravia.driver.utils.observe
import com.lanravia.driver.view.delivery.dashboard.DashboardActivity
import com.lanravia.driver.view.home.HomeViewModel
import com.lanravia.driver.view.home.HomeViewState
import com.lanravia.driver.view.orders.OrdersViewModel
import com.lanravia.driver.view.utils.LoadingDotsBounce
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_PendingOrdersFragment on top of BottomSheetDialogFragment, so this fragment
 * is itself a bottom sheet while it also owns its own BottomSheetDialog for confirming.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PendingOrdersFragment : Hilt_PendingOrdersFragment() {

    /**
     * Set in onCreateView, and every access goes through the nullable getter with safe calls.
     */
    private var _binding: FragmentPendingOrdersBinding? = null
    private val binding: FragmentPendingOrdersBinding? get() = _binding

    /**
     * Built once per fragment instance and reused for every list update, so submitList only swaps
     * its contents.
     */
    private val pendingOrderAdapter: PendingOrdersAdapter =
        PendingOrdersAdapter { order -> pendingOrderClicked(order) }
    private var singleLocationAdapter: LocationAdapter? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var driverId: String? = null

    private lateinit var viewModel: HomeViewModel
    private lateinit var ordersViewModel: OrdersViewModel

    /**
     * Written only when an order with a non-null orderNo is tapped, and kept afterwards, so it
     * holds the most recently tapped order.
     */
    private var orderNo: String? = null

    /**
     * This and btnSubmit are looked up from the dialog each time it is shown; until the first tap
     * they are null, and Loading or Error states leave the views untouched.
     */
    private var loading: LoadingDotsBounce? = null
    private var btnSubmit: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        ordersViewModel = ViewModelProvider(this)[OrdersViewModel::class.java]
        // Created once with its layout, so the same views are reused for every order that is
        // shown.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.bs_confirm_pending_order)
        arguments?.let {
            // The driver id comes only from the "driver_id" argument, which newInstance sets.
            // Without it, no pending orders are requested.
            driverId = it.getString(DRIVER_ID_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPendingOrdersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    private fun initView() {
        // With a null driverId nothing is requested, and the shimmer started next keeps running
        // because no list arrives.
        driverId?.let { viewModel.getPendingOrders(it) }
        showShimmerEffect()

        binding?.ivRefresh?.setOnClickListener {
            showShimmerEffect()
            // The list stays hidden during a refresh and reappears only when a non-empty list
            // comes back.
            binding?.rvPendingOrders?.visibility = View.GONE
            driverId?.let {
                viewModel.getPendingOrders(it)
            }
        }

        addObservers()

        setUpBottomSheet()
    }

    private fun addObservers() {
        observe(viewModel.pendingOrders, this::onPendingOrders)
        observe(viewModel.confirmSuccess, this::onConfirm)
        observe(viewModel.viewState, this::onViewState)
    }


    /**
     * A null list keeps the shimmer running; an empty list stops it but leaves the list hidden, so
     * a refresh returning zero orders shows neither.
     */
    private fun onPendingOrders(orders: List<PendingOrder>?) {
        orders?.let {
            hideShimmerEffect()
            if (orders.isNotEmpty()) {
                pendingOrderAdapter.submitList(orders)
                binding?.rvPendingOrders?.visibility = View.VISIBLE
                // The layout manager and adapter are set again on each non-empty update.
                setUpPendingOrdersAdapter()
            }
        }
    }


    private fun onConfirm(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

    private fun onViewState(viewState: HomeViewState) {
        when (viewState) {
            is HomeViewState.Loading -> {
                btnSubmit?.visibility = View.GONE
                loading?.visibility = View.VISIBLE
            }
            is HomeViewState.Success -> {
                // viewState carries every HomeViewModel request, so the dashboard opens only once
                // an order has been tapped, while the dialog is dismissed on any Success.
                if (orderNo != null){
                    val intent = Intent(context, DashboardActivity::class.java)
                    intent.putExtra("order_no", orderNo)
                    val options: Bundle = ActivityOptions.makeCustomAnimation(context, R.anim.from_right, R.anim.to_left).toBundle()
                    context?.startActivity(intent,options)
                }
                bottomSheetDialog.dismiss()
            }
            is HomeViewState.Error -> {
                btnSubmit?.visibility = View.VISIBLE
                loading?.visibility = View.GONE
                handleError(viewState.errorMessage, viewState.stringResourceId)
            }
            else -> {}
        }
    }

    private fun setUpPendingOrdersAdapter() {
        binding?.rvPendingOrders?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
            adapter = pendingOrderAdapter
        }
    }


    private fun setUpBottomSheet() {
        binding?.vCloseSheet?.setOnClickListener { bottomSheetDialog.dismiss() }
    }


    /**
     * Orders without an order number are ignored, and no dialog opens for them.
     */
    private fun pendingOrderClicked(data: PendingOrder) {
        data.orderNo?.let {
            showConfirmBottomSheetDialog(data)
            orderNo = it
        }
    }

    private fun showConfirmBottomSheetDialog(data: PendingOrder) {
        btnSubmit = bottomSheetDialog.findViewById(R.id.btn_text)
        loading = bottomSheetDialog.findViewById(R.id.loading)
        val btnClose: View? = bottomSheetDialog.findViewById(R.id.close_sheet)

        //RecyclerView
        val rvPlace: RecyclerView? = bottomSheetDialog.findViewById(R.id.rv_place)
        val tvAmount: TextView? = bottomSheetDialog.findViewById(R.id.tv_amount)
        //setup adapter
        singleLocationAdapter = LocationAdapter()
        // A null path is passed straight to submitList.
        singleLocationAdapter?.submitList(data.orderDetailsMini?.path)
        rvPlace?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
            adapter = singleLocationAdapter
        }
        //amount
        val amount = data.orderDetailsMini?.driverAmount.toString()
        val currency = data.orderDetailsMini?.currency.toString()
        tvAmount?.text = data.orderDetailsMini?.let { "$currency $amount" }

        btnClose?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // The listener is replaced each time the dialog opens, and it reads orderNo when pressed,
        // after pendingOrderClicked has stored it.
        btnSubmit?.setOnClickListener {
            //is accepted
            viewModel.confirmOrder(driverId, orderNo)          // confirm
            // The loading view appears at once, before any Loading state arrives from the view
            // model.
            btnSubmit?.visibility = View.GONE
            loading?.visibility = View.VISIBLE
        }

        //Show the BS
        bottomSheetDialog.show()
        bottomSheetDialog.setOnDismissListener {}
    }


    private fun showShimmerEffect() {
        binding?.shimmerFrameLayout?.startShimmer()
        binding?.shimmerFrameLayout?.visibility = View.VISIBLE
    }

    private fun hideShimmerEffect() {
        binding?.shimmerFrameLayout?.stopShimmer()
        binding?.shimmerFrameLayout?.visibility = View.GONE
    }


    /**
     * A non-null errorMessage wins over the resource id, and when both are null no toast is shown.
     */
    private fun handleError(errorMessage: String?, errorResourceId: Int?) {
        // This function handles errors and provides user feedback based on the error details.
        // It displays an error message either from the provided 'errorMessage' or from the associated string resource.

        val message = errorMessage ?: errorResourceId?.let { getString(it) }
        message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val TAG = "PendingOrdersFragment"
        private const val DRIVER_ID_PARAM = "driver_id"

        /**
         * Stores driverId under the argument key even when it is null, and onCreate reads it back
         * from there.
         */
        @JvmStatic
        fun newInstance(driverId: String?) =
            PendingOrdersFragment().apply {
                arguments = Bundle().apply { putString(DRIVER_ID_PARAM, driverId) }
            }
    }
}
