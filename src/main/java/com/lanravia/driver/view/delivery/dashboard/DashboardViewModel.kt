/*
 * Loads an order and its waypoints on an injected dispatcher and exposes the results to the
 * dashboard as LiveData. getOrder posts Loading first. It then caches the order on success, or
 * maps each failure kind to an Error holding either a server message or a string resource.
 * getWaypoints splits the order's waypoints into pickups and drop-offs, counts all stops and
 * serviced stops, and decides whether drop-off may begin. Every write uses postValue because the
 * coroutines run off the main thread.
 */
package com.lanravia.driver.view.delivery.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.R
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.repository.abstraction.IOrderDashboardRepository
import com.lanravia.driver.utils.AppUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val iODispatcher: CoroutineDispatcher,
    private val repository: IOrderDashboardRepository
) : ViewModel() {

    private val _pickupLocations: MutableLiveData<List<WayPointEntity>> = MutableLiveData()
    private val _dropOffLocations: MutableLiveData<List<WayPointEntity>> = MutableLiveData()
    private val _stopsCount: MutableLiveData<Int?> = MutableLiveData()
    private val _isReadyForDropOff: MutableLiveData<Boolean> = MutableLiveData()
    private val _isOrderActive: MutableLiveData<Boolean> = MutableLiveData()
    private val _state: MutableLiveData<DashboardViewState?> = MutableLiveData()
    private val _servicedWaypointsCount: MutableLiveData<Int?> = MutableLiveData()


    /**
     * Each read calls the repository with 0 and wraps its flow in a new LiveData, so an observer
     * should keep the instance it got instead of re-reading the property.
     */
    val currentUser: LiveData<UserEntity?> get() = repository.getCurrentUser(0).asLiveData()
    val pickupLocations: LiveData<List<WayPointEntity>> get() = _pickupLocations
    val dropOffLocations: LiveData<List<WayPointEntity>> get() = _dropOffLocations
    val stopsCount: LiveData<Int?> get() = _stopsCount
    val isReadyForDropOff: LiveData<Boolean> get() = _isReadyForDropOff
    /**
     * Set to true after a successful order fetch and to false on each failure branch.
     */
    private val isOrderActive: LiveData<Boolean> get() = _isOrderActive
    val state: LiveData<DashboardViewState?> get() = _state
    val servicedWaypointsCount: LiveData<Int?> get() = _servicedWaypointsCount

    fun getOrder(orderNo: String?) {
        viewModelScope.launch(iODispatcher) {
            _state.postValue(DashboardViewState.Loading)

            repository.getOrder(orderNo).let { result ->
                when (result) {
                    is NetworkResponse.Success -> {
                        // The order is cached before Success is posted, so an observer reacting to
                        // Success can already read the cached order.
                        repository.cacheCurrentOrder(result.body)
                        _state.postValue(DashboardViewState.Success)
                        _isOrderActive.postValue(true)
                    }
                    is NetworkResponse.ServerError -> {
                        _isOrderActive.postValue(false)
                        // The server body is read as ErrorResponse and AppUtil turns it into the
                        // message; no resource id is set, so the screen must show the message
                        // text.
                        val response = result.body as ErrorResponse

                        _state.postValue(
                            DashboardViewState.Error(
                                stringResourceId = null,
                                AppUtil.getErrorResponse(response)
                            )
                        )
                    }
                    is NetworkResponse.NetworkError -> {
                        // For a network failure the state carries a fixed string resource and no
                        // message.
                        _isOrderActive.postValue(false)
                        _state.postValue(
                            DashboardViewState.Error(
                                stringResourceId = R.string.network_error_msg,
                                null
                            )
                        )
                    }
                    is NetworkResponse.UnknownError -> {
                        // Any other failure maps to the unknown-error resource.
                        _isOrderActive.postValue(false)
                        _state.postValue(
                            DashboardViewState.Error(
                                stringResourceId = R.string.unknown_error_msg,
                                null
                            )
                        )
                    }
                }
            }
        }
    }

    fun getWaypoints(orderNo: String) {
        viewModelScope.launch(iODispatcher) {
            // The result may be null; every list and count derived below is then null too.
            val wayPointEntities = repository.getWaypoints(orderNo)

            val filteredServicedWaypoints =
                wayPointEntities?.filter { it.status != "0" }
            val filteredPickUpWaypoints =
                wayPointEntities?.filter { it.waypointType == "PICKUP" }
            val filteredDropOffWaypoints =
                wayPointEntities?.filter { it.waypointType == "DELIVERY" }

            val filteredServicedPickUpWaypoints =
                filteredPickUpWaypoints?.filter { it.status != "0" }
            val filteredServicedDropOffWaypoints =
                filteredDropOffWaypoints?.filter { it.status.equals("pending") }

            // List equality holds only when no pickup still has status "0"; with no pickups, both
            // lists are empty and the result is true. If the repository returns null, both sides
            // are null, so this is also true.
            val isReady = filteredServicedPickUpWaypoints == filteredPickUpWaypoints
            _isReadyForDropOff.postValue(isReady)

            // The count covers every waypoint, not only pickups and deliveries. Example: pickup
            // "1", pickup "0", delivery "0" gives 3 stops, 1 serviced and isReady false.
            val stopCount = wayPointEntities?.size
            _stopsCount.postValue(stopCount)

            val servicedCount = filteredServicedWaypoints?.size
            _servicedWaypointsCount.postValue(servicedCount)

            // A null result skips these posts, so the location lists keep their earlier values,
            // while the counts above are posted as null.
            filteredPickUpWaypoints?.let { pickUpLocations ->
                _pickupLocations.postValue(pickUpLocations)
            }
            filteredDropOffWaypoints?.let { dropOffLocations ->
                _dropOffLocations.postValue(dropOffLocations)
            }
        }
    }
}
