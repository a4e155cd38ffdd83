/*
 * Exposes the session repository's current-user stream to the splash screen as lifecycle-aware
 * LiveData, with dependencies supplied by Hilt.
 */
package com.lanravia.driver.view.splash

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.repository.abstraction.ISessionRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: ISessionRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Each call turns the repository's Flow into a new LiveData, which collects upstream only
     * while it has active observers.
     */
    fun getCurrentUser(): LiveData<UserEntity?> = repository.getCurrentUser(0).asLiveData()
}
