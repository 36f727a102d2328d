/*
 * Fills the four injectable fields of a GuideDamageOverviewFragment: font helper, presenter,
 * damage adapter and analytics manager. Providers are stored at construction in that order and are
 * not read until injectMembers runs, which asks each one once and forwards the value to the static
 * setter of the same name. The setters assign the fragment's fields directly, so those fields must
 * be reachable from this package. Calling injectMembers again overwrites them with whatever the
 * providers return at that time.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class GuideDamageOverviewFragment_MembersInjector implements MembersInjector<GuideDamageOverviewFragment> {
  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<GuideDamageOverviewContract.Presenter> presenterProvider;

  private final Provider<GuideDamageAdapter> adapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GuideDamageOverviewFragment_MembersInjector(Provider<FontHelper> fontHelperProvider,
      Provider<GuideDamageOverviewContract.Presenter> presenterProvider,
      Provider<GuideDamageAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.fontHelperProvider = fontHelperProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GuideDamageOverviewFragment> create(
      Provider<FontHelper> fontHelperProvider,
      Provider<GuideDamageOverviewContract.Presenter> presenterProvider,
      Provider<GuideDamageAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GuideDamageOverviewFragment_MembersInjector(fontHelperProvider, presenterProvider, adapterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GuideDamageOverviewFragment instance) {
    // The font helper goes in first and the analytics manager last; if a provider throws partway,
    // the fields already assigned keep their values and the later ones stay unset.
    injectFontHelper(instance, fontHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFontHelper(GuideDamageOverviewFragment instance,
      FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }

  public static void injectPresenter(GuideDamageOverviewFragment instance,
      GuideDamageOverviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Can be called on its own to put a ready adapter into the fragment without a Provider.
   */
  public static void injectAdapter(GuideDamageOverviewFragment instance,
      GuideDamageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAnalyticsManager(GuideDamageOverviewFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
