/*
 * Works only on the local user cache: logout calls deleteUser on it, and getCurrentUser reads the
 * user for a local id as a Flow. No network call is made.
 */
package com.lanravia.driver.model.repository.implementation

import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.repository.abstraction.IMoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MoreRepositoryImpl @Inject constructor(
    private val userCacheDataSource: IUserCacheDataSource
) : IMoreRepository {
    override suspend fun logout() = userCacheDataSource.deleteUser()
    override fun getCurrentUser(id: Int): Flow<UserEntity?> = userCacheDataSource.getUserByLocalId(id)
}
