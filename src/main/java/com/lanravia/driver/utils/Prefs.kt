package com.lanravia.driver.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings in its private shared preferences.
 */
class Prefs(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("driver_prefs", Context.MODE_PRIVATE)

    fun setPreference(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
