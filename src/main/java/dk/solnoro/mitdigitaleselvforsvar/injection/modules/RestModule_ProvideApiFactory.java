package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvideApiFactory implements Factory<Api> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideApiFactory(RestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // Each call queries the Retrofit provider and the module again; nothing is cached here.
    return provideApi(module, retrofitProvider.get());
  }

  public static RestModule_ProvideApiFactory create(
      RestModule module, Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(RestModule module, Retrofit retrofit) {
    // A null Api from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApi(retrofit));
  }
}
