/*
 * Binds IMoreRepository to MoreRepositoryImpl. Dagger builds the implementation itself and keeps
 * any scope declared on that class.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.repository.abstraction.IMoreRepository
import com.lanravia.driver.model.repository.implementation.MoreRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class MoreBindingModule {

    @Binds
    abstract fun bindMoreImplModule(
        impl: MoreRepositoryImpl
    ): IMoreRepository
}
