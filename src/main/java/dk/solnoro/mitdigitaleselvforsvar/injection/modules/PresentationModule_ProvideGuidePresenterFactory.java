/*
 * Supplies a GuideContract.Presenter on demand: get() pulls a GetGuidesInteractor from its
 * provider and hands it to PresentationModule.provideGuidePresenter, and
 * Preconditions.checkNotNullFromProvides rejects a null result.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuidesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideGuidePresenterFactory implements Factory<GuideContract.Presenter> {
  private final PresentationModule module;

  private final Provider<GetGuidesInteractor> getGuidesInteractorProvider;

  public PresentationModule_ProvideGuidePresenterFactory(PresentationModule module,
      Provider<GetGuidesInteractor> getGuidesInteractorProvider) {
    this.module = module;
    this.getGuidesInteractorProvider = getGuidesInteractorProvider;
  }

  @Override
  public GuideContract.Presenter get() {
    // This class caches no instance, so each call asks the provider and then the module again, and
    // two calls may return different presenters if the module builds a new one each time.
    return provideGuidePresenter(module, getGuidesInteractorProvider.get());
  }

  public static PresentationModule_ProvideGuidePresenterFactory create(PresentationModule module,
      Provider<GetGuidesInteractor> getGuidesInteractorProvider) {
    return new PresentationModule_ProvideGuidePresenterFactory(module, getGuidesInteractorProvider);
  }

  public static GuideContract.Presenter provideGuidePresenter(PresentationModule module,
      GetGuidesInteractor guidesInteractor) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideGuidePresenter(guidesInteractor));
  }
}
