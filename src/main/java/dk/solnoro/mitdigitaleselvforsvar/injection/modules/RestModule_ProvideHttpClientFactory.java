/*
 * Supplies the OkHttpClient binding by calling RestModule.provideHttpClient, which takes no
 * inputs, so this factory depends only on the module instance it was built with.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  public RestModule_ProvideHttpClientFactory(RestModule module) {
    this.module = module;
  }

  @Override 
  public OkHttpClient get() {
    return provideHttpClient(module);
  }

  public static RestModule_ProvideHttpClientFactory create(RestModule module) {
    return new RestModule_ProvideHttpClientFactory(module);
  }

  public static OkHttpClient provideHttpClient(RestModule module) {
    // If the module returns null, the call fails here with a NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient());
  }
}
