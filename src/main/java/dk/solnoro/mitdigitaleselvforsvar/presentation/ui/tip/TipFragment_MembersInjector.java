/*
 * Completes a TipFragment by assigning its presenter, font helper and analytics manager fields
 * after construction. The injector holds one Provider per field, set once in the constructor or
 * create; injectMembers calls each provider and feeds the result to a static assigner, so the
 * fragment must go through injectMembers before any of these fields are read.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class TipFragment_MembersInjector implements MembersInjector<TipFragment> {
  private final Provider<TipContract.Presenter> presenterProvider;

  private final Provider<FontHelper> fonthelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TipFragment_MembersInjector(
      Provider<TipContract.Presenter> presenterProvider,
      Provider<FontHelper> fonthelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fonthelperProvider = fonthelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TipFragment> create(
      Provider<TipContract.Presenter> presenterProvider,
      Provider<FontHelper> fonthelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TipFragment_MembersInjector(
        presenterProvider, fonthelperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(TipFragment instance) {
    // Values are fetched and written in the order presenter, font helper, analytics manager; if a
    // provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectFonthelper(instance, fonthelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field with no null check, replacing any presenter already there.
   */
  public static void injectPresenter(TipFragment instance, TipContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFonthelper(TipFragment instance, FontHelper fonthelper) {
    instance.fonthelper = fonthelper;
  }

  public static void injectAnalyticsManager(
      TipFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
