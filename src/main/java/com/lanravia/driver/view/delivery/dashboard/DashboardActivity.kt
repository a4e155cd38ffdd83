/*
 * Shows one order's pickup and drop-off waypoints for the driver, with a progress bar of serviced
 * stops, and opens the order-servicing screen when a waypoint is tapped. The order number comes
 * from the launching intent and is passed to the view model's getOrder, and the activity then
 * observes the view model's streams. A Success state triggers the waypoint load, whose results
 * fill the two list adapters. Drop-off taps only go through once the view model reports the order
 * ready for drop-off, and the order is requested again on every resume.
 */
package com.lanravia.driver.view.delivery.dashboard

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.lanravia.driver.R
import com.lanravia.driver.databinding.ActivityDashboardBinding
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import com.lanravia.driver.utils.observe
import com.lanravia.driver.view.delivery.dashboard.adapter.DropOffWayPointListAdapter
import com.lanravia.driver.view.delivery.dashboard.adapter.PickUpWaypointListAdapter
import com.lanravia.driver.view.delivery.order_servicing.OrderActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class DashboardActivity : Hilt_DashboardActivity() {

    private lateinit var binding: ActivityDashboardBinding
    private lateinit var viewModel: DashboardViewModel
    private lateinit var pickUpAdapter : PickUpWaypointListAdapter
    private lateinit var dropOffAdapter : DropOffWayPointListAdapter
    /**
     * Last value from the stopsCount observer; it stays null until that observer first fires.
     */
    private var stops: Int? = null
    /**
     * Cached ready-for-drop-off flag, null until its observer fires; only true lets delivery
     * waypoints open.
     */
    private var isClickable: Boolean? = null
    var orderNo: String? = null
    var driverId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initViews, which uses orderNo both for the getOrder request and for the
        // header text.
        getIntentExtras()
        initViews()
        setUpObservers()
    }

    /**
     * A missing extra leaves orderNo null, and a Success state then loads no waypoints because
     * that call is guarded by orderNo?.let.
     */
    private fun getIntentExtras() {
        orderNo = intent.getStringExtra("order_no")
    }

    private fun initViews() {
        getCurrentUser()
        setUpRecyclerViews()
        // The shimmer stays until a Success or Error state arrives or either waypoint list is
        // delivered.
        showShimmerEffect()
        viewModel.getOrder(orderNo)

        binding.orderNumber.text = orderNo

        binding.btnBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.from_left, R.anim.to_right)
        }
    }

    private fun getCurrentUser() {
        // driverId is filled in asynchronously, so a tap before the user arrives puts a null
        // driver_id extra into the intent.
        lifecycleScope.launch {
            viewModel.currentUser?.observe(this@DashboardActivity) {
                driverId = it?.driverId?.toString()
            }
        }
    }


    private fun setUpObservers() {
        observe(viewModel.pickupLocations, ::onPickUpWaypoints)
        observe(viewModel.dropOffLocations, ::onDropOffWaypoints)
        observe(viewModel.isReadyForDropOff, ::onIsReadyForDropOff)
        observe(viewModel.state, ::onViewStateChanged)
        observe(viewModel.stopsCount, ::onStopsCount)
        observe(viewModel.servicedWaypointsCount, ::onServicedWaypointsCount)
    }

    private fun setUpRecyclerViews() {
        pickUpAdapter = PickUpWaypointListAdapter(PickUpWaypointListAdapter.OnClickListener { waypoint ->
            onWaypointClicked(waypoint)
        }, this)
        binding.layout.rvPickUpWaypoints.adapter = pickUpAdapter

        dropOffAdapter = DropOffWayPointListAdapter(DropOffWayPointListAdapter.OnClickListener { waypoint ->
            onWaypointClicked(waypoint)
        }, this)
        binding.layout.rvDropOffWaypoints.adapter = dropOffAdapter
    }

    /**
     * Types other than PICKUP and DELIVERY are ignored. A pickup's isTraversed must be non-null
     * here because it is unwrapped with !!.
     */
    private fun onWaypointClicked(waypoint: WayPointEntity) {
        val customAnimationOptions = ActivityOptions.makeCustomAnimation(this, R.anim.from_right, R.anim.to_left)

        if(waypoint.waypointType == "PICKUP") {
            if (!waypoint.isTraversed!!) {
                val intent = Intent(this@DashboardActivity, OrderActivity::class.java)
                intent.putExtra("waypoint_id", waypoint.waypointId)
                intent.putExtra("order_no", waypoint.orderNo)
                intent.putExtra("driver_id", driverId)
                // Together with finish() below, this replaces the dashboard with the order screen
                // instead of stacking it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent, customAnimationOptions.toBundle())
                finish()
            } else {
                Toast.makeText(this, getString(R.string.waypoint_visited), Toast.LENGTH_LONG).show()
            }
        } else if (waypoint.waypointType == "DELIVERY"){
            // A delivery tap while isClickable is false or null does nothing and shows no message.
            if (isClickable == true) {
                val intent = Intent(this@DashboardActivity, OrderActivity::class.java)
                intent.putExtra("waypoint_id", waypoint.waypointId)
                intent.putExtra("order_no", waypoint.orderNo)
                intent.putExtra("driver_id", driverId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent, customAnimationOptions.toBundle())
                finish()
            }
        }
    }

    private fun onViewStateChanged(state: DashboardViewState) {
        when(state) {
            is DashboardViewState.Loading -> showShimmerEffect()
            is DashboardViewState.Success -> {
                hideShimmerEffect()
                orderNo?.let {
                    // Waypoints are loaded only after the order succeeds. Because onResume
                    // requests the order again, every return to this screen reloads both lists.
                    viewModel.getWaypoints(it)
                }
            }
            is DashboardViewState.Error -> {
                hideShimmerEffect()
                handleError(state.message, state.stringResourceId)
            }
            else -> {}
        }
    }

    /**
     * This is the bar's maximum. For example, 5 stops with 2 serviced shows the bar two-fifths
     * full and the text "2/5 steps completed".
     */
    private fun onStopsCount(stopsCount: Int) {
        binding.progressBar.max = stopsCount
        stops = stopsCount
    }

    private fun onServicedWaypointsCount(servicedWaypointsCount: Int) {
        binding.progressBar.progress = servicedWaypointsCount
        // stops comes from the stopsCount observer, registered first, so on a replay it is set
        // before this runs; the text uses whatever value that observer last set.
        val submittedWaypointsString = String.format("%s/%s steps completed", servicedWaypointsCount, stops)
        binding.tvSubmittedCount.text = submittedWaypointsString
    }

    private fun onPickUpWaypoints(waypoints: List<WayPointEntity>) {
        pickUpAdapter.submitList(
            waypoints.sortedBy { sortedList ->
                sortedList.isTraversed
            }
        )
        // Forces a full rebind after submitList; the drop-off list relies on submitList alone.
        pickUpAdapter.notifyDataSetChanged()

        hideShimmerEffect()
    }

    private fun onDropOffWaypoints(waypoints: List<WayPointEntity>) {
        dropOffAdapter.submitList(
            waypoints.sortedBy { sortedList ->
                sortedList.isTraversed
            }
        )
        hideShimmerEffect()
    }

    private fun onIsReadyForDropOff(isReadyForDropOff: Boolean) {
        // onWaypointClicked reads this cached value to decide whether delivery waypoints may open.
        isClickable = isReadyForDropOff

        if (isReadyForDropOff) {
            binding.layout.clNotReadyForDropOff.visibility = View.GONE
        } else if (!isReadyForDropOff) {
            binding.layout.clNotReadyForDropOff.visibility = View.VISIBLE
        }
    }

    private fun showShimmerEffect() {
        binding.shimmerFrameLayout.apply {
            startShimmer()
            visibility = View.VISIBLE
        }
        binding.layout.rvPickUpWaypoints.visibility = View.GONE
        binding.layout.rvDropOffWaypoints.visibility = View.GONE
    }

    private fun hideShimmerEffect() {
        binding.shimmerFrameLayout.apply {
            stopShimmer()
            visibility = View.GONE
        }
        binding.layout.rvPickUpWaypoints.visibility = View.VISIBLE
        binding.layout.rvDropOffWaypoints.visibility = View.VISIBLE
    }

    private fun handleError(errorMessage: String?, errorResourceId: Int?) {
        // A literal message wins over the resource id. If both are null, nothing is shown.
        val message = errorMessage ?: errorResourceId?.let { getString(it) }
        message?.let {
            showSnackBar(it)
        }
    }

    private fun showSnackBar(message: String) {
        var spannableString = SpannableStringBuilder()
        // Placeholder character that the warning icon is drawn over
        spannableString.append(" ")
        // The image span covers only the single space just appended (from length - 1 to length),
        // so the icon replaces that space and the message text follows it.
        spannableString.setSpan(ImageSpan(this, R.drawable.ic_white_warning), spannableString.length - 1, spannableString.length, 0)
        spannableString.append(" $message")

        val snackBar = Snackbar.make(
            binding.root,
            spannableString,
            Snackbar.LENGTH_LONG)
        snackBar.show()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so on first launch getOrder is called twice:
        // once from initViews and once here.
        viewModel.getOrder(orderNo)
    }

}
