/*
 * Fills a MenuFragment's single analytics manager field from one Dagger provider stored at
 * construction. injectMembers fetches a value on every call and passes it to the static setter,
 * which assigns it directly with no null check, so a null from the provider leaves the field null.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.menu;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MenuFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MenuFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(
      MenuFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
