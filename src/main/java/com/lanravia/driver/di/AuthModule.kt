/*
 * Creates AuthApiInterface from the "Normal" Retrofit, which is built on the client without the
 * access-token interceptor.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.dataSource.network.apiService.AuthApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object AuthModule {

    /**
     * Unscoped, so each injection gets a new proxy from Retrofit.create.
     */
    @Provides
    fun provideAuthApiService(
        @Named("Normal")
        retrofit: Retrofit
    ): AuthApiInterface =
        retrofit.create(AuthApiInterface::class.java)
}
