/*
 * Creates UploadTipPicturesInteractor objects by fetching an Executor and a TipRepository from
 * providers. The static provideUploadTipPicture hands both to
 * InteractorModule.provideUploadTipPicture. Unlike the warning factories, the repository
 * dependency here is a TipRepository.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.UploadTipPicturesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.TipRepository;

import javax.inject.Provider;

public final class InteractorModule_ProvideUploadTipPictureFactory
    implements Factory<UploadTipPicturesInteractor> {
  private final InteractorModule module;

  private final Provider<Executor> executorProvider;

  /**
   * Resolved again on each get call, not in the constructor.
   */
  private final Provider<TipRepository> tipRepositoryProvider;

  public InteractorModule_ProvideUploadTipPictureFactory(
      InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<TipRepository> tipRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
  }

  @Override
  public UploadTipPicturesInteractor get() {
    return provideUploadTipPicture(module, executorProvider.get(), tipRepositoryProvider.get());
  }

  public static InteractorModule_ProvideUploadTipPictureFactory create(
      InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<TipRepository> tipRepositoryProvider) {
    return new InteractorModule_ProvideUploadTipPictureFactory(
        module, executorProvider, tipRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module yields null.
   */
  public static UploadTipPicturesInteractor provideUploadTipPicture(
      InteractorModule module, Executor executor, TipRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideUploadTipPicture(executor, repository));
  }
}
