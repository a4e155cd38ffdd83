/*
 * Three outcomes of servicing an order. Error's message, resource id and code all default to null.
 */
package com.lanravia.driver.view.delivery.order_servicing.view_state

sealed class OrderServicingViewState {
    object Loading : OrderServicingViewState()
    data class Error(val errorMessage: String? = null, val errorResId: Int? = null, val errorCode: Int? = null) :
        OrderServicingViewState()

    object Success : OrderServicingViewState()
}
