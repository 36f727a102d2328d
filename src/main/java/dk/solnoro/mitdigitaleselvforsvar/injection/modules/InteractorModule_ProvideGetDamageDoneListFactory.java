/*
 * Delivers a GetDamageDoneListInteractor built by InteractorModule.provideGetDamageDoneList from
 * an Executor and a DamageDoneRepository. Both come from Providers looked up on demand. No
 * instance is cached here, so each get() returns whatever the module builds on that call.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneListInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.DamageDoneRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideGetDamageDoneListFactory implements Factory<GetDamageDoneListInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<DamageDoneRepository> damageDoneRepositoryProvider;

  public InteractorModule_ProvideGetDamageDoneListFactory(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<DamageDoneRepository> damageDoneRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.damageDoneRepositoryProvider = damageDoneRepositoryProvider;
  }

  @Override
  public GetDamageDoneListInteractor get() {
    // Executor is obtained before the repository because Java evaluates arguments left to right.
    // An exception from either provider prevents the module call.
    return provideGetDamageDoneList(module, executorProvider.get(), damageDoneRepositoryProvider.get());
  }

  public static InteractorModule_ProvideGetDamageDoneListFactory create(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<DamageDoneRepository> damageDoneRepositoryProvider) {
    return new InteractorModule_ProvideGetDamageDoneListFactory(module, executorProvider, damageDoneRepositoryProvider);
  }

  public static GetDamageDoneListInteractor provideGetDamageDoneList(InteractorModule module,
      Executor executor, DamageDoneRepository repository) {
    // Throws NullPointerException when the module returns null, so a missing list interactor
    // surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideGetDamageDoneList(executor, repository));
  }
}
