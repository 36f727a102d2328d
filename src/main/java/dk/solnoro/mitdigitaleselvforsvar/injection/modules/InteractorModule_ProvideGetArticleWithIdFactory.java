/*
 * Creates a GetArticleWithIdInteractor by combining an Executor and an ArticlesRepository from two
 * Providers in InteractorModule.provideGetArticleWithId. The construction logic lives in the
 * static method, which get() and any caller holding ready instances share, so both paths enforce
 * the same null check.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticleWithIdInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetArticleWithIdFactory implements Factory<GetArticleWithIdInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public InteractorModule_ProvideGetArticleWithIdFactory(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public GetArticleWithIdInteractor get() {
    // Each call draws fresh values from both providers in order, executor first. Nothing is kept
    // between calls.
    return provideGetArticleWithId(module, executorProvider.get(), articlesRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetArticleWithIdFactory create(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new InteractorModule_ProvideGetArticleWithIdFactory(module, executorProvider, articlesRepositoryProvider);
  }

  public static GetArticleWithIdInteractor provideGetArticleWithId(InteractorModule module,
      Executor executor, ArticlesRepository repository) {
    // Fails fast with NullPointerException when the module yields null rather than injecting a
    // missing interactor.
    return Preconditions.checkNotNullFromProvides(module.provideGetArticleWithId(executor, repository));
  }
}
