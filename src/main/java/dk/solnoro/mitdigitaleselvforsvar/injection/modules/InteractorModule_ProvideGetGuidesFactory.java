/*
 * Supplies a GetGuidesInteractor from InteractorModule.provideGetGuides, given an Executor and a
 * GuideRepository drawn through Providers at call time. The create method and the constructor take
 * the same arguments and store them unchanged.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuidesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetGuidesFactory implements Factory<GetGuidesInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<GuideRepository> guideRepositoryProvider;

  public InteractorModule_ProvideGetGuidesFactory(InteractorModule module,
      Provider<Executor> executorProvider, Provider<GuideRepository> guideRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
  }

  @Override
  public GetGuidesInteractor get() {
    // Pulls both dependencies in left-to-right order on every call. A provider that throws stops
    // the call before the module runs.
    return provideGetGuides(module, executorProvider.get(), guideRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetGuidesFactory create(InteractorModule module,
      Provider<Executor> executorProvider, Provider<GuideRepository> guideRepositoryProvider) {
    return new InteractorModule_ProvideGetGuidesFactory(module, executorProvider, guideRepositoryProvider);
  }

  public static GetGuidesInteractor provideGetGuides(InteractorModule module, Executor executor,
      GuideRepository repository) {
    // NullPointerException is raised when the module returns null, so injected guide interactors
    // are never null.
    return Preconditions.checkNotNullFromProvides(module.provideGetGuides(executor, repository));
  }
}
