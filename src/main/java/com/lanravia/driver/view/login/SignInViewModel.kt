/*
 * Performs the sign-in call off the main thread and reports its progress as MainViewState values
 * on viewState. login posts Loading and asks IAuthRepository for a login. It then maps each of the
 * four NetworkResponse outcomes to one state: Success after caching the user, or an Error carrying
 * either the server's message or a string resource id.
 */
package com.lanravia.driver.view.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.R
import com.lanravia.driver.model.dataSource.network.data.request.LoginRequest
import com.lanravia.driver.model.repository.abstraction.IAuthRepository
import com.lanravia.driver.utils.AppUtil
import com.lanravia.driver.view.MainViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val authRepository: IAuthRepository,
    private val iODispatcher: CoroutineDispatcher,
    application: Application
) : AndroidViewModel(application) {

    private val _viewState = MutableLiveData<MainViewState>()
    val viewState: LiveData<MainViewState> get() = _viewState

    /**
     * Success is posted only after the signed-in user has been cached.
     */
    fun login(phone: String?, password: String?) {
        // Runs on the injected dispatcher, which is why every update uses postValue rather than
        // setValue.
        viewModelScope.launch(iODispatcher) {
            _viewState.postValue(MainViewState.Loading)

            when (val response = authRepository.login(LoginRequest(phone, password))) {
                is NetworkResponse.Success -> {
                    authRepository.cacheUser(response.body)
                    _viewState.postValue(MainViewState.Success)
                }
                is NetworkResponse.ServerError -> {
                    // The server's own text goes in the message slot, so the screen shows it as
                    // sent, for example the refusal of a wrong password.
                    _viewState.postValue(MainViewState.Error(AppUtil.getErrorResponse(response.body), null, null))
                }
                is NetworkResponse.NetworkError -> {
                    _viewState.postValue(MainViewState.Error(null, R.string.network_error_msg, null))
                }
                is NetworkResponse.UnknownError -> {
                    _viewState.postValue(MainViewState.Error(null, R.string.unknown_error_msg, null))
                }
            }
        }
    }
}
