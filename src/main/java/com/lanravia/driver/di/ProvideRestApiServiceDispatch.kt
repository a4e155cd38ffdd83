/*
 * Dagger qualifier named ProvideRestApiServiceDispatch, kept in class files but not visible at
 * runtime.
 */
package com.lanravia.driver.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProvideRestApiServiceDispatch()
