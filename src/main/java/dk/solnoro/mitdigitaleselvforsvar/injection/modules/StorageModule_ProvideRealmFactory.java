/*
 * Produces a Realm from the StorageModule each time get() is called, using a Context taken from
 * its provider at that moment. The static helper can also be called directly with a Context, and
 * it throws instead of returning null.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class StorageModule_ProvideRealmFactory implements Factory<Realm> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideRealmFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Realm get() {
    return provideRealm(module, contextProvider.get());
  }

  public static StorageModule_ProvideRealmFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideRealmFactory(module, contextProvider);
  }

  public static Realm provideRealm(StorageModule module, Context context) {
    // No instance is kept here, so repeated get() calls each go back to the module.
    return Preconditions.checkNotNullFromProvides(module.provideRealm(context));
  }
}
