/*
 * Wires a WarningNewFragment with a WarningContract presenter, a WarningAdapter and an analytics
 * manager. The three providers are captured once; each injectMembers call reads one value from
 * each and stores it through a static assigner into the fragment's field.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class WarningNewFragment_MembersInjector implements MembersInjector<WarningNewFragment> {
  private final Provider<WarningContract.Presenter> presenterProvider;

  private final Provider<WarningAdapter> adapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WarningNewFragment_MembersInjector(
      Provider<WarningContract.Presenter> presenterProvider,
      Provider<WarningAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<WarningNewFragment> create(
      Provider<WarningContract.Presenter> presenterProvider,
      Provider<WarningAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WarningNewFragment_MembersInjector(
        presenterProvider, adapterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(WarningNewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Whether this fragment receives a new adapter or a shared one depends on how the adapter
    // provider is bound; WarningAdapter_Factory builds a new one on each get().
    injectAdapter(instance, adapterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(
      WarningNewFragment instance, WarningContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct field write with no null check; a null adapter from a caller is stored as given.
   */
  public static void injectAdapter(WarningNewFragment instance, WarningAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAnalyticsManager(
      WarningNewFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
