package com.lanravia.driver.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lanravia.driver.model.repository.FloatingViewRepository

/**
 * Observes the whole process (ProcessLifecycleOwner): started means some activity is visible.
 */
class ProcessLifecycleListener : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        FloatingViewRepository.updateForegroundStatus(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        FloatingViewRepository.updateForegroundStatus(false)
    }
}
