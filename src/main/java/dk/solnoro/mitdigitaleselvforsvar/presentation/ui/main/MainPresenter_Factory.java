/*
 * Builds MainPresenter objects for Dagger from three providers: a warnings interactor, a warnings
 * repository and a preference manager. get pulls one value from each provider in that order and
 * passes them to newInstance, which calls the MainPresenter constructor. create and the
 * constructor only store the providers, so no dependency is fetched until get runs.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main;

import dagger.internal.Factory;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<GetWarningsInteractor> getWarningsInteractorProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public MainPresenter_Factory(
      Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.getWarningsInteractorProvider = getWarningsInteractorProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call constructs a new MainPresenter and asks all three providers again, so reuse of a
    // presenter or its dependencies depends on how the caller or the providers cache them.
    return newInstance(
        getWarningsInteractorProvider.get(),
        warningsRepositoryProvider.get(),
        prefManagerProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<GetWarningsInteractor> getWarningsInteractorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new MainPresenter_Factory(
        getWarningsInteractorProvider, warningsRepositoryProvider, prefManagerProvider);
  }

  /** Proxies {@link MainPresenter#MainPresenter(GetWarningsInteractor, WarningsRepository, PrefManager)}. */
  public static MainPresenter newInstance(
      GetWarningsInteractor getWarningsInteractor,
      WarningsRepository warningsRepository,
      PrefManager prefManager) {
    // Arguments keep the constructor's order, so reordering the constructor's parameters requires
    // the same change here and in get.
    return new MainPresenter(getWarningsInteractor, warningsRepository, prefManager);
  }
}
