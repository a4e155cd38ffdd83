/*
 * Contract for the locally cached driver record: save it, observe it by local id, and clear it.
 */
package com.lanravia.driver.model.dataSource.local.abstraction

import com.lanravia.driver.model.dataSource.local.table.UserEntity
import kotlinx.coroutines.flow.Flow

interface IUserCacheDataSource {
    suspend fun insertUser(userEntity: UserEntity): Long
    fun getUserByLocalId(localId: Int): Flow<UserEntity?>
    suspend fun deleteUser()
}
