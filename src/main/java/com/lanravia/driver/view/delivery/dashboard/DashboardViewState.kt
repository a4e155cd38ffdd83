/*
 * States posted by DashboardViewModel; Error holds a nullable string resource id and message.
 */
package com.lanravia.driver.view.delivery.dashboard

sealed class DashboardViewState {
    object Loading : DashboardViewState()
    object Success : DashboardViewState()
    data class Error(val stringResourceId: Int?, val message: String?) : DashboardViewState()
}
