/*
 * Holds one process-wide foreground flag, written through updateForegroundStatus and observed
 * through the read-only LiveData.
 */
package com.lanravia.driver.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object FloatingViewRepository {
    private val _appInForegroundState = MutableLiveData<Boolean>()
    val appInForegroundState: LiveData<Boolean>
        get() = _appInForegroundState

    fun updateForegroundStatus(isInForeground: Boolean){
        // value must be set on the main thread.
        _appInForegroundState.value = isInForeground
    }
}
