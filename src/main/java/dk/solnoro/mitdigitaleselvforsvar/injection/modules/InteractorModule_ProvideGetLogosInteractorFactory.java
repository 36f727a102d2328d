/*
 * Obtains a GetLogosInteractor by passing an Executor and an AboutRepository, both resolved from
 * Providers, to InteractorModule.provideGetLogosInteractor. Since only providers and the module
 * are stored, every get() triggers a new module call with freshly resolved arguments.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.about.GetLogosInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.AboutRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetLogosInteractorFactory implements Factory<GetLogosInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  /**
   * Holds the AboutRepository Provider, queried only when get() runs, not when the factory is
   * built.
   */
  private final Provider<AboutRepository> aboutRepositoryProvider;

  public InteractorModule_ProvideGetLogosInteractorFactory(InteractorModule module,
      Provider<Executor> executorProvider, Provider<AboutRepository> aboutRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.aboutRepositoryProvider = aboutRepositoryProvider;
  }

  @Override
  public GetLogosInteractor get() {
    // The executor provider is asked before the about-repository provider, then the static method
    // builds and checks the interactor.
    return provideGetLogosInteractor(module, executorProvider.get(), aboutRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetLogosInteractorFactory create(InteractorModule module,
      Provider<Executor> executorProvider, Provider<AboutRepository> aboutRepositoryProvider) {
    return new InteractorModule_ProvideGetLogosInteractorFactory(module, executorProvider, aboutRepositoryProvider);
  }

  public static GetLogosInteractor provideGetLogosInteractor(InteractorModule module,
      Executor executor, AboutRepository repository) {
    // Throws NullPointerException on a null module result so dependents always receive a real
    // interactor.
    return Preconditions.checkNotNullFromProvides(module.provideGetLogosInteractor(executor, repository));
  }
}
