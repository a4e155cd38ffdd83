/*
 * Computes map positions between two points, for moving a marker along a segment: fraction 0 gives
 * a and 1 gives b.
 */
package com.lanravia.driver.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.sign

interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /**
     * Straight-line interpolation that takes the short way across the 180th meridian.
     */
    class LinearFixed : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            var lngDelta = b.longitude - a.longitude
            // Example: a at 170 and b at -170 give a delta of -340, which becomes 20, so halfway
            // is 180 rather than 0.
            if (abs(lngDelta) > 180) {
                lngDelta -= sign(lngDelta) * 360
            }
            val lng = lngDelta * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }
}
