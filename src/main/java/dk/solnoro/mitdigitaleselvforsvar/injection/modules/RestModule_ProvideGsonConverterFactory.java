package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RestModule_ProvideGsonConverterFactory implements Factory<Converter.Factory> {
  private final RestModule module;

  private final Provider<Gson> gsonProvider;

  public RestModule_ProvideGsonConverterFactory(RestModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Gson is looked up anew each time, then the module builds the converter factory from it.
    return provideGsonConverter(module, gsonProvider.get());
  }

  public static RestModule_ProvideGsonConverterFactory create(
      RestModule module, Provider<Gson> gsonProvider) {
    return new RestModule_ProvideGsonConverterFactory(module, gsonProvider);
  }

  public static Converter.Factory provideGsonConverter(RestModule module, Gson gson) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideGsonConverter(gson));
  }
}
