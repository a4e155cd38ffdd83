package com.lanravia.driver.model.dataSource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * REPLACE overwrites a row with a matching localId. With localId 0, Room generates a new id,
     * and that id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(userEntity: UserEntity): Long

    @Query("SELECT * FROM user_table WHERE localId = :localId LIMIT 1")
    fun getUserByLocalId(localId: Int): Flow<UserEntity>

    @Query("SELECT * FROM user_table ORDER BY localId DESC LIMIT 1")
    fun getCurrentUser(localId: Int): UserEntity?

    @Query("DELETE FROM user_table")
    suspend fun deleteUser()
}
