/*
 * Declares one void method that takes a CoreService, for an implementing component to fulfil.
 */
package com.lanravia.driver.service;

public interface CoreService_GeneratedInjector {
  void injectCoreService(CoreService coreService);
}
