/*
 * Supplies AboutRepository by taking an Api from its provider and passing it to
 * RestRepositoryModule.provideAboutRestRepository. The Api is its only dependency, so unlike the
 * other repository factories here it takes no Gson or Context.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.AboutRepository;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;

import javax.inject.Provider;

public final class RestRepositoryModule_ProvideAboutRestRepositoryFactory implements Factory<AboutRepository> {
  private final RestRepositoryModule module;

  /**
   * Read on every get call, so this factory never holds an Api of its own between calls.
   */
  private final Provider<Api> apiProvider;

  public RestRepositoryModule_ProvideAboutRestRepositoryFactory(RestRepositoryModule module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override 
  public AboutRepository get() {
    return provideAboutRestRepository(module, apiProvider.get());
  }

  public static RestRepositoryModule_ProvideAboutRestRepositoryFactory create(
      RestRepositoryModule module, Provider<Api> apiProvider) {
    return new RestRepositoryModule_ProvideAboutRestRepositoryFactory(module, apiProvider);
  }

  public static AboutRepository provideAboutRestRepository(RestRepositoryModule module, Api api) {
    // A null repository from the module raises a NullPointerException here instead of reaching the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(module.provideAboutRestRepository(api));
  }
}
