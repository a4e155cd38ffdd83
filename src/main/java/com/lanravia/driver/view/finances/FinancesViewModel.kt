/*
 * Fetches a driver's transactions and withdrawals from the finances repository on an injected
 * dispatcher and exposes them to the finances screen as LiveData, along with one shared loading,
 * success or error state. Each fetch method first posts Loading. It then maps each NetworkResponse
 * variant either to Success with its list or to an Error that carries a server message or a string
 * resource id. Both methods write to the same view state, so whichever request posts last decides
 * what the screen shows.
 */
package com.lanravia.driver.view.finances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.lanravia.driver.R
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.network.data.response.TransactionItem
import com.lanravia.driver.model.dataSource.network.data.response.WithdrawalItem
import com.lanravia.driver.model.repository.implementation.FinancesRepositoryImpl
import com.lanravia.driver.utils.AppUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class FinancesViewModel @Inject constructor(
        private val financesRepository: FinancesRepositoryImpl,
        private val iODispatcher: CoroutineDispatcher
): ViewModel() {

    private val _viewState = MutableLiveData<FinancesViewState>()
    val viewState: LiveData<FinancesViewState> get() = _viewState


    private val _transactions = MutableLiveData<List<TransactionItem>>()
    val transactions: LiveData<List<TransactionItem>> get() = _transactions

    private val _withdrawals = MutableLiveData<List<WithdrawalItem>>()
    val withdrawals: LiveData<List<WithdrawalItem>> get() = _withdrawals

    /**
     * Every read of this getter calls getCurrentUser(0) and wraps the flow in a fresh LiveData, so
     * callers should read it once and keep the result.
     */
    val currentUser: LiveData<UserEntity?> get() = financesRepository.getCurrentUser(0).asLiveData()


    fun getTransactions(driverId: Int?, limit: Int?) {
        viewModelScope.launch(iODispatcher) {
            // postValue is used instead of setValue because this coroutine runs on iODispatcher,
            // not the main thread.
            _viewState.postValue(FinancesViewState.Loading)

            when (val response = financesRepository.getTransactions(driverId, limit)) {
                is NetworkResponse.Success -> {
                    _viewState.postValue(FinancesViewState.Success)
                    _transactions.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    // Server errors carry only the message parsed from the body, while network and
                    // unknown failures carry only a string resource id; errorCode is null in every
                    // case.
                    _viewState.postValue(FinancesViewState.Error(AppUtil.getErrorResponse(response.body), null, null))
                }
                is NetworkResponse.NetworkError -> {
                    _viewState.postValue(FinancesViewState.Error(null, R.string.network_error_msg, null))
                }
                is NetworkResponse.UnknownError -> {
                    _viewState.postValue(FinancesViewState.Error(null, R.string.unknown_error_msg, null))
                }
            }
        }
    }

    fun getWithdrawals(driverId: Int?, limit: Int?) {

        viewModelScope.launch(iODispatcher) {
            // This writes the same _viewState as getTransactions, so when both requests run at
            // once, either one's Loading, Success or Error can overwrite the other's.
            _viewState.postValue(FinancesViewState.Loading)

            when (val response = financesRepository.getWithdrawals(driverId, limit)) {
                is NetworkResponse.Success -> {
                    _viewState.postValue(FinancesViewState.Success)
                    _withdrawals.postValue(response.body)
                }
                is NetworkResponse.ServerError -> {
                    _viewState.postValue(FinancesViewState.Error(AppUtil.getErrorResponse(response.body), null, null))
                }
                is NetworkResponse.NetworkError -> {
                    _viewState.postValue(FinancesViewState.Error(null, R.string.network_error_msg, null))
                }
                is NetworkResponse.UnknownError -> {
                    _viewState.postValue(FinancesViewState.Error(null, R.string.unknown_error_msg, null))
                }
            }
        }
    }

}
