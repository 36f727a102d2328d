/*
 * Provides ArticleAdapter objects by resolving a FontHelper and an ArticlesRepository from
 * providers and forwarding them to PresentationModule.provideArticleAdapter. Unlike the presenter
 * factories, the module method receives a helper and a repository rather than an interactor.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleAdapter;
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;

import javax.inject.Provider;

public final class PresentationModule_ProvideArticleAdapterFactory
    implements Factory<ArticleAdapter> {
  private final PresentationModule module;

  /**
   * The FontHelper is resolved on demand in get, not at construction.
   */
  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public PresentationModule_ProvideArticleAdapterFactory(
      PresentationModule module,
      Provider<FontHelper> fontHelperProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.module = module;
    this.fontHelperProvider = fontHelperProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public ArticleAdapter get() {
    return provideArticleAdapter(module, fontHelperProvider.get(), articlesRepositoryProvider.get());
  }

  public static PresentationModule_ProvideArticleAdapterFactory create(
      PresentationModule module,
      Provider<FontHelper> fontHelperProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new PresentationModule_ProvideArticleAdapterFactory(
        module, fontHelperProvider, articlesRepositoryProvider);
  }

  /**
   * Checks the module's result with checkNotNullFromProvides, throwing a NullPointerException on
   * null.
   */
  public static ArticleAdapter provideArticleAdapter(
      PresentationModule module, FontHelper helper, ArticlesRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideArticleAdapter(helper, repository));
  }
}
