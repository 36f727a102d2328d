/*
 * Populates the presenter, adapter and analytics manager fields of an ArticleFragment created
 * elsewhere. injectMembers() pulls one value from each provider at call time and writes it through
 * a static helper for each field. Those helpers can also be called alone to set a single field.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticleContract.Presenter> presenterProvider;

  private final Provider<ArticleAdapter> adapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ArticleFragment_MembersInjector(
      Provider<ArticleContract.Presenter> presenterProvider,
      Provider<ArticleAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticleContract.Presenter> presenterProvider,
      Provider<ArticleAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ArticleFragment_MembersInjector(
        presenterProvider, adapterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Order is presenter, adapter, then analytics manager. If one provider throws, the fields
    // after it are left unset while the earlier ones keep their new values.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(
      ArticleFragment instance, ArticleContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ArticleFragment instance, ArticleAdapter adapter) {
    // Plain field assignment with no null check, so the field must be reachable from this package.
    instance.adapter = adapter;
  }

  public static void injectAnalyticsManager(
      ArticleFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
