package com.lanravia.driver.utils

import com.lanravia.driver.model.dataSource.network.data.response.ErrorResponse

object AppUtil {
    /**
     * The message the server sent with a refused request; null when the error had no body.
     */
    fun getErrorResponse(errorResponse: ErrorResponse?): String? = errorResponse?.message
}
