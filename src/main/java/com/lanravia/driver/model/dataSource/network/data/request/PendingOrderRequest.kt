/*
 * Body for getPendingOrders carrying only the driver id, as a String.
 */
package com.lanravia.driver.model.dataSource.network.data.request

data class PendingOrderRequest(val driver_id: String?)
