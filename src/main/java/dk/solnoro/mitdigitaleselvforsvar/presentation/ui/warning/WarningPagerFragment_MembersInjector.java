/*
 * Assigns the WarningContract presenter and analytics manager fields of a WarningPagerFragment
 * that has already been created. Both providers are stored at construction, and injectMembers
 * calls get() on each, presenter first, passing the values to static setters that write the fields
 * directly.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class WarningPagerFragment_MembersInjector implements MembersInjector<WarningPagerFragment> {
  private final Provider<WarningContract.Presenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WarningPagerFragment_MembersInjector(
      Provider<WarningContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<WarningPagerFragment> create(
      Provider<WarningContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WarningPagerFragment_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(WarningPagerFragment instance) {
    // Only these two fields are set; unlike the other warning fragments' injectors, this one gives
    // the pager fragment no font helper or adapter.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(
      WarningPagerFragment instance, WarningContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(
      WarningPagerFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
