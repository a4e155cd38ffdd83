/*
 * Shows the driver's home map, follows the device location with a rotating car marker, keeps
 * CoreService bound and reveals a banner when pending orders exist. onCreate builds the
 * fused-location callback, the location request and the settings request. onStart binds the
 * service and, once fine location is granted, checks location settings before requesting updates;
 * onStop removes the updates and unbinds. Each fix goes from the callback through
 * showCurrentLocation (first fix: centre the map and start a pulse) and changeMap, which creates
 * the marker once and then hands each point to moveMarker, updateCarMarker and animateMarker. The
 * map arrives asynchronously in onMapReady, so map calls go through the nullable mMap.
 */
package com.lanravia.driver.view.home

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.lanravia.driver.R
import com.lanravia.driver.databinding.FragmentHomeBinding
import com.lanravia.driver.model.domain.PendingOrder
import com.lanravia.driver.service.CoreService
import com.lanravia.driver.utils.LatLngInterpolator
import com.lanravia.driver.utils.MapUtil
import com.lanravia.driver.utils.Permissions
import com.lanravia.driver.utils.Prefs
import com.lanravia.driver.utils.observe
import com.lanravia.driver.view.MainActivity
import com.lanravia.driver.view.delivery.pending_orders.PendingOrdersFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects into this fragment through the annotation, and the fragment implements
 * OnMapReadyCallback so that getMapAsync(this) delivers the map to onMapReady.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(), OnMapReadyCallback,
    ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Built in onCreate and used in onStart both for bindService and for startService, so it is
     * set before either call needs it.
     */
    private lateinit var serviceIntent: Intent

    /**
     * Holds the service only between onServiceConnected and onServiceDisconnected; code that
     * reaches it uses a safe call because it may not be connected yet.
     */
    private var coreService: CoreService? = null
    /**
     * Tells onStop whether an unbindService call is owed; it is set from bindService's return
     * value and also from the connection callbacks.
     */
    private var isBound = false

    /**
     * Assigned in initViews, during onViewCreated, so anything that writes preferences (getFID)
     * must run after the view exists.
     */
    private lateinit var prefs: Prefs

    /**
     * Nulled in onDestroyView, so view code reaches it through the nullable binding getter with
     * safe calls.
     */
    private var _binding: FragmentHomeBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding

    /**
     * Registered in onCreate by handleOnActivityResult before initializeFloatingViewService runs,
     * because the overlay check launches through it and registration must happen before the
     * fragment is started.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Null until the current-user observer fires; it is then used to fetch pending orders and
     * passed as the "driver_id" argument to the pending orders dialog.
     */
    var driverId: String? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance survives a
     * recreation of the view.
     */
    lateinit var homeViewModel: HomeViewModel

    /**
     * The settings request is built from this field in buildLocationSettingsRequest, and the
     * update request in startLocationUpdates uses it too.
     */
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationCallback: LocationCallback
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * Null when the map_location container does not hold a SupportMapFragment; each lifecycle
     * forward below uses a safe call for that reason.
     */
    private var mMapView: SupportMapFragment? = null

    /** Location Services **/

    // The entry point to Google Play services, used by the Fused Location Provider.
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    // Used to check device settings and prompt the user to enable location services.
    private lateinit var mSettingsClient: SettingsClient

    // Stores the geographical coordinates and other data about the current location.
    private var currentLocation: Location? = null

    // Stores current location as Lat/Lng pair for easy mapping.
    private var currentLatLng: LatLng? = null

    // Tracks status of the user's request for location updates.
    private var mRequestingLocationUpdates: Boolean? = null

    // Time of the last location update.
    private var mLastUpdateTime: String? = null

    private var documentsCheck: String? = null

    /**
     * Filled by getFID once the installation id task succeeds, and copied into prefs under
     * "deviceID".
     */
    private var firebaseInstallationID: String? = null

    // Whether the user's current location has already been shown on the map.
    private var hasShownLocation: Boolean = false

    // The map that will be used for most of the navigation and location
    // services.
    private var mMap: GoogleMap? = null

    // References the driver's location marker so it can be updated.
    private lateinit var carMarker: Marker
    /**
     * The last location passed to changeMap; while it is null, changeMap positions the camera and
     * creates the marker before moving it.
     */
    private var newLatLng: LatLng? = null

    /**
     * A two-slot history of fixes: index 0 holds the newest point and index 1 the one before,
     * which is the start of the next marker animation.
     */
    private val movePoints = ArrayList<LatLng>()
    /**
     * Aliases carMarker after the first updateCarMarker; ensureMarkerOnBounds does nothing until
     * it is set.
     */
    private var marker: Marker? = null
    /**
     * Divides the distance in animateMarker to get the move duration; a larger value gives shorter
     * animations.
     */
    private var speed = 13.0f
    private var startbear: Float = 0F
    /**
     * The heading of the last move, kept between calls so that the next animation rotates toward a
     * fresh value.
     */
    private var endbear: Float = 0F
    /**
     * The marker-move animator, cancelled and replaced on every move, so only one move runs at a
     * time.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * Created once on the first fix and never replaced, because addPulsatingEffect checks it for
     * null.
     */
    private var pulseAnimator: ValueAnimator? = null

    /**
     * Created lazily by the first pulse frame that has a known position, then only its radius
     * changes.
     */
    private var lastLocationCircle: Circle? = null

    /**
     * Casting to CoreService.LocalBinder only succeeds for a binder handed out by the local
     * CoreService in this process.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as CoreService.LocalBinder
            coreService = binder.getService()
            isBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            coreService = null
            isBound = false
        }
    }


    /**
     * The order matters: the result launcher must exist before the overlay check may launch it,
     * and the location request must exist before buildLocationSettingsRequest reads the lateinit
     * field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnActivityResult()
        // Opens the overlay permission screen only when drawing over other apps is not yet
        // allowed.
        initializeFloatingViewService()
        serviceIntent = Intent(requireContext(), CoreService::class.java)

        // No updates are running until onStart succeeds, and the update time stays empty until the
        // first fix.
        mRequestingLocationUpdates = false
        mLastUpdateTime = ""

        mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        mSettingsClient = LocationServices
            .getSettingsClient(requireActivity())

        // Creates the callback before any request is made, so requestLocationUpdates and
        // removeLocationUpdates always get the same object.
        createLocationCallback()
        createLocationRequest()
        buildLocationSettingsRequest()

        // Runs during onCreate, so the exact alarm prompt can appear before the map is visible.
        checkAlarmPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Passes attachToParent = false, because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast with as? yields null instead of throwing when the id does not resolve to a
        // SupportMapFragment.
        mMapView = childFragmentManager
            .findFragmentById(R.id.map_location) as? SupportMapFragment
        mMapView?.onCreate(savedInstanceState)
        // The map arrives later in onMapReady; until then mMap stays null and changeMap returns
        // early.
        mMapView?.getMapAsync(this)

        initViews()

    }

    private fun initViews() {
        prefs = Prefs(requireContext())

        // getCurrentUser is called inside the coroutine and observed with viewLifecycleOwner, so
        // the observer goes away with the view; every emission with a non-null driverId starts a
        // new pending orders fetch.
        lifecycleScope.launch {
            homeViewModel.getCurrentUser()?.observe(viewLifecycleOwner) {
                driverId = it?.driverId?.toString()

                // Get pending orders once you have the driverId
                driverId?.let { id -> homeViewModel.getPendingOrders(id) }
            }
        }
        setUpPendingOrdersDisplayClickListener()
        addObservers()
    }

    private fun checkAlarmPermission() {
        // SCHEDULE_EXACT_ALARM exists only from API 31, so the check is skipped on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.SCHEDULE_EXACT_ALARM
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Permissions.requestExactAlarmPermission(requireActivity())
            }
        }
    }

    private fun addObservers() {
        // Sends each pendingOrders value to onPendingOrders, tied to the view's lifecycle owner
        // rather than the fragment's.
        observe(viewLifecycleOwner, homeViewModel.pendingOrders, ::onPendingOrders)

    }

    /**
     * Only ever shows the new-orders banner: a list of two orders makes it visible, while an empty
     * list leaves it as it was, so it is not hidden again here.
     */
    fun onPendingOrders(pendingOrders: List<PendingOrder>?) {
        pendingOrders?.size!!.let {
            if (it > 0) {
                binding?.clNewOrders?.isVisible = true
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so that the fragment, which outlives its view, no longer holds
        // the destroyed layout.
        _binding = null
    }

    /**
     * Manipulates the map when it's available.
     * This callback is triggered when the map is ready to be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Without fine location the map is left unused and mMap stays null; the permission result
        // handler calls getMapAsync again after a grant, so this runs a second time.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // A style that cannot be parsed or found is only logged, and the map still becomes usable
        // with its default look.
        try {
            val success: Boolean = googleMap.setMapStyle(
                MapStyleOptions
                    .loadRawResourceStyle(
                        requireActivity(), R.raw.map_style
                    )
            )
            if (!success) {

                Timber.w("Style parsing failed.")
            }

        } catch (e: Resources.NotFoundException) {
            Timber.w(e)
        }
        // Stored only after the permission check, so changeMap and the pulse run only against a
        // map that passed it.
        mMap = googleMap
        // Zoom gestures are off, so the zoom stays where changeMap and the camera moves set it,
        // and ensureMarkerOnBounds keeps that zoom.
        googleMap.uiSettings.isZoomGesturesEnabled = false
        googleMap.isTrafficEnabled = true
    }

    private fun createLocationRequest() {
        mLocationRequest = LocationRequest()
        // Asks for a fix every 30 seconds but accepts one as often as every 15 seconds when it is
        // available.
        mLocationRequest.setInterval(30000)
        mLocationRequest.setFastestInterval(15000)
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Every delivered result replaces currentLocation and currentLatLng (null when the result has
     * no last location), stamps the local time, and then runs showCurrentLocation before
     * changeMap, so the first fix centres the map before the marker is placed.
     */
    private fun createLocationCallback() {
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                currentLocation = locationResult.lastLocation

                currentLatLng =
                    locationResult.lastLocation?.let { LatLng(it.latitude, it.longitude) }

                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                showCurrentLocation()
                changeMap(currentLatLng)


            }
        }
    }

    /**
     * The hasShownLocation flag limits the centring and pulse start to the first non-null
     * position.
     */
    private fun showCurrentLocation() {
        if (!hasShownLocation && currentLatLng != null) {
            hasShownLocation = true
            MapUtil.showLocation(mMap, currentLatLng)

            // Start the pulsating circle effect
            addPulsatingEffect()
        }
    }

    /**
     * The pulseAnimator check keeps this to one animator; its first frame with a known position
     * adds the circle, and later frames only change its radius.
     */
    private fun addPulsatingEffect() {
        if (pulseAnimator == null) {
            // Has an effect only when a circle already exists, since lastLocationCircle is null
            // before the first pulse frame.
            currentLatLng?.let { lastLocationCircle?.center = it }
            pulseAnimator =
                MapUtil.valueAnimate(MapUtil.getDisplayPulseRadius(mMap, 30.0f)) { animation ->
                    if (lastLocationCircle != null) {
                        lastLocationCircle!!.radius = (animation.animatedValue as Float).toDouble()
                    } else {
                        lastLocationCircle = currentLatLng?.let {
                            mMap?.addCircle(
                                CircleOptions()
                                    .center(it)
                                    .radius(
                                        MapUtil.getDisplayPulseRadius(
                                            mMap,
                                            animation.animatedValue as Float
                                        )
                                    )
                                    .strokeColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.colorPrimaryTransparent
                                        )
                                    )
                                    .fillColor(
                                        MapUtil.adjustAlpha(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.colorPrimaryTransparent
                                            ),
                                            1 - animation.animatedFraction
                                        )
                                    )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Checks the device location settings with mLocationSettingsRequest before asking for updates;
     * a failure either opens the system resolution dialog or shows a toast.
     */
    private fun startLocationUpdates() {
        val mLocationRequest: LocationRequest
        mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = 30000
        mLocationRequest.fastestInterval = 15000
        val builder =
            LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)
        val task: Task<LocationSettingsResponse> =
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
        // The listeners are registered against the activity, so they are dropped when the activity
        // stops.
        task.addOnSuccessListener(requireActivity(),
            OnSuccessListener<LocationSettingsResponse?> {
                // The success listener runs on the main thread, so updates are delivered on its
                // looper; this@HomeFragment selects the field mLocationRequest rather than the
                // local one with the same name.
                Looper.myLooper()?.let { looper ->
                    mFusedLocationClient.requestLocationUpdates(this@HomeFragment.mLocationRequest,
                        mLocationCallback,
                        looper)
                }
            })
            .addOnFailureListener(requireActivity(),
                OnFailureListener { e ->
                    when ((e as ApiException).statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                     // Location settings are not satisfied. But could be fixed by showing the
                            // user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                val rae = e as ResolvableApiException
                                // The dialog's result is delivered with request code 1 to the
                                // activity that starts it.
                                rae.startResolutionForResult(requireActivity(), 1)
                            } catch (sie: IntentSender.SendIntentException) {
                                Timber.w(sie)
                            }
                        // Status codes other than these two fall through the when and are not
                        // reported.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Toast.makeText(requireContext(),
                            "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.",
                            Toast.LENGTH_LONG).show()
                    }
                })
    }

    /**
     * On the first call with a location, the camera jumps to it at zoom 16 and the car marker is
     * added, centred on its anchor; every non-null location then goes to moveMarker, and newLatLng
     * remembers it.
     */
    private fun changeMap(location: LatLng?) {
        if (mMap == null) {
            return
        }
        if (newLatLng == null) {
            val position = if (location != null) CameraPosition.Builder()
                .target(location)
                .zoom(16f)
                .build() else null
            if (position != null) {
                val mCameraUpdate = CameraUpdateFactory.newCameraPosition(position)
                mMap?.moveCamera(mCameraUpdate)
            }

            val options = MarkerOptions()
            if (location != null) {
                options.position(location)
            }
            options
                .anchor(0.5f, 0.5f)
                .icon(MapUtil.bitmapDescriptorFromVector(requireContext(),
                    R.drawable.ic_direction_gps))

            mMap?.addMarker(options)?.let {
                carMarker = it
            }
        }
        // Fixes without a position do not move the marker.
        if (location != null) { // Animate the change in the driver's location:
            moveMarker(location)
        }
        newLatLng = location
    }

    /**
     * The first point fills both slots, e.g. A gives [A, A], so nothing animates; the next point B
     * shifts the slots to [B, A], and the marker animates from A to B.
     */
    private fun moveMarker(latLng: LatLng) {
        if (movePoints.size < 1) {
            movePoints.add(0, latLng)
            movePoints.add(1, latLng)

        } else {
            movePoints[1] = movePoints[0]
            movePoints[0] = latLng
        }

        // Compares at seven decimal places with a '.' separator whatever the locale, so fixes that
        // differ by less than about 1e-7 degrees (roughly a centimetre) count as the same place.
        val formatter = DecimalFormat("#.#######")
        val otherSymbols = DecimalFormatSymbols()
        otherSymbols.decimalSeparator = '.'
        formatter.decimalFormatSymbols = otherSymbols
        val stopLat: String = formatter.format(movePoints[0].latitude)
        val stopLng: String = formatter.format(movePoints[0].longitude)
        val startLat: String = formatter.format(movePoints[1].latitude)
        val startLng: String = formatter.format(movePoints[1].longitude)


        // Skips the animation when the marker would not really move.
        if (stopLat != startLat || stopLng != startLng) {
            updateCarMarker(movePoints[1], movePoints[0])
        }
    }

    /**
     * Needs carMarker to have been assigned by changeMap's addMarker, because the lateinit field
     * is read at once; the camera follows the start point, and the marker animates toward the end
     * point.
     */
    private fun updateCarMarker(startLatLng: LatLng, endLatLng: LatLng) {
        val startLoc = Location("gps")
        val endLoc = Location("gps")
        startLoc.latitude = startLatLng.latitude
        startLoc.longitude = startLatLng.longitude
        endLoc.latitude = endLatLng.latitude
        endLoc.longitude = endLatLng.longitude

        if (endbear != 0f) {
            startbear = endbear
        }

        // A flat marker turns with the map, so the rotation set during the animation is relative
        // to north, not to the screen.
        carMarker.isFlat = true
        carMarker.setAnchor(0.5f, 0.5f)

        marker = carMarker

        // Turns the camera to the travel heading from Location.bearingTo in degrees, centred on
        // the start of the move.
        ensureMarkerOnBounds(startLatLng, startLoc.bearingTo(endLoc))

        // Radians to degrees (approximate factor)
        endbear = (MapUtil.bearing(startLoc, endLoc).toFloat() * 57.324840764331206).toFloat()
        // Zero-length moves would give a zero-length animation, so they are skipped.
        if (startLoc.distanceTo(endLoc) > 0) {
            animateMarker(endLatLng, marker, speed, endbear)
        }
    }




    /**
     * Moves the marker from wherever it is now, possibly part way through an earlier move, to the
     * destination, and turns it from its present rotation toward endbear over the same linear
     * animation.
     */
    private fun animateMarker(destination: LatLng, marker: Marker?, speed: Float, endbear: Float) {
        // Initialize the position as null
        var position: LatLng? = null

        // Check if marker is not null to safely access its properties
        if (marker != null) {
            val currentPos = marker.position

            val finalPosition = LatLng(destination.latitude, destination.longitude)

            // Calculate the distance between the marker's current position and the destination
            val startLoc = Location("gps").apply {
                latitude = currentPos.latitude
                longitude = currentPos.longitude
            }

            val endLoc = Location("gps").apply {
                latitude = finalPosition.latitude
                longitude = finalPosition.longitude
            }

            // Calculate the duration based on the speed
            val distance = startLoc.distanceTo(endLoc).toDouble()
            // With speed 13, a 6.5 m move gives (6.5 / 13) * 1015 = 507 ms, and a 20 m move gives
            // 1561 ms before the cap below.
            var duration = ((distance / speed) * 1015).toLong()

            // Any duration of 1000 ms or more is set to 1015 ms, so long jumps still finish in
            // about a second.
            if (duration >= 1000) {
                duration = 1015
            }

            // Calculate the initial rotation of the car on the map
            val currentRotation = marker.rotation

            // Interpolator to smoothly animate the marker's position
            val latLngInterpolator = LatLngInterpolator.LinearFixed()

            // Cancel any previous animation before starting a new one
            valueAnimator?.cancel()
            // The pulse animator from addPulsatingEffect has a field of its own, so it goes on.
            valueAnimator?.end() // Ensure any ongoing animation is stopped

            // The animator runs from 0 to 1, and its fraction drives both the position and the
            // rotation interpolation.
            valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration
                this.interpolator = LinearInterpolator()

                // Update the marker position and rotation during the animation
                this.addUpdateListener { valueAnimator: ValueAnimator ->
                    try {
                        val fraction = valueAnimator.animatedFraction
                        // currentPos and currentRotation were read before the animator started, so
                        // each frame interpolates from the same start and not from the previous
                        // frame.
                        position = latLngInterpolator.interpolate(fraction, currentPos, finalPosition)

                        // Safely set the interpolated position on the marker
                        position?.let { marker.position = it }

                        marker.setAnchor(0.5f, 0.5f)


                        // Calculate the interpolated rotation to ensure smooth turning with heading
                        val interpolatedRotation =
                            MapUtil.computeRotation(fraction, currentRotation, endbear)
                        marker.rotation = interpolatedRotation
                    } catch (e: Exception) {
                        // Errors in a single animation frame are ignored
                    }
                }

                // Start the animation
                this.start()
            }
        }
    }

    /**
     * Keeps the current zoom and only changes the target and bearing; nothing happens before
     * marker is set or while the map or its zoom is unavailable.
     */
    private fun ensureMarkerOnBounds(toPosition: LatLng, bearing: Float) {
        if (marker != null) {
            val currentZoomLevel: Float? = mMap?.cameraPosition?.zoom

            val position = currentZoomLevel?.let {
                CameraPosition.Builder().target(toPosition).zoom(it).bearing(bearing)
                    .build()
            }

            if (position != null) {
                mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
            }
        }
    }


    override fun onStart() {
        super.onStart()

        // BIND_AUTO_CREATE creates the service if it is not running; isBound takes bindService's
        // return value so that onStop knows whether to unbind.
        isBound = requireActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

        // Without permission the request or the rationale dialog comes first; with it, updates
        // start and startService keeps CoreService running after this fragment unbinds.
        if (!Permissions.locationPermissionGranted(requireContext())) {
            requestPermissions()
        } else {
            startLocationUpdates()
            requireActivity().startService(serviceIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // SupportMapFragment receives the resume and pause forwards so the map follows this
        // fragment's visible state.
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onStop() {
        // isBound is true from a successful bindService on, so a connection that has not completed
        // yet is released too. Location updates end here and are requested again at the next start.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        if (isBound) {
            requireActivity().unbindService(serviceConnection)
            isBound = false
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards the destroy to the map fragment; the binding was already dropped in
        // onDestroyView.
        mMapView?.onDestroy()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }


    /** Location Permissions **/

    private fun requestPermissions() {

        // The rationale branch shows the explanation dialog instead of the system prompt; the
        // other branch asks the system with request code 34, which onRequestPermissionsResult
        // matches.
        val shouldProvideRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            if (!Permissions.locationPermissionGranted(requireContext())) {
                permissionRequiredDialog()
            }
        } else {

            // Request permission. It is possible that this permission request yields no response,
            // such as when handling a permission request during
            // orientation change.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                34)
        }
    }

    // Receive the permissions request result

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Code 34 rechecks the permission directly instead of reading grantResults.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            34 -> {

                when {
                    Permissions.locationPermissionGranted(requireContext()) -> {

                        // After a grant, updates start, the map is requested again because
                        // onMapReady returned early without permission, and the service is asked
                        // for updates if it is connected.
                        startLocationUpdates()
                        mMapView?.getMapAsync(this)

                        coreService?.requestLocationUpdates()

                    }

                    else -> {

                        // A denial shows the dialog that either opens app settings or finishes the
                        // activity.
                        permissionRequiredDialog()

                    }
                }
            }
            123 -> when (grantResults.size) {
                // An empty result array, as when the request is interrupted, ends handling here.
                0 -> return
                else -> {
                    val notificationPermission = grantResults[0]
                }
            }
        }
    }

    /**
     * Declining finishes the activity only while fine location is still missing; accepting opens
     * this app's settings page in a new task, kept out of history and recents, and returning
     * restarts the activity so onStart checks the permission again.
     */
    private fun permissionRequiredDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(resources.getString(R.string.text_permissions))
        builder.setMessage(R.string.text_permissions_prompt)
        builder.setCancelable(true)

        builder.setNegativeButton(resources.getString(R.string.text_exit)) { dialog, which ->

            when {
                Permissions.locationPermissionGranted(requireContext()) -> {
                    dialog.dismiss()
                }

                else -> {
                    dialog.dismiss()
                    requireActivity().finish()
                }
            }
        }

        builder.setPositiveButton(resources.getString(R.string.text_grant_permissions)) { _, _ ->

            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + requireContext().packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            requireContext().startActivity(intent)

        }

        val alert = builder.create()
        // The title feature must be requested before the dialog is shown, because it cannot be
        // changed once the window content exists.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alert.show()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK returns here, whatever its request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 2084) {
            if (resultCode == Activity.RESULT_OK) {
                // Show the main activity once the draw permission is granted
                val intent = Intent(requireContext(), MainActivity::class.java)
                // The fragment's context may not be an activity task, so NEW_TASK lets the start
                // succeed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            } else {
                Toast.makeText(requireContext(),
                    getString(R.string.text_draw_permission_required),
                    Toast.LENGTH_LONG)
                    .show()
                requireActivity().finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Initialises Firebase, then fetches the installation id asynchronously and stores it in prefs
     * only on success; a failed task leaves firebaseInstallationID unchanged and prefs must
     * already be set.
     */
    private fun getFID() {

        FirebaseApp.initializeApp(requireContext())
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task: Task<String?> ->
            if (task.isSuccessful) {
                firebaseInstallationID = task.result
                prefs.setPreference("deviceID", firebaseInstallationID)
            }
        }
    }

    /* DRIVER INTERACTION WITH PENDING ORDERS */

    private fun setUpPendingOrdersDisplayClickListener() {
        // Uses a safe call, so nothing is registered if the view is already gone.
        binding?.clNewOrders?.setOnClickListener {
            showPendingOrdersBottomDialog()
        }
    }


    /**
     * The dialog receives the current driverId, which may still be null, and is shown on the
     * activity's fragment manager under a fixed tag.
     */
    private fun showPendingOrdersBottomDialog() {
        val pendingOrdersFragment = PendingOrdersFragment()
        val bundle = Bundle().apply {
            putString("driver_id", driverId)
        }
        pendingOrdersFragment.arguments = bundle
        pendingOrdersFragment.show(requireActivity().supportFragmentManager, "PendingOrdersFragment")
    }

    /* BEHIND THE SCENE ACTIONS */

    private fun handleOnActivityResult() {
        // Any result other than RESULT_OK runs the overlay check again, which opens the settings
        // screen once more only while overlay drawing is still not allowed.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) initializeFloatingViewService()
        }
    }

    private fun initializeFloatingViewService() {
        if (!Settings.canDrawOverlays(requireContext())) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${requireActivity().packageName}")
            )
            // The launcher is set in onCreate before this runs, so the safe call only skips when
            // registration did not happen.
            activityResultLauncher?.launch(intent)
        }
    }
    /**
     * Performs the same SCHEDULE_EXACT_ALARM check as checkAlarmPermission, returning the result
     * instead of prompting.
     */
    private fun isExactAlarmPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.SCHEDULE_EXACT_ALARM
        ) == PackageManager.PERMISSION_GRANTED
    }

}
