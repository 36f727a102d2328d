/*
 * Creates a GetPublishedIdsInteractor by feeding an Executor and a PublishedIdsRepository from
 * their Providers into InteractorModule.provideGetPublishedIds. The factory stores references
 * only. Resolution and the module call both happen inside each get(), so nothing built on one call
 * is reused on the next.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.selfdefense.GetPublishedIdsInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.PublishedIdsRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetPublishedIdsFactory implements Factory<GetPublishedIdsInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  /**
   * Resolved lazily on each get(), so building this factory does not yet require a
   * PublishedIdsRepository.
   */
  private final Provider<PublishedIdsRepository> publishedIdsRepositoryProvider;

  public InteractorModule_ProvideGetPublishedIdsFactory(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<PublishedIdsRepository> publishedIdsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.publishedIdsRepositoryProvider = publishedIdsRepositoryProvider;
  }

  @Override
  public GetPublishedIdsInteractor get() {
    // Java evaluates the executor argument first and the repository second. Both then pass through
    // the shared static method.
    return provideGetPublishedIds(module, executorProvider.get(), publishedIdsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetPublishedIdsFactory create(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<PublishedIdsRepository> publishedIdsRepositoryProvider) {
    return new InteractorModule_ProvideGetPublishedIdsFactory(module, executorProvider, publishedIdsRepositoryProvider);
  }

  public static GetPublishedIdsInteractor provideGetPublishedIds(InteractorModule module,
      Executor executor, PublishedIdsRepository repository) {
    // Turns a null returned by the module into a NullPointerException rather than letting it reach
    // injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideGetPublishedIds(executor, repository));
  }
}
