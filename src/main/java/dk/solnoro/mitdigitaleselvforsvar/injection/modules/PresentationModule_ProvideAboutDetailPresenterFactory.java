/*
 * Supplies AboutDetailContract.Presenter instances. get pulls a GetLogosInteractor from its
 * provider and passes it to PresentationModule.provideAboutDetailPresenter through the static
 * helper below. Only one dependency is needed, so the factory holds just the module and that
 * provider.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.about.GetLogosInteractor;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutDetailContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideAboutDetailPresenterFactory
    implements Factory<AboutDetailContract.Presenter> {
  private final PresentationModule module;

  private final Provider<GetLogosInteractor> getLogosInteractorProvider;

  public PresentationModule_ProvideAboutDetailPresenterFactory(
      PresentationModule module, Provider<GetLogosInteractor> getLogosInteractorProvider) {
    this.module = module;
    this.getLogosInteractorProvider = getLogosInteractorProvider;
  }

  @Override
  public AboutDetailContract.Presenter get() {
    return provideAboutDetailPresenter(module, getLogosInteractorProvider.get());
  }

  public static PresentationModule_ProvideAboutDetailPresenterFactory create(
      PresentationModule module, Provider<GetLogosInteractor> getLogosInteractorProvider) {
    return new PresentationModule_ProvideAboutDetailPresenterFactory(
        module, getLogosInteractorProvider);
  }

  /**
   * A null presenter from the module surfaces here as a NullPointerException instead of reaching
   * callers.
   */
  public static AboutDetailContract.Presenter provideAboutDetailPresenter(
      PresentationModule module, GetLogosInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(module.provideAboutDetailPresenter(interactor));
  }
}
