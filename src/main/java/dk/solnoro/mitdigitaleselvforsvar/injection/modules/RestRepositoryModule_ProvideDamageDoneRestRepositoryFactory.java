/*
 * Supplies DamageDoneRepository by drawing an Api, a Gson and an Android Context from their
 * providers and handing them to RestRepositoryModule.provideDamageDoneRestRepository. No Realm is
 * requested, so this repository gets only those three inputs. The static
 * provideDamageDoneRestRepository does the same delegation without providers.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.DamageDoneRepository;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;

import javax.inject.Provider;

public final class RestRepositoryModule_ProvideDamageDoneRestRepositoryFactory implements Factory<DamageDoneRepository> {
  private final RestRepositoryModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public RestRepositoryModule_ProvideDamageDoneRestRepositoryFactory(RestRepositoryModule module,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override 
  public DamageDoneRepository get() {
    // Each call resolves all three providers anew and calls the module again; nothing is cached in
    // this class.
    return provideDamageDoneRestRepository(module, apiProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static RestRepositoryModule_ProvideDamageDoneRestRepositoryFactory create(
      RestRepositoryModule module, Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new RestRepositoryModule_ProvideDamageDoneRestRepositoryFactory(module, apiProvider, gsonProvider, contextProvider);
  }

  public static DamageDoneRepository provideDamageDoneRestRepository(RestRepositoryModule module,
      Api api, Gson gson, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDamageDoneRestRepository(api, gson, context));
  }
}
