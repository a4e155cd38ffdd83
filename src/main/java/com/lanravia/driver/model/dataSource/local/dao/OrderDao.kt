/*
 * Room DAO for the dispatch_orders table. It writes an order and reads one back by its orderID
 * key.
 */
package com.lanravia.driver.model.dataSource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanravia.driver.model.dataSource.local.table.OrderEntity

@Dao
interface OrderDao {
    /**
     * REPLACE overwrites the row that has the same orderID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrder(orderEntity: OrderEntity): Long

    /**
     * Returns null when no row matches. Because orderID is the primary key, LIMIT 1 never drops a
     * match.
     */
    @Query("SELECT * FROM dispatch_orders where orderID = :orderId LIMIT 1")
    suspend fun getDispatchOrderById(orderId: String): OrderEntity?
}
