/*
 * Backs the driver's order screens by loading ongoing and completed orders from the network,
 * reading dispatch orders and waypoints from the repositories, and running the servicing steps of
 * visiting, picking, uploading documents, delivering and confirming. Each repository call runs in
 * a coroutine on the injected dispatcher inside viewModelScope. Results reach the UI through
 * postValue on private MutableLiveData fields that are exposed as read-only LiveData.
 * NetworkResponse results are mapped to Success or Error view states, and the servicing calls post
 * Loading first. A successful waypoint visit or document upload can chain into pickOrder or
 * deliverOrder, which post to the same servicing state, while a separate in-memory delivery
 * document list is edited synchronously on the main thread.
 */
package com.lanravia.driver.view.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.R
import com.lanravia.driver.model.dataSource.local.table.OrderEntity
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import com.lanravia.driver.model.dataSource.network.data.request.DocumentUploadRequest
import com.lanravia.driver.model.domain.DeliveryDocument
import com.lanravia.driver.model.domain.OngoingOrder
import com.lanravia.driver.model.repository.abstraction.IOrderDashboardRepository
import com.lanravia.driver.model.repository.abstraction.IOrderRepository
import com.lanravia.driver.model.repository.implementation.HomeRepositoryImpl
import com.lanravia.driver.utils.AppUtil
import com.lanravia.driver.view.delivery.order_servicing.view_state.OrderServicingViewState
import com.lanravia.driver.view.delivery.order_servicing.view_state.VisitDropViewState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The injected dispatcher is the only one used for launched work, so replacing it changes where
 * every repository call below runs.
 */
@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val iODispatcher: CoroutineDispatcher,
    private val repository: IOrderDashboardRepository,
    private val orderRepository: IOrderRepository,
    private val homeRepository: HomeRepositoryImpl
): ViewModel() {

    /**
     * Starts with the fixed text "Orders", and nothing in this class writes to it again.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "Orders"
    }
    val text: LiveData<String> = _text

    private val _ongoingOrder = MutableLiveData<List<OngoingOrder>>()
    val ongoingOrder: LiveData<List<OngoingOrder>> get() = _ongoingOrder

    private val _completedOrders = MutableLiveData<List<OngoingOrder>>()
    val completedOrders: LiveData<List<OngoingOrder>> get() = _completedOrders

    private val _dispatchOrder = MutableLiveData<OrderEntity>()
    val dispatchOrder: LiveData<OrderEntity> get() = _dispatchOrder

    /**
     * Shared by getOngoingOrders and getCompletedOrders, so when both run, whichever finishes last
     * decides the state. postValue can also merge posts made before the main thread handles them,
     * so an observer may see only the latest.
     */
    private val _viewState = MutableLiveData<OngoingOrdersViewState>()
    val viewState: LiveData<OngoingOrdersViewState> get() = _viewState

    /**
     * Shared by visitWaypoint, pickOrder, uploadDocument, deliverOrder and confirmOrder. When one
     * call chains into another, the second posts Loading again, and its result becomes the final
     * state observers see.
     */
    private val _servicingViewState = MutableLiveData<OrderServicingViewState>()
    val servicingViewState: LiveData<OrderServicingViewState> get() = _servicingViewState

    /**
     * Only visitWaypoint posts here, for a successful drop visit flagged isDNOTE, in place of the
     * servicing state.
     */
    private val _visitDropViewState = MutableLiveData<VisitDropViewState>()
    val visitDropViewState: LiveData<VisitDropViewState> get() = _visitDropViewState


    /**
     * Wraps the repository's flow with asLiveData, so each call returns a new LiveData that
     * collects only while it has active observers.
     */
    fun getCurrentUser(): LiveData<UserEntity?>
    {
        return homeRepository.getCurrentUser(0).asLiveData()
    }

    private val _wayPoint = MutableLiveData<WayPointEntity>()
    val wayPoint: LiveData<WayPointEntity> get() = _wayPoint

    /**
     * Looks up the order through the dashboard repository. A null result posts nothing, so any
     * earlier order stays in place.
     */
    fun getDispatchOrder(orderId: String)
    {
        viewModelScope.launch(iODispatcher) {
            val order =
                repository.getDispatchOrderByOrderId(orderId)
            order?.let { _dispatchOrder.postValue(it) }
        }
    }

    /**
     * Fetches orders for the given status and driver. The state is posted before the list, and the
     * error branches leave the previous list untouched.
     */
    fun getOngoingOrders(orderStatus: String?, driverId: String?)
    {
        viewModelScope.launch(iODispatcher) {
            val response =
                orderRepository
                    .getOngoingOrders(orderStatus, driverId)
            // NetworkError and UnknownError map to string resource ids, while ServerError turns
            // the error body into a message through AppUtil. The same mapping repeats in every
            // network method below.
            when(response)
            {
                is NetworkResponse.Success->
                {
                    _viewState.postValue(OngoingOrdersViewState.Success)
                    _ongoingOrder.postValue(response.body.orders)
                }
                is NetworkResponse.NetworkError->
                    _viewState.postValue(OngoingOrdersViewState
                        .Error(errorResId = R.string.network_error_msg))
                is NetworkResponse.ServerError-> {
                    _viewState.postValue(OngoingOrdersViewState
                        .Error(errorMessage = AppUtil.getErrorResponse(response.body)))
                }
                is NetworkResponse.UnknownError-> {
                    _viewState.postValue(OngoingOrdersViewState
                        .Error(errorResId =  R.string.unknown_error_msg))
                }
            }
        }
    }

    /**
     * Follows the same flow as getOngoingOrders but fills completedOrders, still posting to the
     * shared viewState.
     */
    fun getCompletedOrders(orderStatus: String?, driverId: String?)
    {
        viewModelScope.launch(iODispatcher) {
            val response =
                orderRepository
                    .getCompletedOrders(orderStatus, driverId)
            when(response)
            {
                is NetworkResponse.Success->
                {
                    _viewState.postValue(OngoingOrdersViewState.Success)
                    _completedOrders.postValue(response.body.orders)
                }
                is NetworkResponse.NetworkError->
                    _viewState.postValue(OngoingOrdersViewState
                        .Error(errorResId = R.string.network_error_msg))
                is NetworkResponse.ServerError-> {
                    _viewState.postValue(OngoingOrdersViewState
                        .Error(errorMessage = AppUtil.getErrorResponse(response.body)))
                }
                is NetworkResponse.UnknownError-> {
                    _viewState.postValue(OngoingOrdersViewState
                        .Error(errorResId =  R.string.unknown_error_msg))
                }
            }
        }
    }
    /**
     * A null waypoint from the repository is ignored, so wayPoint keeps its last value.
     */
    fun getWaypoint(wayPointId:String?)
    {
        viewModelScope.launch(iODispatcher) {
            val waypoint = orderRepository.getWaypoint(wayPointId)
            waypoint?.let {  _wayPoint.postValue(it) }
        }
    }
    /**
     * Reports the visit to the server, then picks the next step. Pick stops call pickOrder, and
     * drops flagged isDNOTE post to visitDropViewState. Other drops deliver the whole order only
     * when this visit clears the last outstanding waypoint.
     */
    fun visitWaypoint(driverId: String?, orderNo: String?,
                      wayPointId: String?, isPick: Boolean,isDNOTE:Boolean)
    {
        viewModelScope.launch(iODispatcher) {
            _servicingViewState.postValue(OrderServicingViewState.Loading)
            val response = orderRepository
                .visitWaypoint(orderNo, driverId, wayPointId)
            when(response)
            {
                is NetworkResponse.Success-> {
                    if (isPick)
                    {
                        // pickOrder launches its own coroutine and posts Loading again, so the
                        // final servicing state comes from the pick call.
                        pickOrder(driverId, orderNo)
                    }
                    else {
                        if (isDNOTE)
                        {
                            _visitDropViewState.postValue(VisitDropViewState.Success)
                        }
                        else {
                            // Outstanding waypoints are the locally stored ones with status "0".
                            // The check runs after the server accepted the visit, so the list may
                            // still include the waypoint just visited.
                            val wayPoints =
                                repository.getWaypoints(orderNo)?.
                                filter { it.status == "0" }
                            // Only a non-null empty list matches here. If getWaypoints returns
                            // null, the safe call yields null and the comparison with true is
                            // false, so the later branches run instead.
                            if (wayPoints?.isNullOrEmpty() == true) {
                                deliverOrder(driverId, orderNo)
                            } else if (wayPoints?.size == 1 && wayPoints.firstOrNull()?.waypointId == wayPointId) {
                                deliverOrder(driverId, orderNo)
                            } else {
                                _servicingViewState.postValue(OrderServicingViewState.Success)
                            }
                        }
                    }
                }
                is NetworkResponse.NetworkError-> {
                    _servicingViewState.postValue(OrderServicingViewState
                        .Error(errorResId = R.string.network_error_msg))
                }
                is NetworkResponse.ServerError-> {
                    _servicingViewState.postValue(OrderServicingViewState
                        .Error(errorMessage = AppUtil.getErrorResponse(response.body)))
                }
                is NetworkResponse.UnknownError-> {
                    _servicingViewState.postValue(OrderServicingViewState
                        .Error(errorResId =  R.string.unknown_error_msg))
                }
            }
        }
    }

    /**
     * Marks the order as picked, and is reached only from visitWaypoint after a successful pick
     * visit.
     */
    private fun pickOrder(driverId: String?, orderNo: String?)
    {
        viewModelScope.launch(iODispatcher) {
            _servicingViewState.postValue(OrderServicingViewState.Loading)
            val response =
                orderRepository
                    .pickOrder(orderNo, driverId)
            when(response)
            {
                is NetworkResponse.Success-> {
                   _servicingViewState.postValue(OrderServicingViewState.Success)
                }
                is NetworkResponse.NetworkError-> {
                    _servicingViewState.postValue(OrderServicingViewState
                        .Error(errorResId = R.string.network_error_msg))
                }
                is NetworkResponse.ServerError-> {
                    _servicingViewState.postValue(OrderServicingViewState
                        .Error(errorMessage = AppUtil.getErrorResponse(response.body)))
                }
                is NetworkResponse.UnknownError-> {
                    _servicingViewState.postValue(OrderServicingViewState
                        .Error(errorResId =  R.string.unknown_error_msg))
                }
            }
        }
    }

    /**
     * Uploads the document log. On success it repeats visitWaypoint's last-waypoint check, using
     * the request's order number, its user id and the first document's waypoint id.
     */
    fun uploadDocument(req: DocumentUploadRequest?)
    {
        viewModelScope.launch(iODispatcher) {
            _servicingViewState.postValue(OrderServicingViewState.Loading)
            val response =
                orderRepository
                    .uploadDocumentLog(req)
            when(response)
            {
                is NetworkResponse.Success-> {
                    val wayPoints =
                        repository.getWaypoints(req?.order_number)
                            ?.filter { it.status == "0" }
                    if (wayPoints?.isNullOrEmpty() == true) {
                        deliverOrder(req?.user_id.toString()
                            , req?.order_number)
                    }
                    else if (wayPoints?.size == 1 &&
                        wayPoints.firstOrNull()?.waypointId == req?.documents?.get(0)?.waypoint_id)
                    {
                        deliverOrder(req?.user_id.toString(), req?.order_number)
                    }
                    else
                    {
                        _servicingViewState.postValue(OrderServicingViewState.Success)
                    }
                }
                is NetworkResponse.NetworkError-> {
                    _servicingViewState.postValue(OrderServicingViewState.Error
                        (errorResId = R.string.network_error_msg))

                }
                is NetworkResponse.ServerError-> {
                    _servicingViewState.postValue(OrderServicingViewState.Error(
                        errorMessage = AppUtil.getErrorResponse(response.body)
                    ))
                }
                is NetworkResponse.UnknownError-> {
                    _servicingViewState.postValue(OrderServicingViewState.Error(
                        errorResId = R.string.unknown_error_msg
                    ))
                }
            }
        }
    }

    /**
     * Public so a screen can deliver directly. visitWaypoint and uploadDocument also call it once
     * no waypoint remains outstanding.
     */
    fun deliverOrder(driverId: String?, orderNo: String?) {
        viewModelScope.launch(iODispatcher) {
            _servicingViewState.postValue(OrderServicingViewState.Loading)
            val response =
                orderRepository
                    .deliverOrder(orderNo, driverId)
            when (response) {
                is NetworkResponse.Success->
                    _servicingViewState.postValue(OrderServicingViewState.Success)
                is NetworkResponse.NetworkError->
                    _servicingViewState.postValue(OrderServicingViewState.Error
                        (errorResId = R.string.network_error_msg))
                is NetworkResponse.ServerError->
                    _servicingViewState.postValue(OrderServicingViewState.Error
                        (errorMessage = AppUtil.getErrorResponse(response.body)))
                is NetworkResponse.UnknownError->
                    _servicingViewState.postValue(OrderServicingViewState.Error
                        (errorResId = R.string.unknown_error_msg))
            }
        }
    }

    /**
     * Confirms the order for the driver with the same Loading, then Success or Error, sequence as
     * deliverOrder.
     */
    fun confirmOrder(driverId: String?, orderNo: String?) {
        viewModelScope.launch(iODispatcher) {
            _servicingViewState.postValue(OrderServicingViewState.Loading)
            val response =
                orderRepository
                    .confirmOrder(orderNo, driverId)
            when (response) {
                is NetworkResponse.Success-> {
                    _servicingViewState.postValue(OrderServicingViewState.Success)
                }
                is NetworkResponse.NetworkError->
                    _servicingViewState.postValue(OrderServicingViewState.Error
                        (errorResId = R.string.network_error_msg))
                is NetworkResponse.ServerError->
                    _servicingViewState.postValue(OrderServicingViewState.Error
                        (errorMessage = AppUtil.getErrorResponse(response.body)))
                is NetworkResponse.UnknownError->
                    _servicingViewState.postValue(OrderServicingViewState.Error
                        (errorResId = R.string.unknown_error_msg))
            }
        }
    }

    private val _deliveryDocs = MutableLiveData<List<DeliveryDocument>>()
    val deliveryDocs: LiveData<List<DeliveryDocument>> get() = _deliveryDocs

    /**
     * Uses .value rather than postValue, so it must be called on the main thread, unlike the
     * coroutine methods above.
     */
    fun addDeliveryDocs(document: DeliveryDocument)
    {
        // An empty list gives index 0, otherwise the index is size - 1, so the first document ever
        // added always stays at the tail. Example: adding A gives [A], adding B at 0 gives [B, A],
        // and adding C at 1 gives [B, C, A].
        val index =
            if (imageList.size == 0)
                0
            else
                imageList.size - 1
        imageList.add(index, document) // inserted before the last item of the list
        // The same ArrayList instance is set each time, so observers hold one mutable list whose
        // contents change between emissions.
        _deliveryDocs.value = imageList
    }
    fun deleteDeliveryDoc(position: Int)
    {
        // removeAt throws IndexOutOfBoundsException for any position outside 0 until size, and
        // that exception is not caught here.
        imageList.removeAt(position)
        _deliveryDocs.value = imageList
    }
    /**
     * A read-only view of the backing list, so it reflects later adds and deletes.
     */
    val images: List<DeliveryDocument> get() = imageList
    /**
     * Declared after the members that use it, which works because they run only after construction
     * has initialised every property.
     */
    private val imageList = arrayListOf<DeliveryDocument>()

    /**
     * Reads the order's waypoints from the dashboard repository on the background dispatcher and
     * splits them by status and waypointType.
     */
    fun getWaypoints(orderNo: String)
    {
        viewModelScope.launch(iODispatcher) {
            val items = repository.getWaypoints(orderNo)

            // visitWaypoint and uploadDocument treat status "0" as outstanding, and this filter
            // keeps the waypoints whose status is anything else.
            val remainingPickUpPoints = items?.filter { it.status != "0" }

            val pickUpPoints = items?.filter { it.waypointType == "PICKUP" }

            val deliveryPoints = items?.filter { it.waypointType == "DELIVERY" }

            val completedPoints =
                pickUpPoints?.filter { it.status != null }

            // Delivery points here are matched by the literal status "pending", a different value
            // from the "0" used for outstanding waypoints in the servicing methods.
            val confirmPoints =
                deliveryPoints?.filter { it.status == "pending" }


        }
    }
}
