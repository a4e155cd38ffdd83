/*
 * Hilt module in the singleton component that maps the session repository interface to its
 * implementation.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.repository.abstraction.ISessionRepository
import com.lanravia.driver.model.repository.implementation.SessionRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Requests for ISessionRepository get SessionRepositoryImpl, which reads the cached user.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class OnDataStoreRepositoryImplModule {

    @Binds
    abstract fun bindSessionRepositoryImpl(
        impl: SessionRepositoryImpl
    ): ISessionRepository
}
