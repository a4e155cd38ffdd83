/*
 * Screen states for the home view: loading, success, or an error with its details.
 */
package com.lanravia.driver.view.home

sealed class HomeViewState {
    object Loading : HomeViewState()
    data class Error(
        val errorMessage: String?, val stringResourceId: Int?, val errorCode: Int?
    ) : HomeViewState()

    object Success : HomeViewState()
}
