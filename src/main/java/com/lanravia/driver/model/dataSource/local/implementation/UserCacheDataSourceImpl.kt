/*
 * Room-backed IUserCacheDataSource that passes each call straight to UserDao and adds no logic of
 * its own.
 */
package com.lanravia.driver.model.dataSource.local.implementation

import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.dataSource.local.dao.UserDao
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserCacheDataSourceImpl @Inject constructor(
    private val userDao: UserDao
): IUserCacheDataSource {
    override suspend fun insertUser(userEntity: UserEntity): Long {
        // Returns Room's row id. Because of REPLACE, saving again with the same localId overwrites
        // the earlier driver record.
        return  userDao.insertUser(userEntity)
    }

    override fun getUserByLocalId(localId: Int): Flow<UserEntity?> {
        // Not suspend. The Flow emits the current row and emits again whenever user_table changes,
        // giving null when no row has this localId.
        return userDao.getUserByLocalId(localId)
    }

    override suspend fun deleteUser() {
        // Empties all of user_table, whatever localIds the rows hold.
        userDao.deleteUser()
    }

}
