/*
 * Sets a NotificationsFragment's presenter and analytics manager fields from two Dagger providers
 * stored at construction. The presenter is typed by the NotificationContract.Presenter interface,
 * so any implementation the provider supplies fits. injectMembers reads the presenter provider,
 * then the analytics provider, passing each value to its static setter.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationContract.Presenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NotificationsFragment_MembersInjector(
      Provider<NotificationContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationsFragment_MembersInjector(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static so code already holding a presenter can assign it alone; the field is written directly,
   * so it must not be private, and a null argument is stored as is.
   */
  public static void injectPresenter(
      NotificationsFragment instance, NotificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(
      NotificationsFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
