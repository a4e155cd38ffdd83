/*
 * Sealed finances screen states, where Error holds a server message, a string resource id, or a
 * code.
 */
package com.lanravia.driver.view.finances

sealed class FinancesViewState {
    object Success : FinancesViewState()
    object Loading : FinancesViewState()
    data class Error(
            val errorMessage: String?,
            val stringResourceId: Int?,
            val errorCode: Int?
    ) : FinancesViewState()
}
