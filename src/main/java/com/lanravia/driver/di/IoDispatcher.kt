package com.lanravia.driver.di

import javax.inject.Qualifier

/**
 * Qualifier for a Dispatchers.IO CoroutineDispatcher. No module supplies one under it: MainModule
 * provides the one, unqualified, dispatcher.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
