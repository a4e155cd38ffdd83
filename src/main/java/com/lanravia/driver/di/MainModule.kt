/*
 * Supplies three things: a user cache data source over UserDao, the HomeApiInterface built on the
 * authorized "Dispatch" Retrofit, and the singleton CoroutineDispatcher.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.dataSource.local.dao.UserDao
import com.lanravia.driver.model.dataSource.local.implementation.UserCacheDataSourceImpl
import com.lanravia.driver.model.dataSource.network.apiService.HomeApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object MainModule {

    /**
     * The instance is constructed here by hand, so UserCacheDataSourceImpl needs no injectable
     * constructor. The provider is unscoped, so each injection gets a new wrapper around the
     * injected DAO.
     */
    @Provides
    fun provideUserCacheDataSource(userDao: UserDao): IUserCacheDataSource =
        UserCacheDataSourceImpl(userDao)

    /** Get Dashboard API service requests */
    @Provides
    fun provideHomeApiService(
        @Named("Dispatch") retrofit: Retrofit
    ): HomeApiInterface = retrofit.create(HomeApiInterface::class.java)

    /**
     * The one Dispatchers.IO binding, unqualified, that every injected CoroutineDispatcher receives.
     */
    @Singleton
    @Provides
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
