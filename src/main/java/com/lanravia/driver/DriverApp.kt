/*
 * Application entry point: Hilt builds the singleton dependency graph, and then onCreate registers
 * a process-wide lifecycle observer.
 */
package com.lanravia.driver

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.lanravia.driver.utils.ProcessLifecycleListener
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class DriverApp : Hilt_DriverApp() {

    override fun onCreate() {
        super.onCreate()

        setUpTimber()

        // ProcessLifecycleOwner reports app-level start and stop events to this listener.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleListener())
    }

    private fun setUpTimber() {}
}
