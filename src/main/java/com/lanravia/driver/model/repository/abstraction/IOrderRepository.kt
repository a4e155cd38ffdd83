/*
 * Declares the order servicing calls. Each step call, namely pick, confirm, document upload,
 * deliver and waypoint visit, returns a NetworkResponse carrying either a
 * GetOrderServicingResponse or an ErrorResponse. The ongoing and completed queries share
 * OngoingOrdersResponse, and getWaypoint alone returns a bare entity.
 */
package com.lanravia.driver.model.repository.abstraction

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import com.lanravia.driver.model.dataSource.network.data.request.DocumentUploadRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderServicingResponse
import com.lanravia.driver.model.dataSource.network.data.response.OngoingOrdersResponse

interface IOrderRepository {
    suspend fun pickOrder(orderNumber: String?, userId: String?): NetworkResponse<GetOrderServicingResponse, ErrorResponse>
    suspend fun confirmOrder(orderNumber: String?, userId: String?): NetworkResponse<GetOrderServicingResponse, ErrorResponse>
    suspend fun uploadDocumentLog(req: DocumentUploadRequest?): NetworkResponse<GetOrderServicingResponse, ErrorResponse>
    suspend fun deliverOrder(orderNumber: String?, userId: String?): NetworkResponse<GetOrderServicingResponse, ErrorResponse>
    /**
     * Takes the waypoint id on top of the order and user, unlike the other step calls.
     */
    suspend fun visitWaypoint(orderNumber: String?, userId: String?, wayPointId: String?): NetworkResponse<GetOrderServicingResponse, ErrorResponse>
    suspend fun getOngoingOrders(orderStatus: String?, userId: String?): NetworkResponse<OngoingOrdersResponse, ErrorResponse>
    /**
     * Shares getOngoingOrders' parameters and response type.
     */
    suspend fun getCompletedOrders(orderStatus: String?, userId: String?): NetworkResponse<OngoingOrdersResponse, ErrorResponse>
    /**
     * The return type is non-null, so an implementation must produce a WayPointEntity or throw for
     * an unknown id.
     */
    suspend fun getWaypoint(wayPointId: String?): WayPointEntity
}
