/*
 * Body for uploadDocumentLog, nesting Document lists per waypoint; user_id is an Int.
 */
package com.lanravia.driver.model.dataSource.network.data.request

data class DocumentUploadRequest(
    val documents: List<Document>?,
    val action: String?,
    val order_number: String?,
    val user_id: Int?,
    val user_type: String?
)
