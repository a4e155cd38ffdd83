/*
 * Base activity that builds its context on attach from a copy of the current configuration, then
 * re-applies that configuration to its own resources after onCreate; no configuration values are
 * altered.
 */
package com.lanravia.driver.view.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lanravia.driver.utils.Prefs

open class BaseActivity: AppCompatActivity() {
    private var prefs: Prefs? = null

    override fun attachBaseContext(newBase: Context?) {
        // A null base context goes to the superclass unchanged; otherwise the rebuilt context
        // replaces it.
        super.attachBaseContext(newBase?.let { updateLocale(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateLocale()
    }

    // Wraps the base context in one built from a copy of its current configuration
    private fun updateLocale(newBase: Context) : Context {
        val resources: Resources? = newBase.resources
        var config = Configuration(resources?.configuration)
        val context = newBase.createConfigurationContext(config)
        context.resources?.updateConfiguration(config, context.resources.displayMetrics)
        return context
    }

    @Suppress("DEPRECATION")
    private fun updateLocale() {
        val resources = resources
        val configuration = resources.configuration
        // This deprecated call is why the suppression is needed; it re-applies the unchanged
        // configuration to the activity's resources.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
