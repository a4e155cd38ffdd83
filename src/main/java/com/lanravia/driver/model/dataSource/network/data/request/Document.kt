/*
 * Groups the document entries for one waypoint, keyed by waypoint_id.
 */
package com.lanravia.driver.model.dataSource.network.data.request

data class Document(
    val document_info: List<DocumentInfo>?,
    val waypoint_id: String?
)
