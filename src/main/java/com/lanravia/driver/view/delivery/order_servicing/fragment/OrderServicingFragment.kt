/*
 * Shows one waypoint of an order to the driver, centres a map on it, and lets the driver confirm
 * the pickup or drop with a slide gesture. onCreate reads the driver, waypoint and order ids from
 * the arguments. The waypoint that initViews requests comes back through the OrdersViewModel
 * observers, which fill the labels, the slider text and the map. A completed slide calls
 * visitWaypoint. One result state opens the upload screen through navigation, and the other starts
 * DashboardActivity and finishes this activity. The map is drawn only after onMapReady has stored
 * it, so currentLatLng holds a waypoint that arrives earlier.
 */
package com.lanravia.driver.view.delivery.order_servicing.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ncorti.slidetoact.SlideToActView
import com.lanravia.driver.R
import com.lanravia.driver.databinding.FragmentOrderServicingBinding
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import com.lanravia.driver.utils.MapUtil
import com.lanravia.driver.utils.observe
import com.lanravia.driver.view.delivery.dashboard.DashboardActivity
import com.lanravia.driver.view.delivery.order_servicing.view_state.OrderServicingViewState
import com.lanravia.driver.view.delivery.order_servicing.view_state.VisitDropViewState
import com.lanravia.driver.view.orders.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class OrderServicingFragment : Hilt_OrderServicingFragment(), OnMapReadyCallback {
    /**
     * Each of these three ids is null when its argument key is missing, and it is passed on as
     * null to the view model and to the upload screen.
     */
    private var waypointId: String? = null
    private var driverId: String? = null
    private var orderNo: String? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through binding with ?.,
     * so an observer callback that arrives while there is no view changes nothing on screen.
     */
    private var _binding: FragmentOrderServicingBinding? = null
    private val binding get() = _binding

    /**
     * The last waypoint the observer delivered. The slide listener reads its type, the upload
     * navigation reads its order number, and onResume reads its coordinates.
     */
    private var wayPoint: WayPointEntity? = null

    private lateinit var orderViewModel: OrdersViewModel
    private var mMapView: SupportMapFragment? = null
    private var mMap: GoogleMap? = null
    /**
     * Keeps the last waypoint position so that onMapReady can draw it once the map exists.
     */
    private var currentLatLng: LatLng? = null
    /**
     * The single marker this fragment keeps on the map. changeMap removes it before it adds a new
     * one.
     */
    private var carMarker: Marker? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment rather than to its view, so the loaded waypoint and the result
        // states outlive a recreated view.
        orderViewModel = ViewModelProvider(this)[OrdersViewModel::class.java]
        arguments?.let { args ->
            driverId = args.getString("driver_id")
            waypointId = args.getString("waypoint_id")
            orderNo = args.getString("order_no")
        }
        // Registered once: a view recreated on return from the upload screen neither adds observers
        // nor gets the stored visit result again, which would navigate once more.
        addObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentOrderServicingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // as? gives null if the id holds another kind of fragment, and then the map is never set
        // up.
        mMapView = childFragmentManager.findFragmentById(R.id.map_location) as? SupportMapFragment
        mMapView?.onCreate(savedInstanceState)
        mMapView?.getMapAsync(this)


        initViews()
    }

    private fun initViews() {
        // Without a waypoint id nothing is loaded, and the observers receive no waypoint.
        waypointId?.let { orderViewModel.getWaypoint(it) }
        setUpSwipeButton()
        setupSlideButtonEventCallbacks()
    }

    private fun addObservers() {
        // These observers use the fragment as lifecycle owner, not the view's, so the callbacks
        // below must tolerate a null binding.
        observe(this, orderViewModel.wayPoint, this::onWayPoint)
        observe(this, orderViewModel.servicingViewState, this::onViewStateChanged)
        observe(this, orderViewModel.visitDropViewState, this::onVisitDrop)
    }

    private fun onViewStateChanged(state: OrderServicingViewState) {
        when (state) {
            is OrderServicingViewState.Loading -> {}

            is OrderServicingViewState.Success -> {
                // Without an order number no dashboard is started, but the activity is still
                // finished below.
                orderNo?.let {
                    val intent: Intent =
                        Intent(context, DashboardActivity::class.java).also { intent ->
                            intent.putExtra("order_no", it)
                        }
                    // The dashboard slides in from the right while this screen leaves to the left.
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
                // The slider stays in its completed position until it is reset, so resetting lets
                // the driver slide again after the error.
                binding?.slideToActionButton?.resetSlider()
                handleError(state.errorMessage, state.errorResId)
            }
        }
    }

    private fun onVisitDrop(state: VisitDropViewState) {
        when (state) {
            is VisitDropViewState.Loading -> {}
            is VisitDropViewState.Success -> {
                // These keys are camelCase, unlike this fragment's own argument keys. The order
                // number comes from the loaded waypoint, so it is null if no waypoint has arrived.
                val bundle = bundleOf(
                    "orderNo" to wayPoint?.orderNo,
                    "waypointId" to waypointId,
                    "driverId" to driverId
                )
                findNavController().navigate(
                    R.id.action_servicingFragment_to_uploadFragment,
                    bundle
                )
            }
            is VisitDropViewState.Error -> {
                binding?.slideToActionButton?.resetSlider()
                handleError(state.errorMessage, state.stringResourceId)
            }
        }
    }

    private fun onWayPoint(wayPoint: WayPointEntity?) {
        this.wayPoint = wayPoint
        // A null waypoint gives a null type. The slider text then keeps its layout value, and
        // tvType falls into the drop-off branch below.
        val type = wayPoint?.waypointType
        when (type) {
            "PICKUP" -> {
                binding?.slideToActionButton?.text = getString(R.string.text_pick_order)
            }

            "DELIVERY" -> {
                binding?.slideToActionButton?.text = getString(R.string.text_drop_order)
            }
        }

        val lat = wayPoint?.lat
        val lng = wayPoint?.lng
        // Both coordinates are needed. Example: lat 12.5 with a null lng gives null, so changeMap
        // moves neither the camera nor the marker, and any earlier marker stays where it was.
        currentLatLng = if (lat != null && lng != null) {
            LatLng(lat, lng)
        } else null
        changeMap(currentLatLng)

        binding?.tvLocationName?.text = wayPoint?.name

        // Only PICKUP is labelled as a pick-up. DELIVERY, any other type and null are all shown as
        // drop-off.
        when (type) {
            "PICKUP" -> {
                binding?.tvType?.text = getString(R.string.text_pick_up)
            }

            else -> {
                binding?.tvType?.text = getString(R.string.text_drop_off)
            }
        }

        binding?.tvName?.text = wayPoint?.clientName
        binding?.tvPhone?.text = wayPoint?.clientPhone
    }


    private fun setUpSwipeButton() {
        binding?.slideToActionButton?.isEnabled = true
    }

    private fun setupSlideButtonEventCallbacks() {
        binding?.slideToActionButton?.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    // Only PICKUP and DELIVERY send a request. Any other type, or a null waypoint,
                    // sends nothing.
                    when (wayPoint?.waypointType) {
                        "PICKUP" -> {
                            // A pickup is visited as a pick, with no delivery note.
                            orderViewModel.visitWaypoint(
                                driverId = driverId,
                                orderNo = orderNo,
                                wayPointId = waypointId,
                                isPick = true,
                                isDNOTE = false
                            )
                        }

                        "DELIVERY" -> {
                            // A delivery slide sends no request while deliverImageStatus is null, and
                            // the slider is reset.
                            wayPoint?.let {
                                it.deliverImageStatus?.let {
                                    // The waypoint's deliverImageStatus value becomes isDNOTE.
                                    // Example: true sends isPick false with isDNOTE true.
                                    orderViewModel.visitWaypoint(
                                        driverId = driverId,
                                        orderNo = orderNo,
                                        wayPointId = waypointId,
                                        isPick = false,
                                        isDNOTE = it
                                    )
                                } ?: binding?.slideToActionButton?.resetSlider()
                            }
                        }
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The map fragment is driven by hand here, following this fragment's resume.
        mMapView?.onResume()
        val lat = wayPoint?.lat
        val lng = wayPoint?.lng
        // Only refreshes the stored position for a later onMapReady. The camera and the marker are
        // not moved here.
        currentLatLng = if (lat != null && lng != null) LatLng(lat, lng) else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone. The fragment and its observers can still
        // live on, for example on the back stack.
        _binding = null
    }


    override fun onMapReady(googleMap: GoogleMap) {
        // Without fine location permission the method returns before mMap is stored, so changeMap
        // never draws a camera move or a marker. No permission is requested here.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        try {
            // setMapStyle returns false when the style cannot be parsed, and a missing raw
            // resource throws. Both cases are only logged, and the map keeps its default style.
            val success: Boolean = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireActivity(),
                    R.raw.map_style
                )
            )
            if (!success) {
                Timber.w("Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Timber.w(e)
        }

        mMap = googleMap

        // Zoom gestures are off, so the driver cannot change the fixed zoom that changeMap sets.
        mMap?.uiSettings?.isZoomGesturesEnabled = false
        mMap?.isTrafficEnabled = true
        // A waypoint that arrived before the map is drawn now.
        changeMap(currentLatLng)
    }

    /**
     * mMap is stored only after the fine location check in onMapReady has passed, and the body
     * below runs only when mMap is set.
     */
    @SuppressLint("MissingPermission")
    private fun changeMap(location: LatLng?) {

        // Does nothing until onMapReady has stored the map, which then calls it for a waypoint that
        // arrived earlier.
        if (mMap != null) {
            val cameraPosition = location?.let {
                // Zoom 16 is fixed for every waypoint.
                CameraPosition.Builder()
                    .target(it)
                    .zoom(16f)
                    .build()
            }

            cameraPosition?.let { camera ->
                CameraUpdateFactory.newCameraPosition(camera)?.let {
                    // moveCamera jumps straight to the position, without animation.
                    mMap?.moveCamera(it)
                }
            }

            // Each call with a position replaces the marker. Without one no marker is added.
            if (location == null) return
            carMarker?.remove()
            mMap?.addMarker(MarkerOptions().apply {
                this.position(location)
                // Anchoring at 0.5, 0.5 centres the icon on the waypoint, not its bottom edge.
                anchor(0.5f, 0.5f)
                icon(
                    MapUtil.bitmapDescriptorFromVector(
                        requireContext(),
                        R.drawable.ic_direction_gps
                    )
                )
            })?.also { carMarker = it }
        }
    }

    /**
     * A text message wins over a resource id. Example: a null message with a string id shows that
     * string. If both are null, no toast appears.
     */
    private fun handleError(errorMessage: String?, errorResourceId: Int?) {
        val finalErrorMessage = errorMessage
            ?: errorResourceId?.let { getString(it) }
        finalErrorMessage?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }
}
