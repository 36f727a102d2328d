/*
 * Fills three fields of a SelfdefenseFragment that already exists, using Dagger's MembersInjector
 * contract. The constructor or create stores one Provider per dependency, and injectMembers pulls
 * one value from each provider and hands it to a static setter that writes the field directly.
 * Nothing here constructs the fragment, so it must be created elsewhere and passed in before it
 * reads presenter, analytics or fonthelper.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class SelfdefenseFragment_MembersInjector implements MembersInjector<SelfdefenseFragment> {
  private final Provider<SelfdefenseContract.Presenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<FontHelper> fonthelperProvider;

  public SelfdefenseFragment_MembersInjector(
      Provider<SelfdefenseContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FontHelper> fonthelperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.fonthelperProvider = fonthelperProvider;
  }

  public static MembersInjector<SelfdefenseFragment> create(
      Provider<SelfdefenseContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FontHelper> fonthelperProvider) {
    return new SelfdefenseFragment_MembersInjector(
        presenterProvider, analyticsProvider, fonthelperProvider);
  }

  @Override
  public void injectMembers(SelfdefenseFragment instance) {
    // Each provider's get() is called once per injection, in the order presenter, analytics, font
    // helper; a null result is written as is, since no value is checked.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFonthelper(instance, fonthelperProvider.get());
  }

  public static void injectPresenter(
      SelfdefenseFragment instance, SelfdefenseContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(
      SelfdefenseFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectFonthelper(SelfdefenseFragment instance, FontHelper fonthelper) {
    instance.fonthelper = fonthelper;
  }
}
