/*
 * Supplies a GetArticlesInteractor assembled by InteractorModule.provideGetArticles from an
 * Executor and an ArticlesRepository. It uses the same two provider types as the article-by-id
 * factory. Because the factory holds only providers and the module, repeated get() calls each run
 * the module method again.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticlesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetArticlesFactory implements Factory<GetArticlesInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public InteractorModule_ProvideGetArticlesFactory(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public GetArticlesInteractor get() {
    // The executor provider is resolved before the repository provider, and both results go
    // straight into the shared static method.
    return provideGetArticles(module, executorProvider.get(), articlesRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetArticlesFactory create(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new InteractorModule_ProvideGetArticlesFactory(module, executorProvider, articlesRepositoryProvider);
  }

  public static GetArticlesInteractor provideGetArticles(InteractorModule module, Executor executor,
      ArticlesRepository repository) {
    // Guards against a null module result by throwing NullPointerException, keeping the injected
    // value non-null.
    return Preconditions.checkNotNullFromProvides(module.provideGetArticles(executor, repository));
  }
}
