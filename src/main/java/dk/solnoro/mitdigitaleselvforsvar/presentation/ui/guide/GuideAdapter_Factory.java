/*
 * Builds GuideAdapter objects for Dagger. It keeps providers for a FontHelper and a
 * GuideRepository, and each get call asks both for a value and passes them to the adapter's
 * constructor through newInstance.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide;

import dagger.internal.Factory;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository;
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;

import javax.inject.Provider;

public final class GuideAdapter_Factory implements Factory<GuideAdapter> {
  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<GuideRepository> guideRepositoryProvider;

  public GuideAdapter_Factory(Provider<FontHelper> fontHelperProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    this.fontHelperProvider = fontHelperProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
  }

  @Override
  public GuideAdapter get() {
    // Each get call constructs a fresh GuideAdapter here; the font helper is fetched first,
    // matching the constructor's argument order.
    return newInstance(fontHelperProvider.get(), guideRepositoryProvider.get());
  }

  public static GuideAdapter_Factory create(Provider<FontHelper> fontHelperProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    return new GuideAdapter_Factory(fontHelperProvider, guideRepositoryProvider);
  }

  public static GuideAdapter newInstance(FontHelper fontHelper, GuideRepository guideRepository) {
    return new GuideAdapter(fontHelper, guideRepository);
  }
}
