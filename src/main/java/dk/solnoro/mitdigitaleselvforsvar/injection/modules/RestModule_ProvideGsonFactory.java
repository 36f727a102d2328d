/*
 * Supplies a Gson instance to Dagger by taking an ItemTypeAdapterFactory and a DateDeserializer
 * from their providers and handing both to RestModule.provideGson. The instance method get and the
 * static provideGson follow the same path, so a caller that already holds both dependencies can
 * call the static method and skip the providers.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.network.rest.util.DateDeserializer;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.util.ItemTypeAdapterFactory;

import javax.inject.Provider;

public final class RestModule_ProvideGsonFactory implements Factory<Gson> {
  private final RestModule module;

  private final Provider<ItemTypeAdapterFactory> typeFactoryProvider;

  private final Provider<DateDeserializer> dateDeserializerProvider;

  public RestModule_ProvideGsonFactory(RestModule module,
      Provider<ItemTypeAdapterFactory> typeFactoryProvider,
      Provider<DateDeserializer> dateDeserializerProvider) {
    this.module = module;
    this.typeFactoryProvider = typeFactoryProvider;
    this.dateDeserializerProvider = dateDeserializerProvider;
  }

  @Override 
  public Gson get() {
    // Each call asks both providers again, left to right, and runs the module method again,
    // because this class keeps no Gson of its own.
    return provideGson(module, typeFactoryProvider.get(), dateDeserializerProvider.get());
  }

  public static RestModule_ProvideGsonFactory create(RestModule module,
      Provider<ItemTypeAdapterFactory> typeFactoryProvider,
      Provider<DateDeserializer> dateDeserializerProvider) {
    return new RestModule_ProvideGsonFactory(module, typeFactoryProvider, dateDeserializerProvider);
  }

  public static Gson provideGson(RestModule module, ItemTypeAdapterFactory typeFactory,
      DateDeserializer dateDeserializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Gson never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideGson(typeFactory, dateDeserializer));
  }
}
