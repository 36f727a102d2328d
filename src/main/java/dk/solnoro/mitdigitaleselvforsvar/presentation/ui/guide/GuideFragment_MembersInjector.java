/*
 * Fills the four injectable fields of a GuideFragment: its presenter, list adapter, font helper
 * and analytics manager. The instance keeps one Provider per field, supplied through the
 * constructor or create in the order presenter, adapter, font helper, analytics manager.
 * injectMembers reads each provider once and passes the value to the static setter of the same
 * name. Every setter writes the fragment's field directly, so those fields have to stay visible to
 * this package.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class GuideFragment_MembersInjector implements MembersInjector<GuideFragment> {
  private final Provider<GuideContract.Presenter> presenterProvider;

  private final Provider<GuideAdapter> adapterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GuideFragment_MembersInjector(Provider<GuideContract.Presenter> presenterProvider,
      Provider<GuideAdapter> adapterProvider, Provider<FontHelper> fontHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.fontHelperProvider = fontHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<GuideFragment> create(
      Provider<GuideContract.Presenter> presenterProvider, Provider<GuideAdapter> adapterProvider,
      Provider<FontHelper> fontHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Arguments must stay in the constructor's order; the four providers have different type
    // parameters, so a swap fails to compile rather than assigning the wrong field.
    return new GuideFragment_MembersInjector(presenterProvider, adapterProvider, fontHelperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(GuideFragment instance) {
    // Fields are assigned in this order, and if a provider throws partway through, the fields set
    // before it keep their new values.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPresenter(GuideFragment instance,
      GuideContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(GuideFragment instance, GuideAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFontHelper(GuideFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }

  public static void injectAnalyticsManager(GuideFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
