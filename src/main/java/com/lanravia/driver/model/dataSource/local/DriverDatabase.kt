/*
 * Room database that declares the user, order and way point tables and exposes one DAO for each.
 * Room generates the implementation.
 */
package com.lanravia.driver.model.dataSource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lanravia.driver.model.dataSource.local.dao.OrderDao
import com.lanravia.driver.model.dataSource.local.dao.UserDao
import com.lanravia.driver.model.dataSource.local.dao.WayPointDao
import com.lanravia.driver.model.dataSource.local.table.OrderEntity
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.dataSource.local.table.WayPointEntity

/**
 * BroadcastEntity is not listed here, so this database has no user_broadcast table. Changing any
 * listed entity needs a higher version and a migration.
 */
@Database(entities = [UserEntity::class, OrderEntity::class, WayPointEntity::class], version = 1, exportSchema = false)
abstract class DriverDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun orderDao(): OrderDao
    abstract fun wayPointDao(): WayPointDao
}
