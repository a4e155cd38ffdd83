/*
 * Qualifier for the OkHttpClient with the access-token interceptor and one-minute timeouts.
 */
package com.lanravia.driver.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ProvideOkHttpClientAuth
