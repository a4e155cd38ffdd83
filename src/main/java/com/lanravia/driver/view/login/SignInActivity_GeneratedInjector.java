/*
 * Lets the dependency graph inject members into a SignInActivity instance.
 */
package com.lanravia.driver.view.login;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
