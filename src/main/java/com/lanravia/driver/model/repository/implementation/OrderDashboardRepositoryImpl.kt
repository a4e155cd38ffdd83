/*
 * Feeds the order dashboard from three local caches and the order network source. getOrder fetches
 * an order's GetOrderResponse, and cacheCurrentOrder turns that response into WayPointEntity rows,
 * one per path. getWaypoints later reads those rows back by order number. The user and dispatch
 * order lookups read their caches directly.
 */
package com.lanravia.driver.model.repository.implementation

import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.model.dataSource.local.abstraction.IOrderCacheDataSource
import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.dataSource.local.abstraction.IWayPointCacheDataSource
import com.lanravia.driver.model.dataSource.local.table.OrderEntity
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity
import com.lanravia.driver.model.dataSource.network.abstraction.IOrderNetworkDataSource
import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse
import com.lanravia.driver.model.dataSource.network.data.response.GetOrderResponse
import com.lanravia.driver.model.repository.abstraction.IOrderDashboardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderDashboardRepositoryImpl @Inject constructor(
    private val orderNetworkDataSource: IOrderNetworkDataSource,
    private val waypointCacheDataSource: IWayPointCacheDataSource,
    private val orderCacheDataSource: IOrderCacheDataSource,
    private val userCacheDataSource: IUserCacheDataSource
): IOrderDashboardRepository {
    override fun getCurrentUser(id: Int): Flow<UserEntity?> = userCacheDataSource.getUserByLocalId(id)

    /**
     * Reads the waypoints stored by cacheCurrentOrder from the cache, not the network; a null
     * order number is passed through as is.
     */
    override suspend fun getWaypoints(orderNo: String?): List<WayPointEntity> =
        waypointCacheDataSource.getWaypoints(orderNo)

    override suspend fun getOrder(orderNumber: String?): NetworkResponse<GetOrderResponse, ErrorResponse> =
        orderNetworkDataSource.getOrders(orderNumber)

    override suspend fun cacheCurrentOrder(orderResponse: GetOrderResponse) {
        // A response with no order or no paths returns here and caches nothing.
        val order = orderResponse.order ?: return
        val waypoints = order.paths ?: return

        // Both may be null; the fields read from them are then null in every row.
        val orderDetails = order.order_details
        val customerDetails = order.customer_details

        // Each path becomes one row, inserted on its own in list order; nothing is batched or
        // cleared first.
        waypoints.forEach {
            // The first path is the pickup and every later path is a delivery. indexOf returns the
            // first match, so equal path entries share one index, which sets the kind, the waypoint
            // number and the fallback id.
            val kind = if (waypoints.indexOf(it) == 0) "PICKUP" else "DELIVERY"
            // A path with no waypointId gets the order number plus its index, so order "A17" and
            // the third path give "A172". isTraversed is true only when the status equals the
            // string "1", so a null path or any other status gives false.
            val dataToInsert = WayPointEntity(
                waypointId = it?.waypointId ?: (orderDetails?.order_number + waypoints.indexOf(it).toString()),
                name = it?.name,
                orderNo = orderDetails?.order_number,
                lat = it?.lat,
                lng = it?.lng,
                notes = orderDetails?.notes,
                status = it?.waypointStatus,
                waypointType = kind,
                waypointNo = waypoints.indexOf(it),
                clientName = customerDetails?.user_name,
                clientPhone = customerDetails?.phone_number,
                isTraversed = it?.waypointStatus == "1",
                updatedAt = "",
                deliverImageStatus = orderDetails?.delivery_verification?.delivery_image_status
            )

            waypointCacheDataSource.insertWaypoint(dataToInsert)
        }
    }

    /**
     * The result from the order cache is nullable, so callers must handle null.
     */
    override suspend fun getDispatchOrderByOrderId(orderId: String): OrderEntity? =
        orderCacheDataSource.getDispatchOrder(orderId)
}
