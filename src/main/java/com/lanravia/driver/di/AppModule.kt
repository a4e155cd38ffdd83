/*
 * Declares a Hilt module in the singleton component that has no bindings.
 */
package com.lanravia.driver.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object AppModule
