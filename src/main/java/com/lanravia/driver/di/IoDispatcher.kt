package com.lanravia.driver.di

import javax.inject.Qualifier

/**
 * Qualifier for the Dispatchers.IO CoroutineDispatcher supplied by the modules.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
