/*
 * Repository for the background service. It turns a dispatched PendingOrder into an OrderEntity
 * for the order cache, and exposes a cached user as a Flow. Storage is delegated to the two cache
 * data sources passed to the constructor.
 */
package com.lanravia.driver.model.repository.implementation

import com.lanravia.driver.model.dataSource.local.abstraction.IOrderCacheDataSource
import com.lanravia.driver.model.dataSource.local.abstraction.IUserCacheDataSource
import com.lanravia.driver.model.dataSource.local.table.OrderEntity
import com.lanravia.driver.model.dataSource.local.table.UserEntity
import com.lanravia.driver.model.domain.PendingOrder
import com.lanravia.driver.model.repository.abstraction.IServiceRepository
import kotlinx.coroutines.flow.Flow

class ServiceRepositoryImpl(
    private val userCacheDataSource: IUserCacheDataSource,
    private val orderCacheDataSource: IOrderCacheDataSource
) : IServiceRepository {
    /**
     * Caches the dispatched order under its order number; the first path is the pick-up and the
     * last one the drop-off. An order without a number is not cached.
     */
    override suspend fun cacheCurrentOrderDispatch(pendingOrder: PendingOrder) {
        val details = pendingOrder.orderDetailsMini
        // The elvis return on orderNo runs before cacheOrder is called, so a null number skips the
        // call. Every other field may be null. A three-stop path stores stops one and three, with
        // the middle one dropped. A one-stop path stores the same name as both pick-up and
        // drop-off, and a missing or empty path leaves both null.
        orderCacheDataSource.cacheOrder(
            OrderEntity(
                orderNo = pendingOrder.orderNo ?: return,
                amount = details?.driverAmount,
                currency = details?.currency,
                polyline = details?.polyline,
                pickLocation = details?.path?.firstOrNull()?.name,
                dropLocation = details?.path?.lastOrNull()?.name
            )
        )
    }

    /**
     * The Flow's element type is nullable, so collectors must handle a missing user.
     */
    override fun getUserByLocalId(localId: Int): Flow<UserEntity?> =
        userCacheDataSource.getUserByLocalId(localId)
}
