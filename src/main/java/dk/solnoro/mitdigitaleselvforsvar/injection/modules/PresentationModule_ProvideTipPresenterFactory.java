package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipAndUploadPicInteractor;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideTipPresenterFactory
    implements Factory<TipContract.Presenter> {
  private final PresentationModule module;

  private final Provider<CreateTipAndUploadPicInteractor> createTipAndUploadPicInteractorProvider;

  public PresentationModule_ProvideTipPresenterFactory(
      PresentationModule module,
      Provider<CreateTipAndUploadPicInteractor> createTipAndUploadPicInteractorProvider) {
    this.module = module;
    this.createTipAndUploadPicInteractorProvider = createTipAndUploadPicInteractorProvider;
  }

  @Override
  public TipContract.Presenter get() {
    // No instance is kept, so every call yields whatever the module returns for a freshly resolved
    // interactor.
    return provideTipPresenter(module, createTipAndUploadPicInteractorProvider.get());
  }

  public static PresentationModule_ProvideTipPresenterFactory create(
      PresentationModule module,
      Provider<CreateTipAndUploadPicInteractor> createTipAndUploadPicInteractorProvider) {
    // Same effect as the public constructor; either way the provider is stored, not resolved.
    return new PresentationModule_ProvideTipPresenterFactory(
        module, createTipAndUploadPicInteractorProvider);
  }

  /**
   * Static entry point for callers that already hold the interactor.
   */
  public static TipContract.Presenter provideTipPresenter(
      PresentationModule module,
      CreateTipAndUploadPicInteractor createTipAndUploadPicInteractor) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideTipPresenter(createTipAndUploadPicInteractor));
  }
}
