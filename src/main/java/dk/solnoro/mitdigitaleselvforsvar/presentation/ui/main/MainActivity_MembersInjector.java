/*
 * Sets a MainActivity's presenter, font helper, analytics manager and preference manager fields
 * from four Dagger providers stored at construction. injectMembers reads the providers in that
 * order and passes each value to its static setter, which assigns the field directly. Unlike the
 * fragment injectors here, the presenter is the concrete MainPresenter type, which
 * MainPresenter_Factory can build.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager;
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new MainActivity_MembersInjector(
        presenterProvider, fontHelperProvider, analyticsManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The order matters when a provider fails: if any get throws, the fields after it keep their
    // old values, so a failing font helper provider leaves the analytics and preference managers
    // unset.
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPresenter(
      MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(
      MainActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }

  public static void injectAnalyticsManager(
      MainActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Writes only the preference manager field; code using the static setters on their own must call
   * all four to fill the activity fully.
   */
  public static void injectPrefManager(
      MainActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
