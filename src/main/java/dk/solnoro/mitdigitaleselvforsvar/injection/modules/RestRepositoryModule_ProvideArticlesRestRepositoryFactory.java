/*
 * Supplies ArticlesRepository by collecting an Api, a Gson, an Android Context and a Realm from
 * four providers and passing them to RestRepositoryModule.provideArticlesRestRepository. get
 * resolves all four on each call and delegates to the static method, which callers holding the
 * values can use directly.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;

import io.realm.Realm;

import javax.inject.Provider;

public final class RestRepositoryModule_ProvideArticlesRestRepositoryFactory implements Factory<ArticlesRepository> {
  private final RestRepositoryModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  /**
   * Realm is one of the inputs this repository needs beyond Api, Gson and Context.
   */
  private final Provider<Realm> realmProvider;

  public RestRepositoryModule_ProvideArticlesRestRepositoryFactory(RestRepositoryModule module,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.realmProvider = realmProvider;
  }

  @Override 
  public ArticlesRepository get() {
    // The providers run in argument order, Api, Gson, Context and then Realm; a failure in one
    // stops the rest and the module call.
    return provideArticlesRestRepository(module, apiProvider.get(), gsonProvider.get(), contextProvider.get(), realmProvider.get());
  }

  public static RestRepositoryModule_ProvideArticlesRestRepositoryFactory create(
      RestRepositoryModule module, Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<Realm> realmProvider) {
    return new RestRepositoryModule_ProvideArticlesRestRepositoryFactory(module, apiProvider, gsonProvider, contextProvider, realmProvider);
  }

  public static ArticlesRepository provideArticlesRestRepository(RestRepositoryModule module,
      Api api, Gson gson, Context context, Realm realm) {
    // checkNotNullFromProvides turns a null repository from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideArticlesRestRepository(api, gson, context, realm));
  }
}
