package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.selfdefense.GetPublishedIdsInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefenseContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideSelfdefensePresenterFactory implements Factory<SelfdefenseContract.Presenter> {
  private final PresentationModule module;

  /**
   * Each provider is queried once per get() call and never at construction, so a dependency that
   * fails to build only shows up when a presenter is requested.
   */
  private final Provider<GetPublishedIdsInteractor> getPublishedIdsInteractorProvider;

  private final Provider<GuideRepository> guideRepositoryProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  public PresentationModule_ProvideSelfdefensePresenterFactory(
      PresentationModule module,
      Provider<GetPublishedIdsInteractor> getPublishedIdsInteractorProvider,
      Provider<GuideRepository> guideRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    this.module = module;
    this.getPublishedIdsInteractorProvider = getPublishedIdsInteractorProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
  }

  @Override
  public SelfdefenseContract.Presenter get() {
    // The order here is interactor, guides, articles, warnings, matching the module method; the
    // three repository types differ, so a swap would not compile.
    return provideSelfdefensePresenter(
        module,
        getPublishedIdsInteractorProvider.get(),
        guideRepositoryProvider.get(),
        articlesRepositoryProvider.get(),
        warningsRepositoryProvider.get());
  }

  public static PresentationModule_ProvideSelfdefensePresenterFactory create(
      PresentationModule module,
      Provider<GetPublishedIdsInteractor> getPublishedIdsInteractorProvider,
      Provider<GuideRepository> guideRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<WarningsRepository> warningsRepositoryProvider) {
    return new PresentationModule_ProvideSelfdefensePresenterFactory(
        module,
        getPublishedIdsInteractorProvider,
        guideRepositoryProvider,
        articlesRepositoryProvider,
        warningsRepositoryProvider);
  }

  /**
   * Public and static, so a caller holding the four instances can skip the providers; it adds only
   * the null check on the module's result.
   */
  public static SelfdefenseContract.Presenter provideSelfdefensePresenter(
      PresentationModule module,
      GetPublishedIdsInteractor publishedIdsInteractor,
      GuideRepository guideRepository,
      ArticlesRepository articlesRepository,
      WarningsRepository warningsRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSelfdefensePresenter(publishedIdsInteractor, guideRepository, articlesRepository, warningsRepository));
  }
}
