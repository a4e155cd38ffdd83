package com.lanravia.driver.model.dataSource.network.data.response

/**
 * Extending ArrayList lets Gson parse a top-level JSON array of WithdrawalItem without a TypeToken.
 */
class WithdrawalResponse : ArrayList<WithdrawalItem>()
