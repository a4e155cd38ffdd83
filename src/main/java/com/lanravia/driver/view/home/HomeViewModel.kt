/*
 * Loads the driver's pending orders and confirms an order over the network, exposing the outcomes
 * as LiveData for the home screen. Both requests run in viewModelScope on the injected IO
 * dispatcher, so results are published with postValue. Each request maps its NetworkResponse
 * variant to a HomeViewState and, on success, also posts its payload. The two requests share one
 * viewState, so whichever finishes last sets it. The current user is read separately, as a
 * repository Flow turned into LiveData.
 */
package com.lanravia.driver.view.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.R
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.domain.PendingOrder
import com.lanravia.driver.model.repository.implementation.HomeRepositoryImpl
import com.lanravia.driver.model.repository.implementation.OrderRepositoryImpl
import com.lanravia.driver.utils.AppUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepositoryImpl,
    private val orderRepository: OrderRepositoryImpl,
    private val iODispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Each call wraps the repository Flow in a new LiveData that collects only while it has active
     * observers.
     */
    fun getCurrentUser(): LiveData<UserEntity?> {
        return homeRepository.getCurrentUser(0).asLiveData()
    }

    /**
     * Filled only by a successful getPendingOrders; an error leaves the last posted list in place.
     */
    private val _pendingOrders = MutableLiveData<List<PendingOrder>>()
    val pendingOrders: LiveData<List<PendingOrder>>
        get() = _pendingOrders

    private val _viewState = MutableLiveData<HomeViewState>()
    val viewState: LiveData<HomeViewState>
        get() = _viewState

    /**
     * Carries the server's message from a successful confirmation.
     */
    private val _confirmSuccess = MutableLiveData<String>()
    val confirmSuccess: LiveData<String>
        get() = _confirmSuccess

    fun getPendingOrders(driverId: String) {
        // postValue is used because this block runs off the main thread; several values posted in
        // quick succession may reach observers only as the last one.
        viewModelScope.launch(iODispatcher) {
            when (val data = homeRepository.getPendingOrders(driverId)) {
                is NetworkResponse.Success -> {
                    _viewState.postValue(HomeViewState.Success)
                    _pendingOrders.postValue(data.body)
                }

                is NetworkResponse.NetworkError -> {
                    // A network error is reported through a string resource, while a server error
                    // carries text taken from its error body, so exactly one of the two fields is
                    // set and errorCode stays null.
                    _viewState.postValue(
                        HomeViewState.Error(
                            stringResourceId = R.string.network_error_msg,
                            errorMessage = null,
                            errorCode = null
                        )
                    )
                }

                is NetworkResponse.ServerError -> {
                    Log.e("", "_HERE: $data")
                    // body is the parsed error payload of the server's reply, and
                    // AppUtil.getErrorResponse turns it into the message shown.
                    _viewState.postValue(
                        HomeViewState.Error(
                            errorMessage = AppUtil.getErrorResponse(data.body),
                            stringResourceId = null,
                            errorCode = null
                        )
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Log.e("", "_HERE: $data")
                    // UnknownError covers failures outside the network and server cases and maps
                    // to a generic string resource.
                    _viewState.postValue(
                        HomeViewState.Error(
                            stringResourceId = R.string.unknown_error_msg,
                            errorMessage = null,
                            errorCode = null
                        )
                    )
                }
            }
        }
    }

    /**
     * Both ids may be null and are passed on unchecked.
     */
    fun confirmOrder(driverId: String?, orderNo: String?) {
        viewModelScope.launch(iODispatcher) {
            // The repository takes the order number first, the reverse of this method's parameter
            // order.
            when (val data = orderRepository.confirmOrder(orderNo, driverId)) {
                is NetworkResponse.Success -> {
                    // Also sets viewState, so it replaces any earlier error state left by
                    // getPendingOrders.
                    _viewState.postValue(HomeViewState.Success)
                    _confirmSuccess.postValue(data.body.message)
                }

                is NetworkResponse.NetworkError -> {
                    _viewState.postValue(
                        HomeViewState.Error(
                            stringResourceId = R.string.network_error_msg,
                            errorMessage = null,
                            errorCode = null
                        )
                    )
                }

                is NetworkResponse.ServerError -> {
                    _viewState.postValue(
                        HomeViewState.Error(
                            errorMessage = AppUtil.getErrorResponse(data.body),
                            stringResourceId = null,
                            errorCode = null
                        )
                    )
                }

                is NetworkResponse.UnknownError -> {
                    _viewState.postValue(
                        HomeViewState.Error(
                            stringResourceId = R.string.unknown_error_msg,
                            errorMessage = null,
                            errorCode = null
                        )
                    )
                }
            }
        }
    }
}
