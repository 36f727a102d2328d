/*
 * Supplies FaqRepository by resolving an Api, a Gson, an Android Context and a Realm from their
 * providers and passing them to RestRepositoryModule.provideFaqRestRepository. get and the static
 * provideFaqRestRepository share the same path, and the static form accepts values that were
 * already resolved.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.FaqRepository;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;

import io.realm.Realm;

import javax.inject.Provider;

public final class RestRepositoryModule_ProvideFaqRestRepositoryFactory implements Factory<FaqRepository> {
  private final RestRepositoryModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  /**
   * Realm is requested along with Api, Gson and Context.
   */
  private final Provider<Realm> realmProvider;

  public RestRepositoryModule_ProvideFaqRestRepositoryFactory(RestRepositoryModule module,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.realmProvider = realmProvider;
  }

  @Override 
  public FaqRepository get() {
    // Arguments are evaluated left to right, so Api is obtained first and Realm last; an exception
    // from any provider skips the module call.
    return provideFaqRestRepository(module, apiProvider.get(), gsonProvider.get(), contextProvider.get(), realmProvider.get());
  }

  public static RestRepositoryModule_ProvideFaqRestRepositoryFactory create(
      RestRepositoryModule module, Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<Realm> realmProvider) {
    return new RestRepositoryModule_ProvideFaqRestRepositoryFactory(module, apiProvider, gsonProvider, contextProvider, realmProvider);
  }

  public static FaqRepository provideFaqRestRepository(RestRepositoryModule module, Api api,
      Gson gson, Context context, Realm realm) {
    // A null FaqRepository from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFaqRestRepository(api, gson, context, realm));
  }
}
