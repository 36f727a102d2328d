/*
 * Produces a CreateTipInteractor from an Executor and a TipRepository, both obtained through
 * Providers and handed to InteractorModule.provideCreateTip. The factory caches nothing, so each
 * get() yields whatever the module returns for that call.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.TipRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideCreateTipFactory implements Factory<CreateTipInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<TipRepository> tipRepositoryProvider;

  public InteractorModule_ProvideCreateTipFactory(InteractorModule module,
      Provider<Executor> executorProvider, Provider<TipRepository> tipRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public CreateTipInteractor get() {
    // Both providers are queried at call time, executor before repository, and then the module is
    // invoked once.
    return provideCreateTip(module, executorProvider.get(), tipRepositoryProvider.get());
  }

  public static InteractorModule_ProvideCreateTipFactory create(InteractorModule module,
      Provider<Executor> executorProvider, Provider<TipRepository> tipRepositoryProvider) {
    return new InteractorModule_ProvideCreateTipFactory(module, executorProvider, tipRepositoryProvider);
  }

  public static CreateTipInteractor provideCreateTip(InteractorModule module, Executor executor,
      TipRepository repository) {
    // A null from the module becomes a NullPointerException here, so callers can rely on a
    // non-null interactor.
    return Preconditions.checkNotNullFromProvides(module.provideCreateTip(executor, repository));
  }
}
