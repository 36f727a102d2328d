/*
 * Fills a NavigationBarFragment's message service manager and analytics manager fields from two
 * Dagger providers kept since construction. This injector has no presenter provider, so the
 * fragment receives only these two collaborators. injectMembers reads the message service provider
 * first, then the analytics provider, and hands each value to its static setter, which writes the
 * field directly.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceManager;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class NavigationBarFragment_MembersInjector implements MembersInjector<NavigationBarFragment> {
  private final Provider<MessageServiceManager> messageServiceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NavigationBarFragment_MembersInjector(
      Provider<MessageServiceManager> messageServiceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.messageServiceManagerProvider = messageServiceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<NavigationBarFragment> create(
      Provider<MessageServiceManager> messageServiceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NavigationBarFragment_MembersInjector(
        messageServiceManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NavigationBarFragment instance) {
    // Providers are asked on every call, so two fragments may get the same or different managers
    // depending on the provider; a throw here leaves the analytics field unassigned.
    injectMessageServiceManager(instance, messageServiceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectMessageServiceManager(
      NavigationBarFragment instance,
      MessageServiceManager messageServiceManager) {
    instance.messageServiceManager = messageServiceManager;
  }

  public static void injectAnalyticsManager(
      NavigationBarFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
