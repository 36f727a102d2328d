/*
 * Sets the analyticsManager field of a TermsActivity that was created elsewhere, taking a new
 * value from its provider each time injectMembers() runs.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TermsActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TermsActivity_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Any exception from the provider propagates and leaves the field as it was.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(
      TermsActivity instance, AnalyticsManager analyticsManager) {
    // Assigned without a null check, so a null from the provider would be stored.
    instance.analyticsManager = analyticsManager;
  }
}
