/*
 * Login body pairing a phone number with a password, both nullable.
 */
package com.lanravia.driver.model.dataSource.network.data.request

data class LoginRequest(val phone: String?,val password: String?)
