package dk.solnoro.mitdigitaleselvforsvar.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications.NotificationContract;

import javax.inject.Provider;

public final class PresentationModule_ProvideNotificationPresenterFactory
    implements Factory<NotificationContract.Presenter> {
  private final PresentationModule module;

  private final Provider<PrefManager> prefManagerProvider;

  public PresentationModule_ProvideNotificationPresenterFactory(
      PresentationModule module, Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public NotificationContract.Presenter get() {
    // Every get() makes a new PrefManager lookup and a new module call, since this class keeps no
    // instance.
    return provideNotificationPresenter(module, prefManagerProvider.get());
  }

  public static PresentationModule_ProvideNotificationPresenterFactory create(
      PresentationModule module, Provider<PrefManager> prefManagerProvider) {
    return new PresentationModule_ProvideNotificationPresenterFactory(module, prefManagerProvider);
  }

  public static NotificationContract.Presenter provideNotificationPresenter(
      PresentationModule module, PrefManager prefManager) {
    // A null from the module becomes a NullPointerException, so callers can rely on a non-null
    // presenter.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationPresenter(prefManager));
  }
}
