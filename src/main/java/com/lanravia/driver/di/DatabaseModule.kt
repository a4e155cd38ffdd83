/*
 * Opens the app's Room database once and hands out its three DAOs from that one singleton
 * instance.
 */
package com.lanravia.driver.di

import android.content.Context
import androidx.room.Room
import com.lanravia.driver.model.dataSource.local.DriverDatabase
import com.lanravia.driver.model.dataSource.local.dao.OrderDao
import com.lanravia.driver.model.dataSource.local.dao.UserDao
import com.lanravia.driver.model.dataSource.local.dao.WayPointDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): DriverDatabase {
        // The name is the database file on disk, so renaming it opens a new, empty database. No
        // migrations or fallback are set, so after a schema version change without a migration,
        // Room throws when it opens the database.
        return Room.databaseBuilder(
            context,
            DriverDatabase::class.java,
            "riley_driver_database"
        ).build()
    }

    /**
     * The DAO providers are unscoped, but each DAO comes from the same singleton database.
     */
    @Provides
    fun provideUserDao(database: DriverDatabase): UserDao {
        return database.userDao()
    }

    @Provides
    fun provideWayPointDao(database: DriverDatabase): WayPointDao {
        return database.wayPointDao()
    }

    @Provides
    fun provideOrderDao(database: DriverDatabase): OrderDao {
        return database.orderDao()
    }
}
