/*
 * Supplies FontHelper by resolving an Android Context from its provider and handing it to
 * SingletonModule.provideFontHelper. The static provideFontHelper performs the same call for a
 * Context that is already resolved.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;

import javax.inject.Provider;

public final class SingletonModule_ProvideFontHelperFactory implements Factory<FontHelper> {
  private final SingletonModule module;

  private final Provider<Context> contextProvider;

  public SingletonModule_ProvideFontHelperFactory(SingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public FontHelper get() {
    // Each call fetches the Context again and builds the result again through the module.
    return provideFontHelper(module, contextProvider.get());
  }

  public static SingletonModule_ProvideFontHelperFactory create(SingletonModule module,
      Provider<Context> contextProvider) {
    return new SingletonModule_ProvideFontHelperFactory(module, contextProvider);
  }

  public static FontHelper provideFontHelper(SingletonModule module, Context context) {
    // checkNotNullFromProvides turns a null FontHelper into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFontHelper(context));
  }
}
