/*
 * Declares the order calls as suspend Retrofit functions, each returning NetworkResponse with
 * ErrorResponse as the error type. Five POST calls share the updateOrder path and all decode into
 * GetOrderServicingResponse, so only the body content separates them on the wire. Three GET calls
 * share the orders path and differ only in query parameters.
 */
package com.lanravia.driver.model.dataSource.network.apiService

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.network.data.request.ConfirmOrderRequest
import com.lanravia.driver.model.dataSource.network.data.request.DocumentUploadRequest
import com.lanravia.driver.model.dataSource.network.data.request.PickDropOrderRequest
import com.lanravia.driver.model.dataSource.network.data.request.VisitWaypointRequest
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderServicingResponse
import com.lanravia.driver.model.dataSource.network.data.response.OngoingOrdersResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrdersApiInterface{
    @POST("updateOrder")
    suspend fun visitWaypoint(@Body req: VisitWaypointRequest?): NetworkResponse<GetOrderServicingResponse,ErrorResponse>

    @GET("orders")
    suspend fun getOrder(@Query("order_number") orderNumber: String?): NetworkResponse<GetOrderResponse,ErrorResponse>

    @POST("updateOrder")
    suspend fun confirmOrder(@Body req: ConfirmOrderRequest?): NetworkResponse<GetOrderServicingResponse,ErrorResponse>

    /**
     * pickOrder and deliverOrder take the same PickDropOrderRequest type, so which step is meant
     * rests on the body fields, such as action, that the caller fills in.
     */
    @POST("updateOrder")
    suspend fun pickOrder(@Body req: PickDropOrderRequest?): NetworkResponse<GetOrderServicingResponse,ErrorResponse>

    @POST("updateOrder")
    suspend fun deliverOrder(@Body req: PickDropOrderRequest?): NetworkResponse<GetOrderServicingResponse,ErrorResponse>

    @POST("updateOrder")
    suspend fun uploadDocumentLog(@Body req: DocumentUploadRequest?): NetworkResponse<GetOrderServicingResponse,ErrorResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null driver id sends only
     * order_status.
     */
    @GET("orders")
    suspend fun getOngoingOrders(
        @Query("order_status") orderStatus: String?,
        @Query("driver_id") userId: String?
    ): NetworkResponse<OngoingOrdersResponse, ErrorResponse>

    /**
     * Same path, parameters and response type as getOngoingOrders; the two differ only in the
     * orderStatus value the caller passes.
     */
    @GET("orders")
    suspend fun getCompletedOrders(
        @Query("order_status") orderStatus: String?,
        @Query("driver_id") userId: String?
    ): NetworkResponse<OngoingOrdersResponse, ErrorResponse>
}
