/*
 * Declares a Flow of the user for a local id, plus a suspend logout call.
 */
package com.lanravia.driver.model.repository.abstraction

import com.lanravia.driver.model.dataSource.local.table.UserEntity
import kotlinx.coroutines.flow.Flow

interface IMoreRepository {
    fun getCurrentUser(id: Int): Flow<UserEntity?>
    suspend fun logout()
}
