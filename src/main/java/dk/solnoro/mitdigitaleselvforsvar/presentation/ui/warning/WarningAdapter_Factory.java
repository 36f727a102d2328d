/*
 * Creates WarningAdapter objects from a font helper and a warnings repository, each drawn from its
 * own Provider when get() runs. create and the constructor only store the providers; newInstance
 * is the single place the adapter constructor is called, so it can also be used with values
 * obtained outside Dagger.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning;

import dagger.internal.Factory;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;

import javax.inject.Provider;

public final class WarningAdapter_Factory implements Factory<WarningAdapter> {
  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  public WarningAdapter_Factory(
      Provider<FontHelper> fontHelperProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    this.fontHelperProvider = fontHelperProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
  }

  @Override
  public WarningAdapter get() {
    // The font helper is read before the repository, and a new adapter is built on every get()
    // call.
    return newInstance(fontHelperProvider.get(), warningsRepositoryProvider.get());
  }

  public static WarningAdapter_Factory create(
      Provider<FontHelper> fontHelperProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    return new WarningAdapter_Factory(fontHelperProvider, warningsRepositoryProvider);
  }

  /**
   * Proxies {@link WarningAdapter#WarningAdapter(FontHelper, WarningsRepository)}.
   */
  public static WarningAdapter newInstance(
      FontHelper fontHelper, WarningsRepository warningsRepository) {
    return new WarningAdapter(fontHelper, warningsRepository);
  }
}
