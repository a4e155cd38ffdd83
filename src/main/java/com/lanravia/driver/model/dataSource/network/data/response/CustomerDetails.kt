/*
 * Customer and company details parsed from a response; every field is nullable, so missing keys
 * stay null.
 */
package com.lanravia.driver.model.dataSource.network.data.response

/**
 * Because driver_allocation is typed Any, Gson fills it with whatever shape the JSON holds.
 */
data class CustomerDetails(
    val company_id: Int?,
    val company_name: String?,
    val currency: String?,
    val driver_allocation: Any?,
    val phone_number: String?,
    val user_email: String?,
    val user_id: Int?,
    val user_name: String?
)
