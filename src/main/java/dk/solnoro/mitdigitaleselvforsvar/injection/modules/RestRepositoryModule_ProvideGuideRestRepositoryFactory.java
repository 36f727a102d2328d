/*
 * Supplies GuideRepository by gathering an Api, a Gson, an Android Context and a Realm from four
 * providers and forwarding them to RestRepositoryModule.provideGuideRestRepository. get resolves
 * the providers on every call, while the static provideGuideRestRepository does the same
 * delegation for values that are already in hand.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;

import io.realm.Realm;

import javax.inject.Provider;

public final class RestRepositoryModule_ProvideGuideRestRepositoryFactory implements Factory<GuideRepository> {
  private final RestRepositoryModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  /**
   * The Realm provider is the fourth dependency; it is read after the other three on each get.
   */
  private final Provider<Realm> realmProvider;

  public RestRepositoryModule_ProvideGuideRestRepositoryFactory(RestRepositoryModule module,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.realmProvider = realmProvider;
  }

  @Override 
  public GuideRepository get() {
    // No result is stored, so repeated calls ask each provider again and build the repository
    // again through the module.
    return provideGuideRestRepository(module, apiProvider.get(), gsonProvider.get(), contextProvider.get(), realmProvider.get());
  }

  public static RestRepositoryModule_ProvideGuideRestRepositoryFactory create(
      RestRepositoryModule module, Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<Realm> realmProvider) {
    return new RestRepositoryModule_ProvideGuideRestRepositoryFactory(module, apiProvider, gsonProvider, contextProvider, realmProvider);
  }

  public static GuideRepository provideGuideRestRepository(RestRepositoryModule module, Api api,
      Gson gson, Context context, Realm realm) {
    // checkNotNullFromProvides rejects a null repository by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGuideRestRepository(api, gson, context, realm));
  }
}
