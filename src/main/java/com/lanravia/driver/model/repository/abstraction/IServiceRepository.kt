/*
 * Declares storing a PendingOrder as the current dispatch, and a Flow of the UserEntity found by
 * local id, or null.
 */
package com.lanravia.driver.model.repository.abstraction

import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.domain.PendingOrder
import kotlinx.coroutines.flow.Flow

interface IServiceRepository {
    suspend fun cacheCurrentOrderDispatch(pendingOrder: PendingOrder)
    fun getUserByLocalId(localId: Int): Flow<UserEntity?>
}
