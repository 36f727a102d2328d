/*
 * Builds ArticleContract.Presenter objects from a GetArticlesInteractor and an ArticlesRepository.
 * Both are drawn from providers in get and passed to PresentationModule.provideArticlePresenter
 * through the static helper. The presenter therefore receives the repository directly as well as
 * the interactor.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticlesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideArticlePresenterFactory
    implements Factory<ArticleContract.Presenter> {
  private final PresentationModule module;

  private final Provider<GetArticlesInteractor> getArticlesInteractorProvider;

  /**
   * This is the same repository type the article adapter factory takes. Whether both receive one
   * shared instance is decided by the provider passed in, not here.
   */
  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public PresentationModule_ProvideArticlePresenterFactory(
      PresentationModule module,
      Provider<GetArticlesInteractor> getArticlesInteractorProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.module = module;
    this.getArticlesInteractorProvider = getArticlesInteractorProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public ArticleContract.Presenter get() {
    return provideArticlePresenter(
        module, getArticlesInteractorProvider.get(), articlesRepositoryProvider.get());
  }

  public static PresentationModule_ProvideArticlePresenterFactory create(
      PresentationModule module,
      Provider<GetArticlesInteractor> getArticlesInteractorProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new PresentationModule_ProvideArticlePresenterFactory(
        module, getArticlesInteractorProvider, articlesRepositoryProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException via checkNotNullFromProvides.
   */
  public static ArticleContract.Presenter provideArticlePresenter(
      PresentationModule module, GetArticlesInteractor interactor, ArticlesRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideArticlePresenter(interactor, repository));
  }
}
