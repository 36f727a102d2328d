package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideMainPresenterFactory implements Factory<MainContract.Presenter> {
  private final PresentationModule module;

  /**
   * Stored unresolved; get() is the only place they are queried, once each per call.
   */
  private final Provider<GetWarningsInteractor> getWarningsInteractorProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public PresentationModule_ProvideMainPresenterFactory(
      PresentationModule module,
      Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.getWarningsInteractorProvider = getWarningsInteractorProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public MainContract.Presenter get() {
    // Arguments are resolved left to right: interactor, then repository, then preferences; an
    // exception from one stops the later lookups.
    return provideMainPresenter(
        module,
        getWarningsInteractorProvider.get(),
        warningsRepositoryProvider.get(),
        prefManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static PresentationModule_ProvideMainPresenterFactory create(
      PresentationModule module,
      Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new PresentationModule_ProvideMainPresenterFactory(
        module,
        getWarningsInteractorProvider,
        warningsRepositoryProvider,
        prefManagerProvider);
  }

  public static MainContract.Presenter provideMainPresenter(
      PresentationModule module,
      GetWarningsInteractor warningsInteractor,
      WarningsRepository warningsRepository,
      PrefManager prefManager) {
    // Argument order matches the module method's parameters: interactor, repository, prefManager.
    return Preconditions.checkNotNullFromProvides(
        module.provideMainPresenter(warningsInteractor, warningsRepository, prefManager));
  }
}
