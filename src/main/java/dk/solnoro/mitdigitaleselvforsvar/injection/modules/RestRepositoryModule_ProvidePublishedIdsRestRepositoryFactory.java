/*
 * Supplies PublishedIdsRepository by resolving an Api, a Gson and an Android Context from their
 * providers and passing them to RestRepositoryModule.providePublishedIdsRestRepository. No Realm
 * is involved for this binding. get and the static providePublishedIdsRestRepository perform the
 * same delegation, the latter for callers that already hold the three values.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.PublishedIdsRepository;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;

import javax.inject.Provider;

public final class RestRepositoryModule_ProvidePublishedIdsRestRepositoryFactory implements Factory<PublishedIdsRepository> {
  private final RestRepositoryModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public RestRepositoryModule_ProvidePublishedIdsRestRepositoryFactory(RestRepositoryModule module,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override 
  public PublishedIdsRepository get() {
    // Providers are queried in argument order, Api, Gson and then Context, on every call, and the
    // module method runs each time.
    return providePublishedIdsRestRepository(module, apiProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static RestRepositoryModule_ProvidePublishedIdsRestRepositoryFactory create(
      RestRepositoryModule module, Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new RestRepositoryModule_ProvidePublishedIdsRestRepositoryFactory(module, apiProvider, gsonProvider, contextProvider);
  }

  public static PublishedIdsRepository providePublishedIdsRestRepository(
      RestRepositoryModule module, Api api, Gson gson, Context context) {
    // A null return from the module is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providePublishedIdsRestRepository(api, gson, context));
  }
}
