/*
 * Injects four dependencies into an existing WarningArchivedFragment: its WarningContract
 * presenter, analytics manager, font helper and warnings repository. The four providers are fixed
 * at construction through the constructor or create, and injectMembers turns each into a field
 * value by calling get() and passing the result to a static method that assigns the field
 * directly. Nothing else in this class writes these fields, so the fragment needs injectMembers to
 * run before it uses them.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning;

import dagger.MembersInjector;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class WarningArchivedFragment_MembersInjector
    implements MembersInjector<WarningArchivedFragment> {
  private final Provider<WarningContract.Presenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  public WarningArchivedFragment_MembersInjector(
      Provider<WarningContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FontHelper> fontHelperProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fontHelperProvider = fontHelperProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
  }

  public static MembersInjector<WarningArchivedFragment> create(
      Provider<WarningContract.Presenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FontHelper> fontHelperProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    return new WarningArchivedFragment_MembersInjector(
        presenterProvider,
        analyticsManagerProvider,
        fontHelperProvider,
        warningsRepositoryProvider);
  }

  @Override
  public void injectMembers(WarningArchivedFragment instance) {
    // Assignment order is presenter, analytics manager, font helper, warnings repository; an
    // exception from one provider leaves every later field unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
    injectWarningsRepository(instance, warningsRepositoryProvider.get());
  }

  public static void injectPresenter(
      WarningArchivedFragment instance, WarningContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(
      WarningArchivedFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFontHelper(
      WarningArchivedFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so calling
   * injectMembers twice replaces all four references.
   */
  public static void injectWarningsRepository(
      WarningArchivedFragment instance, WarningsRepository warningsRepository) {
    instance.warningsRepository = warningsRepository;
  }
}
