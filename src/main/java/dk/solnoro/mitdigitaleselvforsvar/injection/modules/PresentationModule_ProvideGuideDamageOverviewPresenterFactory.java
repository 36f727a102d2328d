/*
 * Creates GuideDamageOverviewContract.Presenter objects from a GetDamageDoneListInteractor. The
 * interactor is resolved through its provider in get and passed to
 * PresentationModule.provideGuideDamageOverviewPresenter. The structure mirrors the damage detail
 * factory, differing only in the interactor and presenter types.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneListInteractor;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageOverviewContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideGuideDamageOverviewPresenterFactory
    implements Factory<GuideDamageOverviewContract.Presenter> {
  private final PresentationModule module;

  private final Provider<GetDamageDoneListInteractor>
      getDamageDoneListInteractorProvider;

  /**
   * Stores references only; neither the module nor the provider is called during construction.
   */
  public PresentationModule_ProvideGuideDamageOverviewPresenterFactory(
      PresentationModule module,
      Provider<GetDamageDoneListInteractor> getDamageDoneListInteractorProvider) {
    this.module = module;
    this.getDamageDoneListInteractorProvider = getDamageDoneListInteractorProvider;
  }

  @Override
  public GuideDamageOverviewContract.Presenter get() {
    return provideGuideDamageOverviewPresenter(
        module, getDamageDoneListInteractorProvider.get());
  }

  public static PresentationModule_ProvideGuideDamageOverviewPresenterFactory create(
      PresentationModule module,
      Provider<GetDamageDoneListInteractor> getDamageDoneListInteractorProvider) {
    return new PresentationModule_ProvideGuideDamageOverviewPresenterFactory(
        module, getDamageDoneListInteractorProvider);
  }

  /**
   * Null results are rejected with a NullPointerException.
   */
  public static GuideDamageOverviewContract.Presenter provideGuideDamageOverviewPresenter(
      PresentationModule module, GetDamageDoneListInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGuideDamageOverviewPresenter(interactor));
  }
}
