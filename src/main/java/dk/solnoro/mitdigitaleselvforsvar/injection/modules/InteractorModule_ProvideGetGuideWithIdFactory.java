/*
 * Builds a GetGuideWithIdInteractor by resolving an Executor and a GuideRepository from Providers
 * and passing them to InteractorModule.provideGetGuideWithId. The factory keeps no built
 * interactor, so each get() delegates to the module afresh.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuideWithIdInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetGuideWithIdFactory implements Factory<GetGuideWithIdInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  /**
   * Provider of the same GuideRepository type used by the guide-list factory, stored unresolved
   * until get().
   */
  private final Provider<GuideRepository> guideRepositoryProvider;

  public InteractorModule_ProvideGetGuideWithIdFactory(InteractorModule module,
      Provider<Executor> executorProvider, Provider<GuideRepository> guideRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
  }

  @Override
  public GetGuideWithIdInteractor get() {
    // Executor is fetched first, then the repository; both feed the static method that performs
    // the null check.
    return provideGetGuideWithId(module, executorProvider.get(), guideRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetGuideWithIdFactory create(InteractorModule module,
      Provider<Executor> executorProvider, Provider<GuideRepository> guideRepositoryProvider) {
    return new InteractorModule_ProvideGetGuideWithIdFactory(module, executorProvider, guideRepositoryProvider);
  }

  public static GetGuideWithIdInteractor provideGetGuideWithId(InteractorModule module,
      Executor executor, GuideRepository repository) {
    // If the module hands back null, this throws NullPointerException instead of injecting an
    // absent interactor.
    return Preconditions.checkNotNullFromProvides(module.provideGetGuideWithId(executor, repository));
  }
}
