/*
 * Populates the presenter, fonthelper and analyticsManager fields of an ArticleDetailFragment that
 * was created elsewhere. Values come from three providers stored at construction. injectMembers()
 * asks each provider for a value at call time and assigns it through a matching static helper,
 * which writes the field directly without checks.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class ArticleDetailFragment_MembersInjector
    implements MembersInjector<ArticleDetailFragment> {
  private final Provider<ArticleDetailContract.Presenter> presenterProvider;

  private final Provider<FontHelper> fonthelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ArticleDetailFragment_MembersInjector(
      Provider<ArticleDetailContract.Presenter> presenterProvider,
      Provider<FontHelper> fonthelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fonthelperProvider = fonthelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(
      Provider<ArticleDetailContract.Presenter> presenterProvider,
      Provider<FontHelper> fonthelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ArticleDetailFragment_MembersInjector(
        presenterProvider, fonthelperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    // Fields are set in the order presenter, font helper, then analytics manager. An exception
    // from any provider stops the sequence, leaving later fields untouched and earlier ones
    // already assigned.
    injectPresenter(instance, presenterProvider.get());
    injectFonthelper(instance, fonthelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(
      ArticleDetailFragment instance, ArticleDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFonthelper(ArticleDetailFragment instance, FontHelper fonthelper) {
    // The field is named fonthelper in lower case, so this helper and its provider follow that
    // spelling rather than FontHelper.
    instance.fonthelper = fonthelper;
  }

  public static void injectAnalyticsManager(
      ArticleDetailFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
