/*
 * Yields GuideDamageDetailContract.Presenter instances. get takes a GetDamageDoneDetailInteractor
 * from its provider, and the static provideGuideDamageDetailPresenter hands it to
 * PresentationModule.provideGuideDamageDetailPresenter. Only the module and that one provider are
 * stored.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneDetailInteractor;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail.GuideDamageDetailContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideGuideDamageDetailPresenterFactory
    implements Factory<GuideDamageDetailContract.Presenter> {
  private final PresentationModule module;

  /**
   * Held as a Provider rather than an interactor, so the lookup waits until a presenter is
   * requested.
   */
  private final Provider<GetDamageDoneDetailInteractor>
      getDamageDoneDetailInteractorProvider;

  public PresentationModule_ProvideGuideDamageDetailPresenterFactory(
      PresentationModule module,
      Provider<GetDamageDoneDetailInteractor> getDamageDoneDetailInteractorProvider) {
    this.module = module;
    this.getDamageDoneDetailInteractorProvider = getDamageDoneDetailInteractorProvider;
  }

  @Override
  public GuideDamageDetailContract.Presenter get() {
    return provideGuideDamageDetailPresenter(module, getDamageDoneDetailInteractorProvider.get());
  }

  public static PresentationModule_ProvideGuideDamageDetailPresenterFactory create(
      PresentationModule module,
      Provider<GetDamageDoneDetailInteractor> getDamageDoneDetailInteractorProvider) {
    return new PresentationModule_ProvideGuideDamageDetailPresenterFactory(
        module, getDamageDoneDetailInteractorProvider);
  }

  /**
   * Callable without a factory instance. A null from the module raises a NullPointerException.
   */
  public static GuideDamageDetailContract.Presenter provideGuideDamageDetailPresenter(
      PresentationModule module, GetDamageDoneDetailInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGuideDamageDetailPresenter(interactor));
  }
}
