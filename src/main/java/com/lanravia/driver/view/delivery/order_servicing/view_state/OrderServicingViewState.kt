package com.lanravia.driver.view.delivery.order_servicing.view_state

sealed class OrderServicingViewState {
    object Loading : OrderServicingViewState()
    /**
     * All three fields are nullable, so any of them may be absent.
     */
    data class Error(val errorMessage: String?, val stringResourceId: Int?, val errorCode: Int?) :
        OrderServicingViewState()

    object Success : OrderServicingViewState()
}
