/*
 * Shows a dialog where a driver confirms a dispatched order. The order is looked up by the number
 * passed in the arguments, then its pickup, drop-off and amount are shown and its encoded route is
 * drawn on a Google map. The view model's order and view-state streams feed onDispatchOrder and
 * onViewStateChanged. The route can arrive before or after the map is ready, so onDispatchOrder
 * and onMapReady both call drawPolyline, and it only draws once mMap is set. Sliding the confirm
 * control sends the driver id and order number to the view model. Success opens DashboardActivity
 * and finishes the host activity; an error resets the slider and shows a toast.
 */
package com.lanravia.driver.view.delivery.order_servicing.fragment

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.ncorti.slidetoact.SlideToActView
import com.lanravia.driver.R
import com.lanravia.driver.databinding.FragmentOrderDispatchBinding
import com.lanravia.driver.model.dataSource.local.table.OrderEntity
import com.lanravia.driver.utils.MapUtil
import com.lanravia.driver.utils.observe
import com.lanravia.driver.view.delivery.dashboard.DashboardActivity
import com.lanravia.driver.view.delivery.order_servicing.view_state.OrderServicingViewState
import com.lanravia.driver.view.orders.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(DialogFragment::class)
class OrderDispatchFragment : Hilt_OrderDispatchFragment(), OnMapReadyCallback {

    private lateinit var viewModel: OrdersViewModel
    /**
     * Set only in onMapReady after the location permission check passes, and every map call
     * reaches it through a safe call.
     */
    private var mMap: GoogleMap? = null
    private var _binding: FragmentOrderDispatchBinding? = null
    /**
     * Nullable, so each view access below uses safe calls and does nothing when there is no view.
     */
    private val binding get() = _binding
    private var mMapView: SupportMapFragment? = null
    /**
     * Holds only the most recently added marker.
     */
    private var carMarker: Marker? = null
    private var orderNo: String? = null
    private var currentLatLng: LatLng? = null
    /**
     * Filled in asynchronously by getCurrentUser, so it is null until that observer fires.
     */
    var driverId : String? = null

    companion object {

        const val TAG = "DispatchFragment"

        @JvmStatic
        fun newInstance(orderNo: String) =
            OrderDispatchFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putString("order_no", orderNo)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderNo = it.getString("order_no")
        }

        // Passing this scopes the view model to the fragment rather than to the host activity.
        viewModel = ViewModelProvider(this)[OrdersViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Removes the dialog title bar; this has to happen before the dialog's content view is
        // installed.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = FragmentOrderDispatchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the child is missing or is not a SupportMapFragment, mMapView stays null and the map
        // is never set up.
        mMapView = childFragmentManager.findFragmentById(R.id.map_location) as? SupportMapFragment
        mMapView?.onCreate(savedInstanceState)
        mMapView?.getMapAsync(this)

        initViews()
        // Starts the order lookup; the result comes back through the dispatchOrder observer.
        orderNo?.let { viewModel.getDispatchOrder(it) }
    }

    private fun initViews() {
        getCurrentUser()
        addObservers()
        setUpSwipeButton()
        setupSlideButtonEventCallbacks()
        setUpSwipeButton()
    }

    private fun getCurrentUser() {
        lifecycleScope.launch {
            // Uses the view lifecycle, so the observer is removed when the view is destroyed.
            viewModel.getCurrentUser().observe(viewLifecycleOwner) {
                driverId = it?.driverId?.toString()
            }
        }
    }

    /**
     * add observers
     */
    private fun addObservers() {
        observe(this, viewModel.dispatchOrder, ::onDispatchOrder)
        observe(this, viewModel.servicingViewState, ::onViewStateChanged)
    }

    /**
     *draw the right order detail
     */
    private fun onDispatchOrder(dispatchOrder: OrderEntity){
        // For example, a currency of EUR and an amount that prints as 12.5 give "EUR 12.5".
        val amountText = dispatchOrder.currency + " " + dispatchOrder.amount.toString()
        binding?.tvPickLocationName?.text = dispatchOrder.pickLocation
        binding?.tvDropLocationName?.text = dispatchOrder.dropLocation
        binding?.tvAmount?.text = amountText

        // An order without a polyline leaves the map untouched, with no route, camera move or
        // marker.
        dispatchOrder.polyline?.let { drawPolyline(it) }
    }

    /**
     * handle view state changes to update UI
     */
    internal fun onViewStateChanged(viewState: OrderServicingViewState) {
        when (viewState) {
            is OrderServicingViewState.Loading -> {}
            is OrderServicingViewState.Success -> {
                // If there is no order number, no dashboard is started, but the host activity is
                // still finished.
                orderNo?.let {
                    val intent = Intent(context, DashboardActivity::class.java)
                    intent.putExtra("order_no",it)
                    val bundle = ActivityOptions.makeCustomAnimation(
                        context,
                        R.anim.from_right,
                        R.anim.to_left
                    ).toBundle()
                    context?.startActivity(intent, bundle)
                }
                activity?.finish()
            }
            is OrderServicingViewState.Error -> {
                // Resetting lets the driver slide again after a failed confirmation.
                binding?.slideToActionButton?.resetSlider()
                handleError(viewState.errorMessage, viewState.errorResId)
            }
        }
    }

    private fun setUpSwipeButton() {
        binding?.slideToActionButton?.text = getString(R.string.text_confirm_order)
        binding?.slideToActionButton?.isEnabled = true
    }

    private fun setupSlideButtonEventCallbacks() {
        binding?.slideToActionButton?.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // If the slide finishes before the current user has loaded, driverId is passed as
                // null.
                viewModel.confirmOrder(driverId, orderNo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()

        (dialog!!.window!!.decorView.findViewById<View>(android.R.id.content) as FrameLayout).foreground = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * initializeMap
     * @param googleMap
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Without fine location permission this returns before mMap is assigned, so no route or
        // marker is ever drawn, and no permission is requested here.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        try {
            // Customize the styling of the base map using a JSON object defined
            // in a raw resource file.
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireActivity(), R.raw.map_style
                )
            )

            if (!success) {
               // A failed parse only logs a warning, and the map keeps its default style.
               Timber.w("Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
           Timber.w(e)
        }
        // Only from here on do drawPolyline and changeMap draw anything. Before this they skip all
        // map work because mMap is still null, so an order that arrived earlier is drawn now.
        mMap = googleMap
        // The camera is positioned in code, so pinch zooming is turned off.
        googleMap.uiSettings.isZoomGesturesEnabled = false
        googleMap.isTrafficEnabled = true
        // If the order has not loaded yet, value is null here and onDispatchOrder draws the route
        // later.
        viewModel.dispatchOrder.value?.polyline?.let { drawPolyline(it) }
    }


    /**
     * change camera on Map
     * @param location
     * @param polylineList
     */
    private fun changeMap(location: LatLng?, polylineList: List<LatLng>) {
        mMap?.let {
            // A null location leaves the camera where it is and adds no marker.
            val cameraPosition = location?.let {
                // Zoom 13 centres the camera on the route's start point.
                CameraPosition.Builder()
                    .target(location)
                    .zoom(13f)
                    .build()
            }
            if (cameraPosition != null) {
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                mMap?.moveCamera(cameraUpdate)
            }
            val markerOptions = MarkerOptions()
            // This return leaves changeMap itself, because let is inlined.
            location?.let { markerOptions.position(it) } ?: return
            markerOptions.anchor(0.5f, 0.5f)
            // The vector drawable is turned into a bitmap descriptor, because markers take bitmap
            // icons.
            markerOptions.icon(MapUtil.bitmapDescriptorFromVector(requireContext(), R.drawable.ic_direction_gps))
            // Each call adds a new marker and points carMarker at it.
            mMap?.addMarker(markerOptions)?.let { carMarker = it }
        }
    }


    /**
     * draw polyline method
     * @param polyline
     */
    private fun drawPolyline(polyline: String) {
        // Decodes the encoded polyline format into an ordered list of LatLng points; an empty
        // result draws nothing and moves nothing.
        val decodedPolyline = PolyUtil.decode(polyline)

        // Geodesic segments follow great-circle paths instead of straight screen lines.
        val polylineOptions = PolylineOptions()
            .addAll(decodedPolyline)
            .color(Color.parseColor("#DDA25F"))
            .width(11f)
            .geodesic(true)

         // Does nothing while the map is not ready, but changeMap below still runs and skips its
         // work on the same null check.
         mMap?.addPolyline(polylineOptions)

        // The camera and marker are placed at the first decoded point of the route, if it has one.
        changeMap(decodedPolyline.firstOrNull(), decodedPolyline)
    }

    private fun handleError(errorMessage: String?, errorResourceId: Int?) {
        // An explicit message takes priority over the resource id; when both are null, no toast is
        // shown.
        val errorMessageToShow = errorMessage ?: errorResourceId?.let {
            getString(it)
        }

        errorMessageToShow?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }
}
