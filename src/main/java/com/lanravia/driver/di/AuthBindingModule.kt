/*
 * Hilt module that maps the auth interfaces to their implementations for the whole app. Each
 * @Binds function makes Dagger supply the parameter's type wherever the return type is injected.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.network.abstraction.IAuthDataSource
import com.lanravia.driver.model.dataSource.network.implementation.AuthDataSourceImpl
import com.lanravia.driver.model.repository.abstraction.IAuthRepository
import com.lanravia.driver.model.repository.implementation.AuthRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class AuthBindingModule {

    @Binds
    abstract fun bindAuthDataSourceImpl(
        impl: AuthDataSourceImpl
    ): IAuthDataSource

    @Binds
    abstract fun bindAuthRepositoryImpl(
        impl: AuthRepositoryImpl
    ): IAuthRepository
}
