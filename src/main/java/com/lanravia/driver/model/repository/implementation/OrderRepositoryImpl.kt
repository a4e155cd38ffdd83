/*
 * Sends order-servicing actions (confirm, visit a waypoint, pick, drop) and order list queries to
 * the network data source, and reads single waypoints from the local cache. Each action builds a
 * request that carries a fixed action string as its first argument and always sets user_type to
 * "driver". It then returns the data source's NetworkResponse unchanged. No state is kept between
 * calls, so the order of actions is left to the caller and the server.
 */
package com.lanravia.driver.model.repository.implementation

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.local.abstraction.IWayPointCacheDataSource
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import com.lanravia.driver.model.dataSource.network.abstraction.IOrderNetworkDataSource
import com.lanravia.driver.model.dataSource.network.data.request.ConfirmOrderRequest
import com.lanravia.driver.model.dataSource.network.data.request.DocumentUploadRequest
import com.lanravia.driver.model.dataSource.network.data.request.PickDropOrderRequest
import com.lanravia.driver.model.dataSource.network.data.request.VisitWaypointRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderServicingResponse
import com.lanravia.driver.model.dataSource.network.data.response.OngoingOrdersResponse
import com.lanravia.driver.model.repository.abstraction.IOrderRepository
import javax.inject.Inject

class OrderRepositoryImpl @Inject constructor(
    private val orderNetworkDataSource: IOrderNetworkDataSource,
    private val waypointCacheDataSource: IWayPointCacheDataSource,
) : IOrderRepository {
    /**
     * userId goes out as the original String here, while the visit, pick and drop requests convert
     * it to Int.
     */
    override suspend fun confirmOrder(
        orderNumber: String?,
        userId: String?
    ): NetworkResponse<GetOrderServicingResponse, ErrorResponse> = orderNetworkDataSource.confirmOrder(
        ConfirmOrderRequest(
            "confirm",
            order_number = orderNumber,
            user_id = userId,
            user_type = "driver"
        )
    )

    /**
     * toInt throws NumberFormatException for a non-numeric id such as "abc", and a null id is sent
     * as null. The waypoint id goes out as waypoint_id.
     */
    override suspend fun visitWaypoint(
        orderNumber: String?,
        userId: String?,
        wayPointId: String?
    ): NetworkResponse<GetOrderServicingResponse, ErrorResponse> = orderNetworkDataSource.visitWaypoint(
        VisitWaypointRequest(
            "visit_waypoint",
            order_number = orderNumber,
            user_id = userId?.toInt(),
            user_type = "driver",
            waypoint_id = wayPointId
        )
    )

    /**
     * Pick and drop share PickDropOrderRequest and differ only in the action string: "pick" here
     * and "drop" in deliverOrder.
     */
    override suspend fun pickOrder(
        orderNumber: String?,
        userId: String?
    ): NetworkResponse<GetOrderServicingResponse, ErrorResponse> = orderNetworkDataSource.pickOrder(
        PickDropOrderRequest(
            "pick",
            order_number = orderNumber,
            user_id = userId?.toInt(),
            user_type = "driver"
        )
    )

    /**
     * The Int conversion of userId matches pickOrder, so a null id is sent as null and a
     * non-numeric one throws before the call.
     */
    override suspend fun deliverOrder(
        orderNumber: String?,
        userId: String?
    ): NetworkResponse<GetOrderServicingResponse, ErrorResponse> = orderNetworkDataSource.deliverOrder(
        PickDropOrderRequest(
            "drop",
            order_number = orderNumber,
            user_id = userId?.toInt(),
            user_type = "driver"
        )
    )

    /**
     * The status and user id are passed by name to the data source, unchanged and possibly null.
     */
    override suspend fun getOngoingOrders(
        orderStatus: String?,
        userId: String?
    ): NetworkResponse<OngoingOrdersResponse, ErrorResponse> = orderNetworkDataSource.getOngoingOrders(
        orderStatus = orderStatus,
        userId = userId
    )

    /**
     * This has the same shape as getOngoingOrders; the completed list also comes back as an
     * OngoingOrdersResponse.
     */
    override suspend fun getCompletedOrders(
        orderStatus: String?,
        userId: String?
    ): NetworkResponse<OngoingOrdersResponse, ErrorResponse> = orderNetworkDataSource.getCompletedOrders(
        orderStatus = orderStatus,
        userId = userId
    )

    /**
     * Reads from the local cache only.
     */
    override suspend fun getWaypoint(wayPointId: String?): WayPointEntity = waypointCacheDataSource.getWaypoint(wayPointId)
    /**
     * The nullable request is handed on as is, and the return type follows the data source's
     * uploadDocumentLog.
     */
    override suspend fun uploadDocumentLog(req: DocumentUploadRequest?) = orderNetworkDataSource.uploadDocumentLog(req)
}
