/*
 * Builds GetWarningWithIdInteractor instances for dependency injection. get takes an Executor and
 * a WarningsRepository from the stored providers and hands them, with the stored InteractorModule,
 * to the static provideGetWarningWithId, which delegates to the module. Construction does no
 * lookups; resolution waits until get.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningWithIdInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetWarningWithIdFactory
    implements Factory<GetWarningWithIdInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  public InteractorModule_ProvideGetWarningWithIdFactory(
      InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
  }

  @Override
  public GetWarningWithIdInteractor get() {
    return provideGetWarningWithId(module, executorProvider.get(), warningsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetWarningWithIdFactory create(
      InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    return new InteractorModule_ProvideGetWarningWithIdFactory(
        module, executorProvider, warningsRepositoryProvider);
  }

  /**
   * Callers that already hold concrete values can use this directly without a factory. A null
   * result from the module becomes a NullPointerException.
   */
  public static GetWarningWithIdInteractor provideGetWarningWithId(
      InteractorModule module, Executor executor, WarningsRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGetWarningWithId(executor, repository));
  }
}
