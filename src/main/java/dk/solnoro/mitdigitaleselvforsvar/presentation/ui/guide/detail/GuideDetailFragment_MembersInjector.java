/*
 * Assigns a GuideDetailFragment's presenter, font helper and analytics manager fields from three
 * Dagger providers kept since construction. A component builds the injector through create or the
 * constructor, then calls injectMembers on a fragment, which pulls one value from each provider
 * and hands it to the matching static setter. The static setters write a single field directly, so
 * the fragment's fields must not be private and must be reachable from this package.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class GuideDetailFragment_MembersInjector implements MembersInjector<GuideDetailFragment> {
  private final Provider<GuideDetailContract.Presenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GuideDetailFragment_MembersInjector(
      Provider<GuideDetailContract.Presenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GuideDetailFragment> create(
      Provider<GuideDetailContract.Presenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GuideDetailFragment_MembersInjector(
        presenterProvider, fontHelperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GuideDetailFragment instance) {
    // Each call asks every provider again, so whether two fragments share an object is up to the
    // provider; if a get throws, the fields after it stay unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(
      GuideDetailFragment instance, GuideDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(
      GuideDetailFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }

  public static void injectAnalyticsManager(
      GuideDetailFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
