package com.lanravia.driver.model.dataSource.network.data.response

/**
 * Extending ArrayList lets Gson parse a top-level JSON array of TransactionItem without a TypeToken.
 */
class TransactionsResponse : ArrayList<TransactionItem>()
