package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningContract;

import io.realm.Realm;

import javax.inject.Provider;

public final class PresentationModule_ProvideWarningPresenterFactory
    implements Factory<WarningContract.Presenter> {
  private final PresentationModule module;

  private final Provider<GetWarningsInteractor> getWarningsInteractorProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  /**
   * realmProvider.get() is called for every presenter built here, so each presenter receives
   * whatever Realm that provider hands out at that moment.
   */
  private final Provider<Realm> realmProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public PresentationModule_ProvideWarningPresenterFactory(
      PresentationModule module,
      Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<Realm> realmProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.getWarningsInteractorProvider = getWarningsInteractorProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.realmProvider = realmProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public WarningContract.Presenter get() {
    // If any provider throws, the remaining ones are not queried and no presenter is created.
    return provideWarningPresenter(
        module,
        getWarningsInteractorProvider.get(),
        warningsRepositoryProvider.get(),
        realmProvider.get(),
        prefManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five arguments in the same order.
   */
  public static PresentationModule_ProvideWarningPresenterFactory create(
      PresentationModule module,
      Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<Realm> realmProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new PresentationModule_ProvideWarningPresenterFactory(
        module,
        getWarningsInteractorProvider,
        warningsRepositoryProvider,
        realmProvider,
        prefManagerProvider);
  }

  public static WarningContract.Presenter provideWarningPresenter(
      PresentationModule module,
      GetWarningsInteractor warningsInteractor,
      WarningsRepository warningsRepository,
      Realm realm,
      PrefManager prefManager) {
    // Argument order mirrors PresentationModule.provideWarningPresenter: interactor, repository,
    // realm, prefManager.
    return Preconditions.checkNotNullFromProvides(
        module.provideWarningPresenter(
            warningsInteractor, warningsRepository, realm, prefManager));
  }
}
