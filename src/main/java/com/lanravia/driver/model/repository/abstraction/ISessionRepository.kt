/*
 * Declares one call: a Flow emitting the UserEntity for a local id, or null.
 */
package com.lanravia.driver.model.repository.abstraction

import com.lanravia.driver.model.dataSource.local.table.UserEntity
import kotlinx.coroutines.flow.Flow

interface ISessionRepository {
    fun getCurrentUser(id: Int): Flow<UserEntity?>
}
