/*
 * States of the ongoing-orders screen: loading, success, or an error with an optional message,
 * string resource or code.
 */
package com.lanravia.driver.view.orders

sealed class OngoingOrdersViewState {
    object Loading : OngoingOrdersViewState()
    object Success : OngoingOrdersViewState()
    data class Error(
        val errorMessage: String? = null,
        val errorResId: Int? = null,
        val errorCode: Int? = null
    ) : OngoingOrdersViewState()
}
