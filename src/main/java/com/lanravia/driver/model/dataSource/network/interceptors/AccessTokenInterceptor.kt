package com.lanravia.driver.model.dataSource.network.interceptors

import com.lanravia.driver.model.dataSource.local.dao.UserDao
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <token>" of the cached driver to each request; a request made while
 * no driver is cached goes out unchanged. Runs on OkHttp's threads, so the blocking DAO read is
 * allowed.
 */
class AccessTokenInterceptor(private val userDao: UserDao) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = userDao.getCurrentUser()?.token ?: return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        )
    }
}
