/*
 * Supplies WarningsRepository by collecting an Api, a Gson, an Android Context and a Realm from
 * their providers and passing them to RestRepositoryModule.provideWarningsRestRepository. get
 * resolves all four on each call, and the static provideWarningsRestRepository offers the same
 * delegation to callers that already hold them.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;

import io.realm.Realm;

import javax.inject.Provider;

public final class RestRepositoryModule_ProvideWarningsRestRepositoryFactory implements Factory<WarningsRepository> {
  private final RestRepositoryModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  /**
   * Realm is resolved last, after Api, Gson and Context.
   */
  private final Provider<Realm> realmProvider;

  public RestRepositoryModule_ProvideWarningsRestRepositoryFactory(RestRepositoryModule module,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.realmProvider = realmProvider;
  }

  @Override 
  public WarningsRepository get() {
    // If any of the four providers throws, the arguments after it are not evaluated and the module
    // method is not called.
    return provideWarningsRestRepository(module, apiProvider.get(), gsonProvider.get(), contextProvider.get(), realmProvider.get());
  }

  public static RestRepositoryModule_ProvideWarningsRestRepositoryFactory create(
      RestRepositoryModule module, Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<Realm> realmProvider) {
    return new RestRepositoryModule_ProvideWarningsRestRepositoryFactory(module, apiProvider, gsonProvider, contextProvider, realmProvider);
  }

  public static WarningsRepository provideWarningsRestRepository(RestRepositoryModule module,
      Api api, Gson gson, Context context, Realm realm) {
    // A null WarningsRepository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideWarningsRestRepository(api, gson, context, realm));
  }
}
