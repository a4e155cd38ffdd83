/*
 * Gives MoreFragment the current user record and a logout action, and delegates both to the
 * injected IMoreRepository. The repository's flow is turned into LiveData, and logout runs inside
 * viewModelScope.
 */
package com.lanravia.driver.view.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.repository.abstraction.IMoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MoreViewModel @Inject constructor(private val moreRepository: IMoreRepository) : ViewModel() {

    /**
     * Starts as "More"; nothing in this class changes it.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "More"
    }

    val text: LiveData<String> = _text


    /**
     * Builds a new LiveData on each call, which collects the flow only while it has an active
     * observer.
     */
    fun getCurrentUser(): LiveData<UserEntity?> = moreRepository.getCurrentUser(0).asLiveData()

    fun logout(){
        viewModelScope.launch {
            moreRepository.logout()
        }
    }
}
