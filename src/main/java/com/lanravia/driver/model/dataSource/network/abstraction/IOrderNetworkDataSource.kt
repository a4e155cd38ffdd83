/*
 * Declares the network calls for an order's lifecycle: listing ongoing or completed orders,
 * confirming, picking up, delivering, uploading document logs, visiting waypoints and fetching
 * orders by number. Every call suspends and wraps its result in a NetworkResponse with
 * ErrorResponse for errors; all six state-changing calls share GetOrderServicingResponse as their
 * success type.
 */
package com.lanravia.driver.model.dataSource.network.abstraction

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.data.request.ConfirmOrderRequest
import com.lanravia.driver.model.dataSource.network.data.request.DocumentUploadRequest
import com.lanravia.driver.model.dataSource.network.data.request.PickDropOrderRequest
import com.lanravia.driver.model.dataSource.network.data.request.VisitWaypointRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderServicingResponse
import com.lanravia.driver.model.dataSource.network.data.response.OngoingOrdersResponse

interface IOrderNetworkDataSource {
    /**
     * Ongoing and completed lists both return OngoingOrdersResponse and accept a nullable status
     * and user id.
     */
    suspend fun getOngoingOrders(orderStatus:String?,userId: String?): NetworkResponse<OngoingOrdersResponse, ErrorResponse>
    suspend fun getCompletedOrders(orderStatus:String?,userId: String?): NetworkResponse<OngoingOrdersResponse, ErrorResponse>
    suspend fun confirmOrder(req:ConfirmOrderRequest):NetworkResponse<GetOrderServicingResponse,ErrorResponse>
    suspend fun pickOrder(req:PickDropOrderRequest):NetworkResponse<GetOrderServicingResponse,ErrorResponse>
    /**
     * Uses the same PickDropOrderRequest type as pickOrder.
     */
    suspend fun deliverOrder(req:PickDropOrderRequest):NetworkResponse<GetOrderServicingResponse,ErrorResponse>
    /**
     * Unlike the other update calls, this one accepts a null request.
     */
    suspend fun uploadDocumentLog(req:DocumentUploadRequest?):NetworkResponse<GetOrderServicingResponse,ErrorResponse>
    suspend fun visitWaypoint(req:VisitWaypointRequest):NetworkResponse<GetOrderServicingResponse,ErrorResponse>
    suspend fun getOrders(orderNumber:String?):NetworkResponse<GetOrderResponse,ErrorResponse>
}
