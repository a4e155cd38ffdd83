package com.lanravia.driver.view.finances.activity;

public interface WithdrawalsActivity_GeneratedInjector {
  void injectWithdrawalsActivity(WithdrawalsActivity withdrawalsActivity);
}
