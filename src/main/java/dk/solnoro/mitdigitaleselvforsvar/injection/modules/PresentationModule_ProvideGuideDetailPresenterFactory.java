/*
 * Builds GuideDetailContract.Presenter instances from a GetGuideWithIdInteractor and a
 * GuideRepository. Both are resolved from providers in get and forwarded with the module to
 * PresentationModule.provideGuideDetailPresenter. Like the article presenter factory, the
 * presenter receives a repository alongside its interactor.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuideWithIdInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideGuideDetailPresenterFactory
    implements Factory<GuideDetailContract.Presenter> {
  private final PresentationModule module;

  private final Provider<GetGuideWithIdInteractor> getGuideWithIdInteractorProvider;

  /**
   * This provider has the same type as the guide adapter factory's repository provider. Whether
   * the two get the same repository depends on the providers the caller supplies.
   */
  private final Provider<GuideRepository> guideRepositoryProvider;

  public PresentationModule_ProvideGuideDetailPresenterFactory(
      PresentationModule module,
      Provider<GetGuideWithIdInteractor> getGuideWithIdInteractorProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    this.module = module;
    this.getGuideWithIdInteractorProvider = getGuideWithIdInteractorProvider;
    this.guideRepositoryProvider = guideRepositoryProvider;
  }

  @Override
  public GuideDetailContract.Presenter get() {
    return provideGuideDetailPresenter(
        module, getGuideWithIdInteractorProvider.get(), guideRepositoryProvider.get());
  }

  public static PresentationModule_ProvideGuideDetailPresenterFactory create(
      PresentationModule module,
      Provider<GetGuideWithIdInteractor> getGuideWithIdInteractorProvider,
      Provider<GuideRepository> guideRepositoryProvider) {
    return new PresentationModule_ProvideGuideDetailPresenterFactory(
        module, getGuideWithIdInteractorProvider, guideRepositoryProvider);
  }

  /**
   * Lets a caller holding both values build a presenter without a factory. A null module result
   * throws a NullPointerException.
   */
  public static GuideDetailContract.Presenter provideGuideDetailPresenter(
      PresentationModule module, GetGuideWithIdInteractor interactor, GuideRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGuideDetailPresenter(interactor, repository));
  }
}
