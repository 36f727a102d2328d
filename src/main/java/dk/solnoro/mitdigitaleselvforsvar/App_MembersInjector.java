package dk.solnoro.mitdigitaleselvforsvar;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

/**
 * Fills the analytics and preference manager fields of the App; both are public lateinit fields,
 * so renaming either breaks these assignments.
 */
@SuppressWarnings("WeakerAccess")
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public App_MembersInjector(
      Provider<AnalyticsManager> analyticsProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<App> create(
      Provider<AnalyticsManager> analyticsProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new App_MembersInjector(analyticsProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each get is called once per injectMembers call; whether it hands back a new object or a
    // shared one depends on the provider's scope.
    injectAnalytics(instance, analyticsProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Static, so a field can be set with an instance the caller already holds, without asking the
   * providers.
   */
  public static void injectAnalytics(App instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  /**
   * Pusher reads this field through App.instance(), so it must be set before push settings are
   * updated.
   */
  public static void injectPrefManager(App instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
