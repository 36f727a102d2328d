/*
 * Produces FaqContract.Presenter instances from a GetFaqInteractor and a GetFaqDetailInteractor.
 * Each is resolved through its own provider in get and forwarded to
 * PresentationModule.provideFaqPresenter. The two providers are independent, and both are
 * consulted on every get call.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqDetailInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqInteractor;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.FaqContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideFaqPresenterFactory
    implements Factory<FaqContract.Presenter> {
  private final PresentationModule module;

  private final Provider<GetFaqInteractor> getFaqInteractorProvider;

  private final Provider<GetFaqDetailInteractor> getFaqDetailInteractorProvider;

  public PresentationModule_ProvideFaqPresenterFactory(
      PresentationModule module,
      Provider<GetFaqInteractor> getFaqInteractorProvider,
      Provider<GetFaqDetailInteractor> getFaqDetailInteractorProvider) {
    this.module = module;
    this.getFaqInteractorProvider = getFaqInteractorProvider;
    this.getFaqDetailInteractorProvider = getFaqDetailInteractorProvider;
  }

  @Override
  public FaqContract.Presenter get() {
    return provideFaqPresenter(
        module, getFaqInteractorProvider.get(), getFaqDetailInteractorProvider.get());
  }

  public static PresentationModule_ProvideFaqPresenterFactory create(
      PresentationModule module,
      Provider<GetFaqInteractor> getFaqInteractorProvider,
      Provider<GetFaqDetailInteractor> getFaqDetailInteractorProvider) {
    return new PresentationModule_ProvideFaqPresenterFactory(
        module, getFaqInteractorProvider, getFaqDetailInteractorProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException rather than handed to callers.
   */
  public static FaqContract.Presenter provideFaqPresenter(
      PresentationModule module,
      GetFaqInteractor faqInteractor,
      GetFaqDetailInteractor faqDetailInteractor) {
    return Preconditions.checkNotNullFromProvides(
        module.provideFaqPresenter(faqInteractor, faqDetailInteractor));
  }
}
