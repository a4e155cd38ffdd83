package com.lanravia.driver.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

object MapUtil {
    /** Centres the map on the location at street zoom; does nothing without a map or location. */
    fun showLocation(map: GoogleMap?, latLng: LatLng?) {
        if (map == null || latLng == null) return
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    /** Starts an endless animation from 0 to radius and hands every frame to the listener. */
    fun valueAnimate(radius: Double, listener: ValueAnimator.AnimatorUpdateListener): ValueAnimator =
        ValueAnimator.ofFloat(0f, radius.toFloat()).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 3000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(listener)
            start()
        }

    /**
     * The ground distance in metres that radius screen pixels cover at the map's current zoom and
     * latitude, so a pulse keeps its size on screen; radius itself without a map.
     */
    fun getDisplayPulseRadius(map: GoogleMap?, radius: Float): Double {
        val camera = map?.cameraPosition ?: return radius.toDouble()
        val metresPerPixel =
            156543.03392 * cos(Math.toRadians(camera.target.latitude)) / 2.0.pow(camera.zoom.toDouble())
        return radius * metresPerPixel
    }

    /** The colour with its alpha scaled by factor (0 transparent, 1 unchanged). */
    fun adjustAlpha(color: Int, factor: Float): Int =
        Color.argb(
            (Color.alpha(color) * factor).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )

    /** Draws a (vector) drawable into a bitmap for use as a marker icon. */
    fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, vectorResId)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** The initial bearing from start to end, in radians clockwise from north. */
    fun bearing(start: Location, end: Location): Double {
        val lat1 = Math.toRadians(start.latitude)
        val lat2 = Math.toRadians(end.latitude)
        val dLng = Math.toRadians(end.longitude - start.longitude)
        val y = sin(dLng) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLng)
        return atan2(y, x)
    }

    /**
     * The rotation at fraction of the way from start to end (degrees), turning the short way
     * round; the result is in 0..360.
     */
    fun computeRotation(fraction: Float, start: Float, end: Float): Float {
        var delta = (end - start) % 360
        if (delta > 180) delta -= 360
        if (delta < -180) delta += 360
        val result = start + fraction * delta
        return (result % 360 + 360) % 360
    }
}
