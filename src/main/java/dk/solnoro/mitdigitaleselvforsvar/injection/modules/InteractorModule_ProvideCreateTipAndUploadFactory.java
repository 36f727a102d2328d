/*
 * Builds a CreateTipAndUploadPicInteractor from three dependencies and passes them to
 * InteractorModule.provideCreateTipAndUpload. The dependencies are an Executor, a
 * CreateTipInteractor and an UploadTipPicturesInteractor, each drawn from its own Provider.
 * Providers are stored rather than instances, so each get() pulls current values from them and
 * calls the module once. The static provide method lets a caller skip the Provider step when it
 * already holds the three objects.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipAndUploadPicInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.UploadTipPicturesInteractor;

import javax.inject.Provider;

public final class InteractorModule_ProvideCreateTipAndUploadFactory implements Factory<CreateTipAndUploadPicInteractor> {
  private final InteractorModule module;

  /**
   * Resolved on every get() call, not at construction, so it may supply a different Executor each
   * time.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<CreateTipInteractor> createTipInteractorProvider;

  private final Provider<UploadTipPicturesInteractor> uploadTipPicturesInteractorProvider;

  public InteractorModule_ProvideCreateTipAndUploadFactory(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<CreateTipInteractor> createTipInteractorProvider,
      Provider<UploadTipPicturesInteractor> uploadTipPicturesInteractorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.createTipInteractorProvider = createTipInteractorProvider;
    this.uploadTipPicturesInteractorProvider = uploadTipPicturesInteractorProvider;
  }

  @Override
  public CreateTipAndUploadPicInteractor get() {
    // Java evaluates arguments left to right. The executor provider is asked first, then the
    // create-tip provider, then the upload provider. An exception from any of them means the
    // module is never called.
    return provideCreateTipAndUpload(module, executorProvider.get(), createTipInteractorProvider.get(), uploadTipPicturesInteractorProvider.get());
  }

  public static InteractorModule_ProvideCreateTipAndUploadFactory create(InteractorModule module,
      Provider<Executor> executorProvider,
      Provider<CreateTipInteractor> createTipInteractorProvider,
      Provider<UploadTipPicturesInteractor> uploadTipPicturesInteractorProvider) {
    return new InteractorModule_ProvideCreateTipAndUploadFactory(module, executorProvider, createTipInteractorProvider, uploadTipPicturesInteractorProvider);
  }

  public static CreateTipAndUploadPicInteractor provideCreateTipAndUpload(InteractorModule module,
      Executor executor, CreateTipInteractor createTipInteractor, UploadTipPicturesInteractor uploadTipPicturesInteractor) {
    // Rejects a null result from the module with NullPointerException instead of passing it on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(module.provideCreateTipAndUpload(executor, createTipInteractor, uploadTipPicturesInteractor));
  }
}
