/*
 * Supplies a SplashActivity with its font helper, push message service manager and analytics
 * manager after the activity object exists. Three Provider references are kept from construction;
 * injectMembers asks each one for a value and routes it through a matching static method that
 * assigns the activity's field, so those fields must be visible from this package.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.splash;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceManager;
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<MessageServiceManager> messageServiceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<FontHelper> fontHelperProvider,
      Provider<MessageServiceManager> messageServiceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.fontHelperProvider = fontHelperProvider;
    this.messageServiceManagerProvider = messageServiceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<FontHelper> fontHelperProvider,
      Provider<MessageServiceManager> messageServiceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SplashActivity_MembersInjector(
        fontHelperProvider, messageServiceManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // One injection pulls from all three providers in a fixed order: font helper, message service
    // manager, analytics manager; whether these are fresh or shared objects is decided by the
    // providers, not here.
    injectFontHelper(instance, fontHelperProvider.get());
    injectMessageServiceManager(instance, messageServiceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFontHelper(SplashActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }

  /**
   * The static setters can be called without an injector instance to set one field directly,
   * bypassing the providers.
   */
  public static void injectMessageServiceManager(
      SplashActivity instance, MessageServiceManager messageServiceManager) {
    instance.messageServiceManager = messageServiceManager;
  }

  public static void injectAnalyticsManager(
      SplashActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
