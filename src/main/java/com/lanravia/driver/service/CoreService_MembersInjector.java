/*
 * Fills the repository field of a CoreService from a provider of IServiceRepository. create and
 * the public constructor both wrap the given provider in a new injector. injectMembers asks that
 * provider for a value and passes it to the static injectRepository, which assigns the field
 * directly, so the field must stay reachable from this package.
 */
package com.lanravia.driver.service;

import com.lanravia.driver.model.repository.abstraction.IServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoreService_MembersInjector implements MembersInjector<CoreService> {
  private final Provider<IServiceRepository> repositoryProvider;

  public CoreService_MembersInjector(Provider<IServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CoreService> create(
      Provider<IServiceRepository> repositoryProvider) {
    return new CoreService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CoreService instance) {
    // get runs on every injection, so the provider's scope decides whether separate CoreService
    // instances share one repository.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Injects the field {@link CoreService#repository}.
   */
  public static void injectRepository(CoreService instance, IServiceRepository repository) {
    instance.repository = repository;
  }
}
