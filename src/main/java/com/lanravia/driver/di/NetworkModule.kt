/*
 * Builds the HTTP stack under the app's API services: a plain and an authorized OkHttp client, a
 * Gson converter and four named Retrofit instances. Dagger resolves each named Retrofit by
 * chaining UserDao into AccessTokenInterceptor, that interceptor into the authorized client, and
 * the client into the builder. Other modules then call create on the result. Each base URL is read
 * from the system property when its Retrofit is built.
 */
package com.lanravia.driver.di

import com.google.gson.GsonBuilder
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.lanravia.driver.model.dataSource.local.dao.UserDao
import com.lanravia.driver.model.dataSource.network.interceptors.AccessTokenInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The four Retrofit instances differ in base URL and client: "Normal" takes the plain client, while
 * "Dispatch", "Order" and "Accounting" take the client with the access-token interceptor. They share
 * the Gson converter and the NetworkResponse call adapter, so service methods get a wrapped success
 * or error result instead of an exception.
 */
@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    /**
     * Unscoped, so every authorized client gets its own interceptor over the injected UserDao.
     */
    @Provides
    fun provideAccessTokenInterceptor(userDao: UserDao) = AccessTokenInterceptor(userDao)

    @Provides
    fun providesLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // At level NONE the interceptor passes traffic through without logging it. A higher level
        // such as BODY would print headers and bodies.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        return interceptor
    }

    @Provides
    @ProvideOkHttpClient
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Keeps OkHttp's default timeouts and has no access-token interceptor. The "Normal"
        // Retrofit is built on this client.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @ProvideOkHttpClientAuth
    fun provideOkHttpClientAuth(
        loggingInterceptor: HttpLoggingInterceptor,
        accessTokenInterceptor: AccessTokenInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request after AccessTokenInterceptor has handled it. Each of the three
        // timeouts is one minute.
        return OkHttpClient.Builder()
            .connectTimeout(1L, TimeUnit.MINUTES)
            .writeTimeout(1L, TimeUnit.MINUTES)
            .readTimeout(1L, TimeUnit.MINUTES)
            .addInterceptor(accessTokenInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    fun provideConverterFactory(): Converter.Factory {
        // Lenient mode accepts JSON that strict Gson rejects, such as unquoted names. The adapter
        // matches java.util.Date exactly, not its subclasses.
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
            .setLenient()
            .create()
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Named("Normal")
    fun provideRetrofitBuilder(
        @ProvideOkHttpClient okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit {
        // None of these providers is scoped, so each injection of a named Retrofit builds a new
        // Retrofit, client and converter.
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("Dispatch")
    fun provideDispatchRetrofitBuilder(
        @ProvideOkHttpClientAuth okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(dispatchBaseUrl())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("Order")
    fun provideOrderRetrofitBuilder(
        @ProvideOkHttpClientAuth okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(orderBaseUrl())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("Accounting")
    fun provideAccountingRetrofitBuilder(
        @ProvideOkHttpClientAuth okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(financesBaseUrl())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    /**
     * The root host is shared by all four base URLs, and only the trailing path segment differs.
     * The JVM system property driver.backend.url (a root URL ending with "/") replaces that host.
     */
    private fun baseUrl(): String {
        return System.getProperty("driver.backend.url") ?: "https://api.fleet-backend.example/"
    }

    private fun dispatchBaseUrl(): String {
        // Retrofit resolves relative endpoint paths against this URL, so a path "x" lands under
        // dispatch/, while a path starting with "/" would drop the segment.
        return baseUrl() + "dispatch/"
    }

    private fun orderBaseUrl(): String {
        return baseUrl() + "orders/"
    }

    private fun financesBaseUrl(): String {
        return baseUrl() + "accounting/"
    }
}
