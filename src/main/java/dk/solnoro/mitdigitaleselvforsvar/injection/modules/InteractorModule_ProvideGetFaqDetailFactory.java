/*
 * Assembles a GetFaqDetailInteractor through InteractorModule.provideGetFaqDetail, feeding it an
 * Executor and a FaqRepository taken from Providers. Construction only stores references. The
 * dependencies are fetched later, on each get().
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqDetailInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.FaqRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetFaqDetailFactory implements Factory<GetFaqDetailInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public InteractorModule_ProvideGetFaqDetailFactory(InteractorModule module,
      Provider<Executor> executorProvider, Provider<FaqRepository> faqRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqDetailInteractor get() {
    // Asks the executor provider, then the FAQ repository provider, and hands both to the static
    // method that applies the null check.
    return provideGetFaqDetail(module, executorProvider.get(), faqRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetFaqDetailFactory create(InteractorModule module,
      Provider<Executor> executorProvider, Provider<FaqRepository> faqRepositoryProvider) {
    return new InteractorModule_ProvideGetFaqDetailFactory(module, executorProvider, faqRepositoryProvider);
  }

  public static GetFaqDetailInteractor provideGetFaqDetail(InteractorModule module,
      Executor executor, FaqRepository repository) {
    // A null from the module turns into a NullPointerException here rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideGetFaqDetail(executor, repository));
  }
}
