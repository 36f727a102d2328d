/*
 * Supplies TipRepository by taking an Api, a Gson and an Android Context from their providers and
 * handing them to RestRepositoryModule.provideTipRestRepository. This binding takes no Realm. The
 * static provideTipRestRepository repeats the delegation for callers that hold the values
 * directly.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.TipRepository;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;

import javax.inject.Provider;

public final class RestRepositoryModule_ProvideTipRestRepositoryFactory implements Factory<TipRepository> {
  private final RestRepositoryModule module;

  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public RestRepositoryModule_ProvideTipRestRepositoryFactory(RestRepositoryModule module,
      Provider<Api> apiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override 
  public TipRepository get() {
    // Every call resolves the three providers from left to right and calls the module again; this
    // class caches nothing.
    return provideTipRestRepository(module, apiProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static RestRepositoryModule_ProvideTipRestRepositoryFactory create(
      RestRepositoryModule module, Provider<Api> apiProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new RestRepositoryModule_ProvideTipRestRepositoryFactory(module, apiProvider, gsonProvider, contextProvider);
  }

  public static TipRepository provideTipRestRepository(RestRepositoryModule module, Api api,
      Gson gson, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideTipRestRepository(api, gson, context));
  }
}
