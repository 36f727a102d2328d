/*
 * Builds a PrefManager on demand by fetching a Context from its provider and passing it to the
 * StorageModule's provider method. The constructor and create() only store references, and the
 * work happens in get(). get() routes through the static helper, which callers without a Provider
 * can also use to build one directly from a Context.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager;

import javax.inject.Provider;

public final class StorageModule_ProvidePrefManagerFactory implements Factory<PrefManager> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidePrefManagerFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    return providePrefManager(module, contextProvider.get());
  }

  public static StorageModule_ProvidePrefManagerFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvidePrefManagerFactory(module, contextProvider);
  }

  public static PrefManager providePrefManager(StorageModule module, Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePrefManager(context));
  }
}
