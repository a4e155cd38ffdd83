/*
 * Value holder of two nullable fields keyed by a required integer id.
 */
package com.lanravia.driver.model.domain

data class DeliveryDocument(
    val addNewDrawable: Int?,
    val addedFile: String?,
    val id: Int
)
