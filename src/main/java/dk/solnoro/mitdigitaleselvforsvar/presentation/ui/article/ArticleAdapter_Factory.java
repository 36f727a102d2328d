/*
 * Constructs an ArticleAdapter from a FontHelper and an ArticlesRepository. get() fetches both
 * from their providers, the font helper first, and passes them to newInstance(), which calls the
 * adapter's constructor. create() only wraps the providers, so nothing is built until get() runs.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article;

import dagger.internal.Factory;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository;
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;

import javax.inject.Provider;

public final class ArticleAdapter_Factory implements Factory<ArticleAdapter> {
  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public ArticleAdapter_Factory(
      Provider<FontHelper> fontHelperProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.fontHelperProvider = fontHelperProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public ArticleAdapter get() {
    // A new adapter is made on every call, since this class keeps no instance between calls.
    return newInstance(fontHelperProvider.get(), articlesRepositoryProvider.get());
  }

  public static ArticleAdapter_Factory create(
      Provider<FontHelper> fontHelperProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new ArticleAdapter_Factory(fontHelperProvider, articlesRepositoryProvider);
  }

  public static ArticleAdapter newInstance(FontHelper helper, ArticlesRepository repository) {
    return new ArticleAdapter(helper, repository);
  }
}
