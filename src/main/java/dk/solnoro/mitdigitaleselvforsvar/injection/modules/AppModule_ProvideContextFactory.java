package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Context binding, taken from the AppModule that the component builder requires.
 * It has no provider dependencies; caching comes from how the component scopes it.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every get calls provideContext on the module again; this factory caches nothing.
   */
  @Override
  public Context get() {
    return provideContext(module);
  }

  /**
   * The module must not be null: get dereferences it at once.
   */
  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    // A null base context (an App not yet attached) fails here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
