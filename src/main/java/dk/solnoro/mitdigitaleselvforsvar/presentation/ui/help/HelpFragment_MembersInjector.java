/*
 * Fills a HelpFragment's presenter and analytics manager fields from two Dagger providers kept
 * since construction. injectMembers takes one value from each provider, presenter first, and
 * passes it to the matching static setter, which writes the field directly without any null check.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<HelpContract.Presenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HelpFragment_MembersInjector(
      Provider<HelpContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<HelpContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HelpFragment_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can set the field without building an
   * injector; the fragment's field must not be private for this assignment to compile.
   */
  public static void injectPresenter(
      HelpFragment instance, HelpContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(
      HelpFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
