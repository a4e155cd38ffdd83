/*
 * Permission helpers for the app's screens. The checks report whether fine location or camera
 * access is granted at this moment. The camera request shows the system dialog, and exact alarms
 * go to the settings screen.
 */
package com.lanravia.driver.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object Permissions {
    fun locationPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    fun cameraPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * The user's answer reaches the activity's onRequestPermissionsResult with the same
     * requestCode.
     */
    fun requestCameraPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
    }

    /**
     * Exact alarms are a special permission granted in the system settings, so this opens that
     * screen for the app (Android 12 and later).
     */
    fun requestExactAlarmPermission(activity: Activity) {
        // Below Android 12 this does nothing, since that settings action does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.startActivity(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + activity.packageName))
            )
        }
    }
}
