package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningWithIdInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsWithCdnUrlInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideWarningDetailPresenterFactory implements Factory<WarningDetailContract.Presenter> {
  private final PresentationModule module;

  /**
   * The two interactor providers have distinct types, so they cannot be swapped by accident when
   * this class is built.
   */
  private final Provider<GetWarningWithIdInteractor> getWarningWithIdInteractorProvider;

  private final Provider<GetWarningsWithCdnUrlInteractor> getWarningsWithCdnUrlInteractorProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  public PresentationModule_ProvideWarningDetailPresenterFactory(
      PresentationModule module,
      Provider<GetWarningWithIdInteractor> getWarningWithIdInteractorProvider,
      Provider<GetWarningsWithCdnUrlInteractor> getWarningsWithCdnUrlInteractorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    this.module = module;
    this.getWarningWithIdInteractorProvider = getWarningWithIdInteractorProvider;
    this.getWarningsWithCdnUrlInteractorProvider = getWarningsWithCdnUrlInteractorProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
  }

  @Override
  public WarningDetailContract.Presenter get() {
    // Resolution runs left to right: the WithId interactor, the WithCdnUrl interactor, then the
    // repository; a failure in one skips the rest.
    return provideWarningDetailPresenter(
        module,
        getWarningWithIdInteractorProvider.get(),
        getWarningsWithCdnUrlInteractorProvider.get(),
        warningsRepositoryProvider.get());
  }

  public static PresentationModule_ProvideWarningDetailPresenterFactory create(
      PresentationModule module,
      Provider<GetWarningWithIdInteractor> getWarningWithIdInteractorProvider,
      Provider<GetWarningsWithCdnUrlInteractor> getWarningsWithCdnUrlInteractorProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    return new PresentationModule_ProvideWarningDetailPresenterFactory(
        module,
        getWarningWithIdInteractorProvider,
        getWarningsWithCdnUrlInteractorProvider,
        warningsRepositoryProvider);
  }

  /**
   * Static, so code already holding the three instances can obtain a presenter without providers;
   * the argument order follows the module method.
   */
  public static WarningDetailContract.Presenter provideWarningDetailPresenter(
      PresentationModule module,
      GetWarningWithIdInteractor warningWithIdInteractor,
      GetWarningsWithCdnUrlInteractor warningsWithCdnUrlInteractor,
      WarningsRepository warningsRepository) {
    // The module's result is returned unchanged unless it is null.
    return Preconditions.checkNotNullFromProvides(
        module.provideWarningDetailPresenter(
            warningWithIdInteractor, warningsWithCdnUrlInteractor, warningsRepository));
  }
}
