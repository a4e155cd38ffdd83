package com.lanravia.driver.view.finances.activity;

public interface StatementsActivity_GeneratedInjector {
  void injectStatementsActivity(StatementsActivity statementsActivity);
}
