/*
 * Sets the analyticsManager field on an AboutActivity created elsewhere. injectMembers() asks the
 * provider for a value on every call and writes it through the static helper. That helper assigns
 * the field directly, so the field must stay visible within this package.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AboutActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AboutActivity_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(
      AboutActivity instance, AnalyticsManager analyticsManager) {
    // The value is stored without a null check.
    instance.analyticsManager = analyticsManager;
  }
}
