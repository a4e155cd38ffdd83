/*
 * Qualifier for the plain OkHttpClient, which has no access-token interceptor.
 */
package com.lanravia.driver.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProvideOkHttpClient()
