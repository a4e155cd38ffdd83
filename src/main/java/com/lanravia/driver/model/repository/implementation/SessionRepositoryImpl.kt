/*
 * Serves the current user straight from the user cache: getCurrentUser forwards the local id and
 * returns the cache's Flow unchanged. Hilt builds it through the @Inject constructor.
 */
package com.lanravia.driver.model.repository.implementation

import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.repository.abstraction.ISessionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SessionRepositoryImpl @Inject constructor(
    private val userCacheDataSource: IUserCacheDataSource
) : ISessionRepository {
    override fun getCurrentUser(id: Int): Flow<UserEntity?> = userCacheDataSource.getUserByLocalId(id)
}
