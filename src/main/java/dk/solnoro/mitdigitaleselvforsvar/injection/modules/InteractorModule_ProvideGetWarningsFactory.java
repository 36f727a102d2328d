/*
 * Produces GetWarningsInteractor objects. get resolves an Executor and a WarningsRepository
 * through their providers, and the static provideGetWarnings passes both to
 * InteractorModule.provideGetWarnings. The module and the providers stay in final fields for the
 * factory's lifetime.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetWarningsFactory
    implements Factory<GetWarningsInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  public InteractorModule_ProvideGetWarningsFactory(
      InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
  }

  @Override
  public GetWarningsInteractor get() {
    return provideGetWarnings(module, executorProvider.get(), warningsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetWarningsFactory create(
      InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    return new InteractorModule_ProvideGetWarningsFactory(
        module, executorProvider, warningsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module with a NullPointerException.
   */
  public static GetWarningsInteractor provideGetWarnings(
      InteractorModule module, Executor executor, WarningsRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGetWarnings(executor, repository));
  }
}
