/*
 * Fills a WarningDetailFragment's presenter, font helper and analytics manager fields from three
 * Providers. injectMembers asks each provider for one value per call and passes it to a static
 * setter that writes the field. The static setters can also be called on their own with values
 * already in hand.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class WarningDetailFragment_MembersInjector implements MembersInjector<WarningDetailFragment> {
  private final Provider<WarningDetailContract.Presenter> presenterProvider;

  private final Provider<FontHelper> fonthelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WarningDetailFragment_MembersInjector(
      Provider<WarningDetailContract.Presenter> presenterProvider,
      Provider<FontHelper> fonthelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fonthelperProvider = fonthelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MembersInjector<WarningDetailFragment> create(
      Provider<WarningDetailContract.Presenter> presenterProvider,
      Provider<FontHelper> fonthelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WarningDetailFragment_MembersInjector(
        presenterProvider, fonthelperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(WarningDetailFragment instance) {
    // get() runs again on every injection, so whether two fragments share one object depends on
    // each provider.
    injectPresenter(instance, presenterProvider.get());
    injectFonthelper(instance, fonthelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(
      WarningDetailFragment instance, WarningDetailContract.Presenter presenter) {
    // Writes the field directly, so the field must be visible in this package.
    instance.presenter = presenter;
  }

  public static void injectFonthelper(
      WarningDetailFragment instance, FontHelper fonthelper) {
    instance.fonthelper = fonthelper;
  }

  public static void injectAnalyticsManager(
      WarningDetailFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
