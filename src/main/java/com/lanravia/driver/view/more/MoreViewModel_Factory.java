/*
 * Supplies MoreViewModel instances to Dagger. It takes the repository from its provider each time
 * a view model is requested.
 */
package com.lanravia.driver.view.more;

import com.lanravia.driver.model.repository.abstraction.IMoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<IMoreRepository> moreRepositoryProvider;

  public MoreViewModel_Factory(Provider<IMoreRepository> moreRepositoryProvider) {
    this.moreRepositoryProvider = moreRepositoryProvider;
  }

  /**
   * Each call builds a new view model. The repository is shared between them only if its provider
   * is scoped.
   */
  @Override
  public MoreViewModel get() {
    return newInstance(moreRepositoryProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<IMoreRepository> moreRepositoryProvider) {
    return new MoreViewModel_Factory(moreRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the view model without a provider.
   */
  public static MoreViewModel newInstance(IMoreRepository moreRepository) {
    return new MoreViewModel(moreRepository);
  }
}
