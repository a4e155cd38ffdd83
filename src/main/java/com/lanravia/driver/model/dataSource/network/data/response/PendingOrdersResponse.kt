/*
 * A named list type, so a JSON array of pending orders can deserialize directly.
 */
package com.lanravia.driver.model.dataSource.network.data.response

import com.lanravia.driver.model.domain.PendingOrder

class PendingOrdersResponse : ArrayList<PendingOrder>()
