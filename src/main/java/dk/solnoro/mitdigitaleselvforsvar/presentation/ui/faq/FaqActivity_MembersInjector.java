/*
 * Fills the injectable fields of a FaqActivity for Dagger. The constructor or create stores one
 * Provider for the analytics manager and one for the FAQ presenter. injectMembers pulls a value
 * from each provider and hands it to the matching static setter. The setters write straight into
 * the activity's fields, so those fields cannot be private.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FaqContract.Presenter> presenterProvider;

  public FaqActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FaqContract.Presenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FaqContract.Presenter> presenterProvider) {
    return new FaqActivity_MembersInjector(analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    // The analytics manager is set before the presenter; if either provider throws, any field
    // assigned earlier stays set and the rest stay untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAnalyticsManager(FaqActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenter(FaqActivity instance, FaqContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
