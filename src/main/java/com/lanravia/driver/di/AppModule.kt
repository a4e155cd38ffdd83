package com.lanravia.driver.di

import dagger.Module

/**
 * This module declares no bindings, so it adds nothing to the graph.
 */
@Module
object AppModule
