/*
 * Screen states with a loading/success pair and an Error that holds an optional message, string
 * resource id and code.
 */
package com.lanravia.driver.view

sealed class MainViewState {
    object someOtherOne : MainViewState()
    object Loading : MainViewState()
    object Success : MainViewState()
    data class Error(val errorMessage: String?, val stringResourceId: Int?, val errorCode: Int?) :
        MainViewState()
}
