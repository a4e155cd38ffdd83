/*
 * Background service that the app both starts and binds. Starting it with an order payload caches
 * the order and then opens the main screen. Binding hands out the service instance for direct
 * calls, and a process-wide foreground flag shows or hides an overlay bubble. onCreate registers
 * the foreground observer; onDestroy removes it and tears down the bubble, location updates and
 * coroutines.
 */
package com.lanravia.driver.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.lanravia.driver.databinding.FloatingWidgetLayoutBinding
import com.lanravia.driver.model.domain.PendingOrder
import com.lanravia.driver.model.repository.FloatingViewRepository
import com.lanravia.driver.model.repository.abstraction.IServiceRepository
import com.lanravia.driver.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Started and bound from home. A dispatched order arrives as PendingOrder JSON in the
 * EXTRA_PENDING_ORDER extra of the start intent: it is cached and MainActivity opens with order_no.
 * While the app is in the background and drawing over other apps is allowed, the floating bubble
 * shows; tapping it reopens the app.
 */
@AndroidEntryPoint(Service::class)
class CoreService : Hilt_CoreService() {

    /**
     * Filled in by Hilt during super.onCreate, so it is ready before onStartCommand runs.
     */
    @Inject
    lateinit var repository: IServiceRepository

    private val binder = LocalBinder()
    /**
     * Main-thread scope; cancelling it in onDestroy also stops a caching step still running, so no
     * activity is started afterwards.
     */
    private val scope = MainScope()
    /**
     * Non-null exactly while the bubble is attached; showFloatingView checks it so that repeated
     * background signals never add a second bubble.
     */
    private var floatingView: View? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * The same instance goes to both request and remove, because removal matches by callback
     * object.
     */
    private val locationCallback = object : LocationCallback() {}
    /**
     * observeForever delivers the current value on registration if one is set, so the bubble
     * matches the app's state from the start.
     */
    private val foregroundObserver = Observer<Boolean> { inForeground ->
        if (inForeground) removeFloatingView() else showFloatingView()
    }

    inner class LocalBinder : Binder() {
        /**
         * Returns the running instance, which only works for clients in the same process.
         */
        fun getService(): CoreService = this@CoreService
    }

    override fun onCreate() {
        super.onCreate()
        // observeForever has no lifecycle, so the removeObserver in onDestroy is what releases
        // this service.
        FloatingViewRepository.appInForegroundState.observeForever(foregroundObserver)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Malformed JSON makes fromJson throw here, outside the coroutine.
        intent?.getStringExtra(EXTRA_PENDING_ORDER)?.let { json ->
            val pendingOrder = Gson().fromJson(json, PendingOrder::class.java)
            // cacheCurrentOrderDispatch suspends, so the activity starts only after the order has
            // been cached.
            scope.launch {
                repository.cacheCurrentOrderDispatch(pendingOrder)
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a service
                // context.
                startActivity(
                    Intent(this@CoreService, MainActivity::class.java)
                        .putExtra("order_no", pendingOrder.orderNo)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        // After the system kills the service, START_STICKY recreates it with a null intent, which
        // the safe call above skips.
        return START_STICKY
    }

    /**
     * Same intervals as the home screen's request; nothing is asked without fine location.
     */
    fun requestLocationUpdates() {
        // Without the permission this returns silently.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return
        // Updates arrive about every 30 s and never faster than every 15 s, delivered on the main
        // looper.
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 30000
        locationRequest.fastestInterval = 15000
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun showFloatingView() {
        // Without overlay permission the window manager rejects the view, so nothing is added.
        if (floatingView != null || !Settings.canDrawOverlays(this)) return
        val binding = FloatingWidgetLayoutBinding.inflate(LayoutInflater.from(this))
        binding.root.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // The window is not focusable, so key input still goes to the app underneath; the
        // translucent format keeps transparent pixels see-through.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        (getSystemService(WINDOW_SERVICE) as WindowManager).addView(binding.root, params)
        // Set only after addView returned.
        floatingView = binding.root
    }

    private fun removeFloatingView() {
        floatingView?.let { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) }
        floatingView = null
    }

    override fun onDestroy() {
        // The observer is removed first so that a late background signal cannot re-add the bubble
        // after it is removed.
        FloatingViewRepository.appInForegroundState.removeObserver(foregroundObserver)
        removeFloatingView()
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Key under which callers put the PendingOrder JSON in the start intent.
         */
        const val EXTRA_PENDING_ORDER = "pending_order"
    }
}
