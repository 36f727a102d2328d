package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticlesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuidesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help.HelpContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideHelpPresenterFactory implements Factory<HelpContract.Presenter> {
  private final PresentationModule module;

  /**
   * There is one provider per parameter of the module method, and each is queried on every get()
   * call, not once at construction.
   */
  private final Provider<GetFaqInteractor> getFaqInteractorProvider;

  private final Provider<GetArticlesInteractor> getArticlesInteractorProvider;

  private final Provider<GetGuidesInteractor> getGuidesInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  private final Provider<GuideRepository> guideRepositoryProvider;

  public PresentationModule_ProvideHelpPresenterFactory(
      PresentationModule module,
      Provider<GetFaqInteractor> getFaqInteractorProvider,
      Provider<GetArticlesInteractor> getArticlesInteractorProvider,
      Provider<GetGuidesInteractor> getGuidesInteractorProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    this.module = module;
    this.getFaqInteractorProvider = getFaqInteractorProvider;
    this.getArticlesInteractorProvider = getArticlesInteractorProvider;
    this.getGuidesInteractorProvider = getGuidesInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
  }

  @Override
  public HelpContract.Presenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // listed; if one throws, the later ones are not called and no presenter is built.
    return provideHelpPresenter(
        module,
        getFaqInteractorProvider.get(),
        getArticlesInteractorProvider.get(),
        getGuidesInteractorProvider.get(),
        prefManagerProvider.get(),
        articlesRepositoryProvider.get(),
        guideRepositoryProvider.get());
  }

  public static PresentationModule_ProvideHelpPresenterFactory create(
      PresentationModule module,
      Provider<GetFaqInteractor> getFaqInteractorProvider,
      Provider<GetArticlesInteractor> getArticlesInteractorProvider,
      Provider<GetGuidesInteractor> getGuidesInteractorProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    // Parameter order must match the constructor exactly; since every argument has a distinct
    // type, a swap fails to compile rather than silently miswiring.
    return new PresentationModule_ProvideHelpPresenterFactory(
        module,
        getFaqInteractorProvider,
        getArticlesInteractorProvider,
        getGuidesInteractorProvider,
        prefManagerProvider,
        articlesRepositoryProvider,
        guideRepositoryProvider);
  }

  /**
   * Static, so code already holding the six instances can build a presenter without wrapping them
   * in providers.
   */
  public static HelpContract.Presenter provideHelpPresenter(
      PresentationModule module,
      GetFaqInteractor faqInteractor,
      GetArticlesInteractor articlesInteractor,
      GetGuidesInteractor guidesInteractor,
      PrefManager prefManager,
      ArticlesRepository articlesRepository,
      GuideRepository guideRepository) {
    // The argument order here mirrors PresentationModule.provideHelpPresenter, and a null return
    // raises NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(
        module.provideHelpPresenter(
            faqInteractor,
            articlesInteractor,
            guidesInteractor,
            prefManager,
            articlesRepository,
            guideRepository));
  }
}
