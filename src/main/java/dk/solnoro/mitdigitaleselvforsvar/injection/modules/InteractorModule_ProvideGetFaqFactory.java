/*
 * Produces a GetFaqInteractor by giving InteractorModule.provideGetFaq an Executor and a
 * FaqRepository from their Providers. The static provide method is reachable without a factory
 * instance, for callers that already have both arguments.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.FaqRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetFaqFactory implements Factory<GetFaqInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public InteractorModule_ProvideGetFaqFactory(InteractorModule module,
      Provider<Executor> executorProvider, Provider<FaqRepository> faqRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqInteractor get() {
    // Each call resolves both providers anew, executor first, and invokes the module once. Results
    // are not reused.
    return provideGetFaq(module, executorProvider.get(), faqRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetFaqFactory create(InteractorModule module,
      Provider<Executor> executorProvider, Provider<FaqRepository> faqRepositoryProvider) {
    return new InteractorModule_ProvideGetFaqFactory(module, executorProvider, faqRepositoryProvider);
  }

  public static GetFaqInteractor provideGetFaq(InteractorModule module, Executor executor,
      FaqRepository repository) {
    // Enforces a non-null result, throwing NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGetFaq(executor, repository));
  }
}
