/*
 * Fills two fields of an existing PartnerLogosActivity: an AboutDetailContract presenter and an
 * AnalyticsManager. injectMembers() fetches both from their providers at call time and assigns
 * them through the static helpers. Each helper can also be used alone to set one field.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class PartnerLogosActivity_MembersInjector
    implements MembersInjector<PartnerLogosActivity> {
  private final Provider<AboutDetailContract.Presenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PartnerLogosActivity_MembersInjector(
      Provider<AboutDetailContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PartnerLogosActivity> create(
      Provider<AboutDetailContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PartnerLogosActivity_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PartnerLogosActivity instance) {
    // The presenter is fetched and assigned before the analytics manager. If the presenter
    // provider throws, both fields stay unset; if the analytics provider throws, only the
    // presenter has been set.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(
      PartnerLogosActivity instance, AboutDetailContract.Presenter presenter) {
    // Direct field write, so the field needs package or wider visibility.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(
      PartnerLogosActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
