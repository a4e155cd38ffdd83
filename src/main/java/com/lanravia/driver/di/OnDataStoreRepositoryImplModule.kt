package com.lanravia.driver.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class OnDataStoreRepositoryImplModule
