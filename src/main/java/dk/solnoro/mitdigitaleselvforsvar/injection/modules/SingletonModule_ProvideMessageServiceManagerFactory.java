/*
 * Supplies a MessageServiceManager by passing a Context, fetched from its provider only when get()
 * runs, to the SingletonModule's provider method. The static helper wraps that call in a null
 * check, so a module that returns null fails here with an exception rather than later.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceManager;

import javax.inject.Provider;

public final class SingletonModule_ProvideMessageServiceManagerFactory
    implements Factory<MessageServiceManager> {
  private final SingletonModule module;

  private final Provider<Context> contextProvider;

  public SingletonModule_ProvideMessageServiceManagerFactory(
      SingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageServiceManager get() {
    return provideMessageServiceManager(module, contextProvider.get());
  }

  public static SingletonModule_ProvideMessageServiceManagerFactory create(
      SingletonModule module, Provider<Context> contextProvider) {
    return new SingletonModule_ProvideMessageServiceManagerFactory(module, contextProvider);
  }

  public static MessageServiceManager provideMessageServiceManager(
      SingletonModule module, Context context) {
    // No caching happens here, so each call builds through the module again.
    return Preconditions.checkNotNullFromProvides(module.provideMessageServiceManager(context));
  }
}
