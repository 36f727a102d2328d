/*
 * Fills the injectable fields of a WebViewActivity for Dagger, using FaqContract.Presenter, the
 * same presenter type as the FAQ screen. The stored providers are read only when injectMembers
 * runs, once each. Each value goes through a static setter that assigns the activity's field
 * directly, so those fields must stay non-private and visible in this package.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FaqContract.Presenter> presenterProvider;

  public WebViewActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FaqContract.Presenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FaqContract.Presenter> presenterProvider) {
    return new WebViewActivity_MembersInjector(analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so that one field can be set with a ready value without any Provider.
   */
  public static void injectAnalyticsManager(WebViewActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenter(WebViewActivity instance, FaqContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
