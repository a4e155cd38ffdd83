/*
 * Routes each order network call to the injected orders API, one method per endpoint, passing
 * arguments through and returning the NetworkResponse untouched. Confirm, waypoint visit, pick,
 * deliver and document upload share GetOrderServicingResponse as their success type. Ongoing and
 * completed queries share OngoingOrdersResponse. Nothing is cached or held between calls, so this
 * class enforces no order among steps such as pick before deliver.
 */
package com.lanravia.driver.model.dataSource.network.implementation

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.abstraction.IOrderNetworkDataSource
import com.lanravia.driver.model.dataSource.network.apiService.OrdersApiInterface
import com.lanravia.driver.model.dataSource.network.data.request.ConfirmOrderRequest
import com.lanravia.driver.model.dataSource.network.data.request.DocumentUploadRequest
import com.lanravia.driver.model.dataSource.network.data.request.PickDropOrderRequest
import com.lanravia.driver.model.dataSource.network.data.request.VisitWaypointRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderServicingResponse
import com.lanravia.driver.model.dataSource.network.data.response.OngoingOrdersResponse

import javax.inject.Inject

class OrderNetworkDataSourceImpl @Inject constructor(
    private val ordersApiInterface: OrdersApiInterface
) : IOrderNetworkDataSource {
    /**
     * Looks up by orderNumber, which may be null and is forwarded as is to getOrder.
     */
    override suspend fun getOrders(orderNumber: String?): NetworkResponse<GetOrderResponse, ErrorResponse> {
        return ordersApiInterface.getOrder(orderNumber)
    }

    override suspend fun confirmOrder(req: ConfirmOrderRequest): NetworkResponse<GetOrderServicingResponse, ErrorResponse> {
        return ordersApiInterface.confirmOrder(req)
    }

    override suspend fun visitWaypoint(req: VisitWaypointRequest): NetworkResponse<GetOrderServicingResponse, ErrorResponse> {
        return ordersApiInterface.visitWaypoint(req)
    }

    /**
     * Pick and deliver take the same PickDropOrderRequest type and differ only in which API call
     * receives it.
     */
    override suspend fun pickOrder(req: PickDropOrderRequest): NetworkResponse<GetOrderServicingResponse, ErrorResponse> {
        return ordersApiInterface.pickOrder(req)
    }

    override suspend fun deliverOrder(req: PickDropOrderRequest): NetworkResponse<GetOrderServicingResponse, ErrorResponse> {
        return ordersApiInterface.deliverOrder(req)
    }

    /**
     * Both filters are nullable and forwarded as given; completed orders below reuse the
     * OngoingOrdersResponse shape.
     */
    override suspend fun getOngoingOrders(
        orderStatus: String?,
        userId: String?
    ): NetworkResponse<OngoingOrdersResponse, ErrorResponse> {
        return ordersApiInterface.getOngoingOrders(orderStatus, userId)
    }

    override suspend fun getCompletedOrders(
        orderStatus: String?,
        userId: String?
    ): NetworkResponse<OngoingOrdersResponse, ErrorResponse> {
        return ordersApiInterface.getCompletedOrders(orderStatus, userId)
    }

    /**
     * Unlike the other writes, the request itself may be null and is forwarded without a check.
     */
    override suspend fun uploadDocumentLog(req: DocumentUploadRequest?): NetworkResponse<GetOrderServicingResponse, ErrorResponse> {
        return ordersApiInterface.uploadDocumentLog(req)
    }
}
