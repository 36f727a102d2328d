/*
 * Supplies AnalyticsManager by taking an Android Context from its provider and passing it to
 * SingletonModule.provideAnalyticsManager. get resolves the Context on each call, and the static
 * provideAnalyticsManager does the same for a Context the caller already has.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class SingletonModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final SingletonModule module;

  private final Provider<Context> contextProvider;

  public SingletonModule_ProvideAnalyticsManagerFactory(SingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public AnalyticsManager get() {
    // The module method runs on every call, because this class keeps no AnalyticsManager.
    return provideAnalyticsManager(module, contextProvider.get());
  }

  public static SingletonModule_ProvideAnalyticsManagerFactory create(SingletonModule module,
      Provider<Context> contextProvider) {
    return new SingletonModule_ProvideAnalyticsManagerFactory(module, contextProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(SingletonModule module, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsManager(context));
  }
}
