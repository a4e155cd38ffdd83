/*
 * Loading, Error or Success for a drop visit. Error's three nullable fields must be passed
 * explicitly.
 */
package com.lanravia.driver.view.delivery.order_servicing.view_state

sealed class VisitDropViewState {
    object Loading : VisitDropViewState()
    data class Error(val errorMessage: String?, val stringResourceId: Int?, val errorCode: Int?) :
        VisitDropViewState()

    object Success : VisitDropViewState()
}
