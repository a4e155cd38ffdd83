/*
 * Maps the two order repository interfaces to their implementations in the singleton component.
 * @Binds only aliases the types, so Dagger constructs OrderDashboardRepositoryImpl and
 * OrderRepositoryImpl itself and applies any scope those classes declare.
 */
package com.lanravia.driver.di

import com.lanravia.driver.model.repository.abstraction.IOrderDashboardRepository
import com.lanravia.driver.model.repository.abstraction.IOrderRepository
import com.lanravia.driver.model.repository.implementation.OrderDashboardRepositoryImpl
import com.lanravia.driver.model.repository.implementation.OrderRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class OrdersBindingModule {

    @Binds
    abstract fun bindOrderDashboardRepositoryImpl(
        impl: OrderDashboardRepositoryImpl
    ): IOrderDashboardRepository

    @Binds
    abstract fun bindOrdersRepositoryImpl(
        impl: OrderRepositoryImpl
    ): IOrderRepository
}
