/*
 * Yields a GetDamageDoneDetailInteractor by pulling an Executor and a DamageDoneRepository from
 * their Providers and passing them to InteractorModule.provideGetDamageDoneDetail. The providers
 * are kept unresolved until get(), so building this factory does not yet create either dependency.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneDetailInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.DamageDoneRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetDamageDoneDetailFactory implements Factory<GetDamageDoneDetailInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  /**
   * Shared in type with the damage-done list factory, but held here as its own Provider reference.
   */
  private final Provider<DamageDoneRepository> damageDoneRepositoryProvider;

  public InteractorModule_ProvideGetDamageDoneDetailFactory(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<DamageDoneRepository> damageDoneRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.damageDoneRepositoryProvider = damageDoneRepositoryProvider;
  }

  @Override
  public GetDamageDoneDetailInteractor get() {
    // Resolves both providers in argument order, executor first, and calls the module once per
    // get().
    return provideGetDamageDoneDetail(module, executorProvider.get(), damageDoneRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetDamageDoneDetailFactory create(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<DamageDoneRepository> damageDoneRepositoryProvider) {
    return new InteractorModule_ProvideGetDamageDoneDetailFactory(module, executorProvider, damageDoneRepositoryProvider);
  }

  public static GetDamageDoneDetailInteractor provideGetDamageDoneDetail(InteractorModule module,
      Executor executor, DamageDoneRepository repository) {
    // Converts a null return from the module into a NullPointerException instead of handing it to
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideGetDamageDoneDetail(executor, repository));
  }
}
