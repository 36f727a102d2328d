/*
 * Supplies the ItemTypeAdapterFactory binding by calling RestModule.provideTypeFactory, which
 * needs no inputs; it is the same type that RestModule_ProvideGsonFactory asks for through its
 * typeFactoryProvider.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.network.rest.util.ItemTypeAdapterFactory;

public final class RestModule_ProvideTypeFactoryFactory implements Factory<ItemTypeAdapterFactory> {
  private final RestModule module;

  public RestModule_ProvideTypeFactoryFactory(RestModule module) {
    this.module = module;
  }

  @Override 
  public ItemTypeAdapterFactory get() {
    return provideTypeFactory(module);
  }

  public static RestModule_ProvideTypeFactoryFactory create(RestModule module) {
    return new RestModule_ProvideTypeFactoryFactory(module);
  }

  public static ItemTypeAdapterFactory provideTypeFactory(RestModule module) {
    // The module's result is checked for null, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTypeFactory());
  }
}
