/*
 * Yields ArticleDetailContract.Presenter instances. get obtains a GetArticleWithIdInteractor from
 * its provider, and the static provideArticleDetailPresenter passes it to
 * PresentationModule.provideArticleDetailPresenter. The factory keeps no state besides the module
 * and the provider.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticleWithIdInteractor;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideArticleDetailPresenterFactory
        implements Factory<ArticleDetailContract.Presenter> {
  private final PresentationModule module;

  private final Provider<GetArticleWithIdInteractor> getArticleWithIdInteractorProvider;

  public PresentationModule_ProvideArticleDetailPresenterFactory(
      PresentationModule module,
      Provider<GetArticleWithIdInteractor> getArticleWithIdInteractorProvider) {
    this.module = module;
    this.getArticleWithIdInteractorProvider = getArticleWithIdInteractorProvider;
  }

  @Override
  public ArticleDetailContract.Presenter get() {
    return provideArticleDetailPresenter(module, getArticleWithIdInteractorProvider.get());
  }

  public static PresentationModule_ProvideArticleDetailPresenterFactory create(
      PresentationModule module,
      Provider<GetArticleWithIdInteractor> getArticleWithIdInteractorProvider) {
    return new PresentationModule_ProvideArticleDetailPresenterFactory(
        module, getArticleWithIdInteractorProvider);
  }

  /**
   * Usable without a factory instance when an interactor is already at hand. A null from the
   * module becomes a NullPointerException.
   */
  public static ArticleDetailContract.Presenter provideArticleDetailPresenter(
      PresentationModule module, GetArticleWithIdInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(module.provideArticleDetailPresenter(interactor));
  }
}
