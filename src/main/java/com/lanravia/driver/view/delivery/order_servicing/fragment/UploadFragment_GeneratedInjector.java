/*
 * Declares one void method that takes an UploadFragment, for an implementing component to fulfil.
 */
package com.lanravia.driver.view.delivery.order_servicing.fragment;

public interface UploadFragment_GeneratedInjector {
  void injectUploadFragment(UploadFragment uploadFragment);
}
