/*
 * One document entry, pairing a document type with a location string.
 */
package com.lanravia.driver.model.dataSource.network.data.request

data class DocumentInfo(
    val document_type: String?,
    val location: String?
)
