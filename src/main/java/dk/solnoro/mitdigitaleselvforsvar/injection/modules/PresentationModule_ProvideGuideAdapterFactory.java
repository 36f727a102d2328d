/*
 * Supplies GuideAdapter objects by resolving a FontHelper and a GuideRepository from providers and
 * passing them to PresentationModule.provideGuideAdapter. Its shape matches the article adapter
 * factory, with GuideRepository in place of ArticlesRepository.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideAdapter;
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;

import javax.inject.Provider;

public final class PresentationModule_ProvideGuideAdapterFactory
    implements Factory<GuideAdapter> {
  private final PresentationModule module;

  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<GuideRepository> guideRepositoryProvider;

  public PresentationModule_ProvideGuideAdapterFactory(
      PresentationModule module,
      Provider<FontHelper> fontHelperProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    this.module = module;
    this.fontHelperProvider = fontHelperProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
  }

  @Override
  public GuideAdapter get() {
    return provideGuideAdapter(module, fontHelperProvider.get(), guideRepositoryProvider.get());
  }

  public static PresentationModule_ProvideGuideAdapterFactory create(
      PresentationModule module,
      Provider<FontHelper> fontHelperProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    return new PresentationModule_ProvideGuideAdapterFactory(
        module, fontHelperProvider, guideRepositoryProvider);
  }

  /**
   * Delegates to the module and rejects a null return with a NullPointerException.
   */
  public static GuideAdapter provideGuideAdapter(
      PresentationModule module, FontHelper helper, GuideRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideGuideAdapter(helper, repository));
  }
}
