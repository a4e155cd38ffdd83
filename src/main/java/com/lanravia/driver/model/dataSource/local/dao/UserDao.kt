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
     * REPLACE overwrites a row with a matching localId. The key is not generated, so the signed-in
     * driver (localId 0) is stored and found under 0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(userEntity: UserEntity): Long

    @Query("SELECT * FROM user_table WHERE localId = :localId LIMIT 1")
    fun getUserByLocalId(localId: Int): Flow<UserEntity?>

    /**
     * Takes no id: the query reads the newest row, and Room rejects a parameter the query does not
     * use.
     */
    @Query("SELECT * FROM user_table ORDER BY localId DESC LIMIT 1")
    fun getCurrentUser(): UserEntity?

    @Query("DELETE FROM user_table")
    suspend fun deleteUser()
}
