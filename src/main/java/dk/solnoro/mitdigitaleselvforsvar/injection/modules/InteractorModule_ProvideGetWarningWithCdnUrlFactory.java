/*
 * Supplies GetWarningsWithCdnUrlInteractor objects to the dependency graph. It pulls an Executor
 * and a WarningsRepository from their providers and passes them to
 * InteractorModule.provideGetWarningWithCdnUrl. The constructor and create only store the module
 * and the providers, so no dependency is resolved until get runs.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsWithCdnUrlInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetWarningWithCdnUrlFactory
    implements Factory<GetWarningsWithCdnUrlInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  public InteractorModule_ProvideGetWarningWithCdnUrlFactory(
      InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
  }

  @Override
  public GetWarningsWithCdnUrlInteractor get() {
    return provideGetWarningWithCdnUrl(
        module, executorProvider.get(), warningsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetWarningWithCdnUrlFactory create(
      InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    return new InteractorModule_ProvideGetWarningWithCdnUrlFactory(
        module, executorProvider, warningsRepositoryProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException when
   * the module returns null instead of passing the null on.
   */
  public static GetWarningsWithCdnUrlInteractor provideGetWarningWithCdnUrl(
      InteractorModule module, Executor executor, WarningsRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGetWarningWithCdnUrl(executor, repository));
  }
}
