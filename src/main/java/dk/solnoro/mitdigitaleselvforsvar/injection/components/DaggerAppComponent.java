/*
 * Wires the app's object graph with Dagger. An application-level component builds providers for
 * context, networking, storage, repositories and interactors. An inner presentation subcomponent
 * builds presenters and adapters on top of them and fills the fields of activities and fragments.
 * Builder collects module instances, and build() turns them into a component whose initialize step
 * creates every provider in dependency order. Callers use inject(App) and api() directly, and
 * plus(PresentationModule) to get a presentation subcomponent that reads the parent's providers
 * through the enclosing instance. Providers wrapped in DoubleCheck hand out one shared instance
 * per component; the rest build a new object on every get().
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.components;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.nodes.arch.domain.executor.Executor;
import dk.solnoro.mitdigitaleselvforsvar.App;
import dk.solnoro.mitdigitaleselvforsvar.App_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.about.GetLogosInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticleWithIdInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticlesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneDetailInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneListInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqDetailInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuideWithIdInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuidesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.selfdefense.GetPublishedIdsInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipAndUploadPicInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.UploadTipPicturesInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningWithIdInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsWithCdnUrlInteractor;
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager;
import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceManager;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.AboutRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.DamageDoneRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.FaqRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.PublishedIdsRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.TipRepository;
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.AppModule;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.AppModule_ProvideContextFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.ExecutorModule;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.ExecutorModule_ProvideExecutorFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideCreateTipAndUploadFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideCreateTipFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetArticleWithIdFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetArticlesFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetDamageDoneDetailFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetDamageDoneListFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetFaqDetailFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetFaqFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetGuideWithIdFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetGuidesFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetLogosInteractorFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetPublishedIdsFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetWarningWithCdnUrlFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetWarningWithIdFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideGetWarningsFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.InteractorModule_ProvideUploadTipPictureFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideAboutDetailPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideArticleAdapterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideArticleDetailPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideArticlePresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideFaqPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideGuideAdapterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideGuideDamageDetailPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideGuideDamageOverviewPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideGuideDetailPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideGuidePresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideHelpPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideNotificationPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideSelfdefensePresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideTipPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideWarningDetailPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule_ProvideWarningPresenterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule_ProvideApiFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule_ProvideBaseUrlStringFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule_ProvideDateDeserializerFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule_ProvideGsonConverterFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule_ProvideGsonFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule_ProvideHttpClientFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule_ProvideRetrofitFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestModule_ProvideTypeFactoryFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule_ProvideAboutRestRepositoryFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule_ProvideArticlesRestRepositoryFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule_ProvideDamageDoneRestRepositoryFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule_ProvideFaqRestRepositoryFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule_ProvideGuideRestRepositoryFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule_ProvidePublishedIdsRestRepositoryFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule_ProvideTipRestRepositoryFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.RestRepositoryModule_ProvideWarningsRestRepositoryFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.SingletonModule;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.SingletonModule_ProvideAnalyticsManagerFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.SingletonModule_ProvideFontHelperFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.SingletonModule_ProvideMessageServiceManagerFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.StorageModule;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.StorageModule_ProvidePrefManagerFactory;
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.StorageModule_ProvideRealmFactory;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.util.DateDeserializer;
import dk.solnoro.mitdigitaleselvforsvar.network.rest.util.ItemTypeAdapterFactory;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutActivity;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutActivity_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutDetailContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.PartnerLogosActivity;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.PartnerLogosActivity_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.TermsActivity;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.TermsActivity_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleAdapter;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.FaqActivity;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.FaqActivity_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.FaqContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.WebViewActivity;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.WebViewActivity_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideAdapter;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageAdapter;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageOverviewContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageOverviewFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageOverviewFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail.GuideDamageDetailContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail.GuideDamageDetailFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail.GuideDamageDetailFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help.HelpContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help.HelpFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help.HelpFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainPresenter;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.NavigationBarFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.NavigationBarFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications.NotificationContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications.NotificationsFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications.NotificationsFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefenseContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefenseFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefenseFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.splash.SplashActivity;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.splash.SplashActivity_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningAdapter;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningArchivedFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningArchivedFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningNewFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningNewFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningPagerFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningPagerFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailContract;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment;
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment_MembersInjector;
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper;
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider field per binding. The fields are filled once in
 * initialize and never reassigned, so each memoized provider keeps its single instance for as long
 * as this component object lives.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped through DoubleCheck, so every consumer that takes a Context from this component gets
   * the one value AppModule supplies. Most other app-level providers depend on it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized analytics manager built from Context. It is injected into App and into almost every
   * screen in the presentation subcomponent.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Memoized preference manager. App, MainActivity and the main, warning, help and notification
   * presenters all draw this same instance.
   */
  private Provider<PrefManager> providePrefManagerProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks RestModule for a fresh factory. Only the
   * memoized Gson provider reads it, so in practice it is consumed once, when Gson is first built.
   */
  private Provider<ItemTypeAdapterFactory> provideTypeFactoryProvider;

  /**
   * Unscoped like the type adapter factory, and likewise read only while building the single Gson
   * instance.
   */
  private Provider<DateDeserializer> provideDateDeserializerProvider;

  /**
   * Gson is created once per component and shared by the converter factory and by most REST
   * repositories.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Converter wrapping the shared Gson. It is memoized, so Retrofit is configured with exactly one
   * converter object.
   */
  private Provider<Converter.Factory> provideGsonConverterProvider;

  /**
   * Unscoped. Only the Retrofit provider reads it, and that provider is memoized, so the base URL
   * is effectively resolved once per component.
   */
  private Provider<String> provideBaseUrlStringProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Top of the network chain. Api is created from the single Retrofit instance and then reused by
   * every REST repository and by api().
   */
  private Provider<Api> provideApiProvider;

  /**
   * Font helper built from Context, shared by the adapters and by most screens.
   */
  private Provider<FontHelper> provideFontHelperProvider;

  /**
   * Messaging manager built from Context. It is injected only into SplashActivity and
   * NavigationBarFragment.
   */
  private Provider<MessageServiceManager> provideMessageServiceManagerProvider;

  /**
   * Executor from ExecutorModule that needs no other binding. It is the first dependency of every
   * interactor factory below.
   */
  private Provider<Executor> provideExecutorProvider;

  /**
   * Memoized, so every repository and presenter that receives Realm from this component shares one
   * Realm object.
   */
  private Provider<Realm> provideRealmProvider;

  /**
   * Shared warnings repository. Besides the interactors, it is handed straight to presenters,
   * adapters and fragments in the presentation subcomponent, and all of them see the same
   * instance.
   */
  private Provider<WarningsRepository> provideWarningsRestRepositoryProvider;

  /**
   * Interactor providers like this one are unscoped: each get() builds a new interactor, while the
   * executor and repository passed into it are the shared instances.
   */
  private Provider<GetWarningsInteractor> provideGetWarningsProvider;

  private Provider<GetWarningsWithCdnUrlInteractor> provideGetWarningWithCdnUrlProvider;

  private Provider<GetWarningWithIdInteractor> provideGetWarningWithIdProvider;

  /**
   * FAQ repository read by both the FAQ list interactor and the FAQ detail interactor.
   */
  private Provider<FaqRepository> provideFaqRestRepositoryProvider;

  private Provider<GetFaqInteractor> provideGetFaqProvider;

  private Provider<ArticlesRepository> provideArticlesRestRepositoryProvider;

  private Provider<GetArticlesInteractor> provideGetArticlesProvider;

  private Provider<GuideRepository> provideGuideRestRepositoryProvider;

  private Provider<GetGuidesInteractor> provideGetGuidesProvider;

  private Provider<AboutRepository> provideAboutRestRepositoryProvider;

  private Provider<GetLogosInteractor> provideGetLogosInteractorProvider;

  private Provider<GetArticleWithIdInteractor> provideGetArticleWithIdProvider;

  private Provider<GetGuideWithIdInteractor> provideGetGuideWithIdProvider;

  /**
   * Damage-done repository behind the damage list and damage detail interactors.
   */
  private Provider<DamageDoneRepository> provideDamageDoneRestRepositoryProvider;

  private Provider<GetDamageDoneListInteractor> provideGetDamageDoneListProvider;

  private Provider<GetDamageDoneDetailInteractor> provideGetDamageDoneDetailProvider;

  private Provider<TipRepository> provideTipRestRepositoryProvider;

  private Provider<CreateTipInteractor> provideCreateTipProvider;

  private Provider<UploadTipPicturesInteractor> provideUploadTipPictureProvider;

  /**
   * Depends on the create-tip and upload-picture interactor providers rather than on a repository.
   * Building it therefore draws fresh instances of both from their unscoped providers.
   */
  private Provider<CreateTipAndUploadPicInteractor> provideCreateTipAndUploadProvider;

  private Provider<PublishedIdsRepository> providePublishedIdsRestRepositoryProvider;

  private Provider<GetPublishedIdsInteractor> provideGetPublishedIdsProvider;

  private Provider<GetFaqDetailInteractor> provideGetFaqDetailProvider;

  /**
   * Private, so instances come only from Builder.build(). All provider wiring finishes in
   * initialize before the constructor returns, so no public method can observe an unset field.
   */
  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The returned Builder must receive an AppModule before
   * build() is called.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns providers strictly in dependency order. Each factory receives the Provider objects of
   * its dependencies when it is created, so a dependency field must be assigned before the line
   * that uses it. Otherwise the factory would capture null and later calls through it would throw
   * NullPointerException. Nothing is instantiated here; objects are built lazily on the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Memoized so the Context from AppModule is read once. It has to come first because analytics,
    // preferences, fonts, messaging, Realm and several repositories take it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // Analytics and preferences both need Context, so they follow the Context provider.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(SingletonModule_ProvideAnalyticsManagerFactory.create(builder.singletonModule, provideContextProvider));

    this.providePrefManagerProvider = DoubleCheck.provider(StorageModule_ProvidePrefManagerFactory.create(builder.storageModule, provideContextProvider));

    // OkHttpClient is memoized, so all requests made through Retrofit share a single client.
    this.provideHttpClientProvider = DoubleCheck.provider(RestModule_ProvideHttpClientFactory.create(builder.restModule));

    this.provideTypeFactoryProvider = RestModule_ProvideTypeFactoryFactory.create(builder.restModule);

    this.provideDateDeserializerProvider = RestModule_ProvideDateDeserializerFactory.create(builder.restModule);

    // Gson needs the type adapter factory and date deserializer providers assigned just above.
    // Because Gson is memoized, it calls each of them only once, and the same Gson is later shared
    // by the converter and the repositories.
    this.provideGsonProvider = DoubleCheck.provider(RestModule_ProvideGsonFactory.create(builder.restModule, provideTypeFactoryProvider, provideDateDeserializerProvider));

    // Must follow the Gson provider it wraps.
    this.provideGsonConverterProvider = DoubleCheck.provider(RestModule_ProvideGsonConverterFactory.create(builder.restModule, provideGsonProvider));

    this.provideBaseUrlStringProvider = RestModule_ProvideBaseUrlStringFactory.create(builder.restModule);

    // Retrofit combines three earlier providers: the HTTP client, the Gson converter and the base
    // URL string. For example, the first api() call resolves Api, which pulls Retrofit, which in
    // turn pulls the client, the converter (and through it Gson, the type factory and the
    // deserializer) and the URL.
    this.provideRetrofitProvider = DoubleCheck.provider(RestModule_ProvideRetrofitFactory.create(builder.restModule, provideHttpClientProvider, provideGsonConverterProvider, provideBaseUrlStringProvider));

    // Api is built from the memoized Retrofit. Every repository factory below takes this provider,
    // so it must be set before them.
    this.provideApiProvider = DoubleCheck.provider(RestModule_ProvideApiFactory.create(builder.restModule, provideRetrofitProvider));

    this.provideFontHelperProvider = DoubleCheck.provider(SingletonModule_ProvideFontHelperFactory.create(builder.singletonModule, provideContextProvider));

    this.provideMessageServiceManagerProvider = DoubleCheck.provider(SingletonModule_ProvideMessageServiceManagerFactory.create(builder.singletonModule, provideContextProvider));

    // The executor is memoized and passed to every interactor, so all interactors share one
    // executor.
    this.provideExecutorProvider = DoubleCheck.provider(ExecutorModule_ProvideExecutorFactory.create(builder.executorModule));

    // Realm must be assigned before the warnings, FAQ, articles and guide repositories, which are
    // the ones that take it.
    this.provideRealmProvider = DoubleCheck.provider(StorageModule_ProvideRealmFactory.create(builder.storageModule, provideContextProvider));

    // Repositories are memoized, so the interactors and presenters wired below share one
    // repository per content type. The warnings repository takes Api, Gson, Context and Realm.
    this.provideWarningsRestRepositoryProvider = DoubleCheck.provider(RestRepositoryModule_ProvideWarningsRestRepositoryFactory.create(builder.restRepositoryModule, provideApiProvider, provideGsonProvider, provideContextProvider, provideRealmProvider));

    // All three warning interactors take the same memoized warnings repository, which is why that
    // repository is assigned first.
    this.provideGetWarningsProvider = InteractorModule_ProvideGetWarningsFactory.create(builder.interactorModule, provideExecutorProvider, provideWarningsRestRepositoryProvider);

    this.provideGetWarningWithIdProvider = InteractorModule_ProvideGetWarningWithIdFactory.create(builder.interactorModule, provideExecutorProvider, provideWarningsRestRepositoryProvider);

    // Assigned after the with-id interactor even though its field is declared earlier. Only the
    // order of assignment matters, and both depend only on providers already set.
    this.provideGetWarningWithCdnUrlProvider = InteractorModule_ProvideGetWarningWithCdnUrlFactory.create(builder.interactorModule, provideExecutorProvider, provideWarningsRestRepositoryProvider);

    // The FAQ, articles and guide repositories take the same four inputs as the warnings
    // repository.
    this.provideFaqRestRepositoryProvider = DoubleCheck.provider(RestRepositoryModule_ProvideFaqRestRepositoryFactory.create(builder.restRepositoryModule, provideApiProvider, provideGsonProvider, provideContextProvider, provideRealmProvider));

    this.provideGetFaqProvider = InteractorModule_ProvideGetFaqFactory.create(builder.interactorModule, provideExecutorProvider, provideFaqRestRepositoryProvider);

    this.provideArticlesRestRepositoryProvider = DoubleCheck.provider(RestRepositoryModule_ProvideArticlesRestRepositoryFactory.create(builder.restRepositoryModule, provideApiProvider, provideGsonProvider, provideContextProvider, provideRealmProvider));

    this.provideGetArticlesProvider = InteractorModule_ProvideGetArticlesFactory.create(builder.interactorModule, provideExecutorProvider, provideArticlesRestRepositoryProvider);

    this.provideGuideRestRepositoryProvider = DoubleCheck.provider(RestRepositoryModule_ProvideGuideRestRepositoryFactory.create(builder.restRepositoryModule, provideApiProvider, provideGsonProvider, provideContextProvider, provideRealmProvider));

    this.provideGetGuidesProvider = InteractorModule_ProvideGetGuidesFactory.create(builder.interactorModule, provideExecutorProvider, provideGuideRestRepositoryProvider);

    // The about repository takes only Api, unlike the others, which also need Gson and Context.
    this.provideAboutRestRepositoryProvider = DoubleCheck.provider(RestRepositoryModule_ProvideAboutRestRepositoryFactory.create(builder.restRepositoryModule, provideApiProvider));

    this.provideGetLogosInteractorProvider = InteractorModule_ProvideGetLogosInteractorFactory.create(builder.interactorModule, provideExecutorProvider, provideAboutRestRepositoryProvider);

    // The single-item article and guide interactors reuse the list repositories assigned earlier,
    // so lists and details read through the same repository instance.
    this.provideGetArticleWithIdProvider = InteractorModule_ProvideGetArticleWithIdFactory.create(builder.interactorModule, provideExecutorProvider, provideArticlesRestRepositoryProvider);

    this.provideGetGuideWithIdProvider = InteractorModule_ProvideGetGuideWithIdFactory.create(builder.interactorModule, provideExecutorProvider, provideGuideRestRepositoryProvider);

    // The damage-done, tip and published-ids repositories take Api, Gson and Context but no Realm.
    this.provideDamageDoneRestRepositoryProvider = DoubleCheck.provider(RestRepositoryModule_ProvideDamageDoneRestRepositoryFactory.create(builder.restRepositoryModule, provideApiProvider, provideGsonProvider, provideContextProvider));

    this.provideGetDamageDoneListProvider = InteractorModule_ProvideGetDamageDoneListFactory.create(builder.interactorModule, provideExecutorProvider, provideDamageDoneRestRepositoryProvider);

    this.provideGetDamageDoneDetailProvider = InteractorModule_ProvideGetDamageDoneDetailFactory.create(builder.interactorModule, provideExecutorProvider, provideDamageDoneRestRepositoryProvider);

    this.provideTipRestRepositoryProvider = DoubleCheck.provider(RestRepositoryModule_ProvideTipRestRepositoryFactory.create(builder.restRepositoryModule, provideApiProvider, provideGsonProvider, provideContextProvider));

    this.provideCreateTipProvider = InteractorModule_ProvideCreateTipFactory.create(builder.interactorModule, provideExecutorProvider, provideTipRestRepositoryProvider);

    this.provideUploadTipPictureProvider = InteractorModule_ProvideUploadTipPictureFactory.create(builder.interactorModule, provideExecutorProvider, provideTipRestRepositoryProvider);

    // Must follow the two tip interactor providers it composes; it reaches the tip repository only
    // through them.
    this.provideCreateTipAndUploadProvider = InteractorModule_ProvideCreateTipAndUploadFactory.create(builder.interactorModule, provideExecutorProvider, provideCreateTipProvider, provideUploadTipPictureProvider);

    this.providePublishedIdsRestRepositoryProvider = DoubleCheck.provider(RestRepositoryModule_ProvidePublishedIdsRestRepositoryFactory.create(builder.restRepositoryModule, provideApiProvider, provideGsonProvider, provideContextProvider));

    this.provideGetPublishedIdsProvider = InteractorModule_ProvideGetPublishedIdsFactory.create(builder.interactorModule, provideExecutorProvider, providePublishedIdsRestRepositoryProvider);

    // Comes last because it needs the FAQ repository from far above. It may sit anywhere after
    // that assignment, but not before it.
    this.provideGetFaqDetailProvider = InteractorModule_ProvideGetFaqDetailFactory.create(builder.interactorModule, provideExecutorProvider, provideFaqRestRepositoryProvider);
  }

  /**
   * Delegates to injectApp to set the App's analytics and preference fields.
   */
  @Override
  public void inject(App app) {  
    injectApp(app);
  }

  /**
   * Each call returns the same Api. The first call triggers construction of the whole REST chain
   * behind it.
   */
  @Override
  public Api api() {  
    return provideApiProvider.get();
  }

  /**
   * Each call creates a separate subcomponent with its own memoized presenters and adapters, while
   * app-level singletons stay shared with the parent. A null module throws NullPointerException
   * before any subcomponent is built.
   */
  @Override
  public PresentationComponent plus(PresentationModule presentationModule) {  
    return new PresentationComponentImpl(Preconditions.checkNotNull(presentationModule));
  }

  /**
   * Sets fields on an existing App. Both values come from memoized providers, so App holds the
   * same analytics and preference managers as every injected screen.
   */
  private App injectApp(App instance) {  
    App_MembersInjector.injectAnalytics(instance, provideAnalyticsManagerProvider.get());
    App_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
    return instance;
  }

  /**
   * Collects module instances. The setters replace any default and reject null, and build() fills
   * in any module that was not set.
   */
  public static final class Builder {
    /**
     * The only required module. It supplies the Context that every context-dependent binding
     * needs, and it cannot be defaulted.
     */
    private AppModule appModule;

    /**
     * Optional: build() creates a default instance when this is left null. The same holds for the
     * executor, interactor, rest, rest-repository and storage modules below.
     */
    private SingletonModule singletonModule;

    private ExecutorModule executorModule;

    private InteractorModule interactorModule;

    private RestModule restModule;

    private RestRepositoryModule restRepositoryModule;

    private StorageModule storageModule;

    private Builder() {  
    }

    /**
     * Validates and defaults the modules, then hands this builder to the component constructor,
     * which reads the module fields directly. For example, builder().build() with no appModule
     * call throws IllegalStateException, while builder().appModule(m).build() succeeds with
     * default instances for the other six modules.
     */
    public AppComponent build() {  
      // Throws IllegalStateException when appModule was never set, before any other module is
      // created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (singletonModule == null) {
        this.singletonModule = new SingletonModule();
      }
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (restRepositoryModule == null) {
        this.restRepositoryModule = new RestRepositoryModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // Every module field is non-null at this point, which initialize relies on when passing the
      // modules to the factories.
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately rather than at build(). Returning
     * this allows chained calls; the other setters below behave the same way.
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder singletonModule(SingletonModule singletonModule) {  
      this.singletonModule = Preconditions.checkNotNull(singletonModule);
      return this;
    }

    public Builder executorModule(ExecutorModule executorModule) {  
      this.executorModule = Preconditions.checkNotNull(executorModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {  
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {  
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder restRepositoryModule(RestRepositoryModule restRepositoryModule) {  
      this.restRepositoryModule = Preconditions.checkNotNull(restRepositoryModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {  
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }
  }

  /**
   * An inner, non-static class, so it can read the parent's provider fields. Names not declared
   * here, such as provideFontHelperProvider, resolve to the enclosing DaggerAppComponent, exactly
   * like the explicit DaggerAppComponent.this references.
   */
  private final class PresentationComponentImpl implements PresentationComponent {
    /**
     * Like every presenter and adapter provider field here, it is memoized per subcomponent: every
     * screen injected through the same subcomponent gets the same instance.
     */
    private Provider<WarningContract.Presenter> provideWarningPresenterProvider;

    private Provider<WarningDetailContract.Presenter> provideWarningDetailPresenterProvider;

    private Provider<FaqContract.Presenter> provideFaqPresenterProvider;

    private Provider<ArticleContract.Presenter> provideArticlePresenterProvider;

    private Provider<GuideContract.Presenter> provideGuidePresenterProvider;

    private Provider<HelpContract.Presenter> provideHelpPresenterProvider;

    private Provider<ArticleAdapter> provideArticleAdapterProvider;

    private Provider<GuideAdapter> provideGuideAdapterProvider;

    private Provider<AboutDetailContract.Presenter> provideAboutDetailPresenterProvider;

    private Provider<ArticleDetailContract.Presenter> provideArticleDetailPresenterProvider;

    private Provider<GuideDetailContract.Presenter> provideGuideDetailPresenterProvider;

    private Provider<GuideDamageOverviewContract.Presenter> provideGuideDamageOverviewPresenterProvider;

    private Provider<GuideDamageDetailContract.Presenter> provideGuideDamageDetailPresenterProvider;

    private Provider<TipContract.Presenter> provideTipPresenterProvider;

    private Provider<SelfdefenseContract.Presenter> provideSelfdefensePresenterProvider;

    private Provider<NotificationContract.Presenter> provideNotificationPresenterProvider;

    /**
     * Runs initialize once with the module given to plus. The module is not kept in a field; only
     * the factories built from it hold it.
     */
    private PresentationComponentImpl(PresentationModule presentationModuleParam) {  
      initialize(presentationModuleParam);
    }

    /**
     * Builds a new WarningAdapter on every call, with the shared font helper and warnings
     * repository, so each injected fragment gets its own adapter.
     */
    private WarningAdapter getWarningAdapter() {  
      return new WarningAdapter(provideFontHelperProvider.get(), provideWarningsRestRepositoryProvider.get());
    }

    /**
     * Not memoized. Each MainActivity injection gets a new MainPresenter holding a freshly built
     * get-warnings interactor, plus the shared warnings repository and preference manager.
     */
    private MainPresenter getMainPresenter() {  
      return new MainPresenter(DaggerAppComponent.this.provideGetWarningsProvider.get(), provideWarningsRestRepositoryProvider.get(), providePrefManagerProvider.get());
    }

    /**
     * Also not memoized: each injection gets a new adapter that holds only the shared font helper.
     */
    private GuideDamageAdapter getGuideDamageAdapter() {  
      return new GuideDamageAdapter(provideFontHelperProvider.get());
    }

    /**
     * Follows the same rule as the parent's initialize, but every dependency here is a parent
     * provider already assigned in the parent constructor. No presentation provider depends on
     * another, so the order among these lines does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PresentationModule presentationModule) {  
      // The warning presenter is shared by the pager, new and archived warning fragments injected
      // through this subcomponent, since all three read this memoized provider.
      this.provideWarningPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideWarningPresenterFactory.create(presentationModule, DaggerAppComponent.this.provideGetWarningsProvider, provideWarningsRestRepositoryProvider, DaggerAppComponent.this.provideRealmProvider, DaggerAppComponent.this.providePrefManagerProvider));

      this.provideWarningDetailPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideWarningDetailPresenterFactory.create(presentationModule, provideGetWarningWithIdProvider, DaggerAppComponent.this.provideGetWarningWithCdnUrlProvider, provideWarningsRestRepositoryProvider));

      // The FAQ presenter is shared by FaqActivity and WebViewActivity within one subcomponent.
      this.provideFaqPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideFaqPresenterFactory.create(presentationModule, DaggerAppComponent.this.provideGetFaqProvider, provideGetFaqDetailProvider));

      this.provideArticlePresenterProvider = DoubleCheck.provider(PresentationModule_ProvideArticlePresenterFactory.create(presentationModule, DaggerAppComponent.this.provideGetArticlesProvider, provideArticlesRestRepositoryProvider));

      this.provideGuidePresenterProvider = DoubleCheck.provider(PresentationModule_ProvideGuidePresenterFactory.create(presentationModule, DaggerAppComponent.this.provideGetGuidesProvider));

      // Depends on more providers than any other presenter here. All six are already assigned,
      // because the parent finished its initialize before any plus call could run.
      this.provideHelpPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideHelpPresenterFactory.create(presentationModule, DaggerAppComponent.this.provideGetFaqProvider, DaggerAppComponent.this.provideGetArticlesProvider, DaggerAppComponent.this.provideGetGuidesProvider, DaggerAppComponent.this.providePrefManagerProvider, DaggerAppComponent.this.provideArticlesRestRepositoryProvider, DaggerAppComponent.this.provideGuideRestRepositoryProvider));

      // The article and guide adapters are memoized, unlike the warning and damage adapters built
      // by the helper methods. ArticleFragment and GuideFragment therefore reuse one adapter per
      // subcomponent.
      this.provideArticleAdapterProvider = DoubleCheck.provider(PresentationModule_ProvideArticleAdapterFactory.create(presentationModule, DaggerAppComponent.this.provideFontHelperProvider, DaggerAppComponent.this.provideArticlesRestRepositoryProvider));

      this.provideGuideAdapterProvider = DoubleCheck.provider(PresentationModule_ProvideGuideAdapterFactory.create(presentationModule, DaggerAppComponent.this.provideFontHelperProvider, DaggerAppComponent.this.provideGuideRestRepositoryProvider));

      this.provideAboutDetailPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideAboutDetailPresenterFactory.create(presentationModule, DaggerAppComponent.this.provideGetLogosInteractorProvider));

      this.provideArticleDetailPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideArticleDetailPresenterFactory.create(presentationModule, provideGetArticleWithIdProvider));

      this.provideGuideDetailPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideGuideDetailPresenterFactory.create(presentationModule, provideGetGuideWithIdProvider, DaggerAppComponent.this.provideGuideRestRepositoryProvider));

      this.provideGuideDamageOverviewPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideGuideDamageOverviewPresenterFactory.create(presentationModule, DaggerAppComponent.this.provideGetDamageDoneListProvider));

      this.provideGuideDamageDetailPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideGuideDamageDetailPresenterFactory.create(presentationModule, DaggerAppComponent.this.provideGetDamageDoneDetailProvider));

      // The tip presenter sees only the composite create-and-upload interactor, never the tip
      // repository directly.
      this.provideTipPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideTipPresenterFactory.create(presentationModule, DaggerAppComponent.this.provideCreateTipAndUploadProvider));

      // Uses the same guide, article and warnings repository instances that the other presenters
      // and adapters receive.
      this.provideSelfdefensePresenterProvider = DoubleCheck.provider(PresentationModule_ProvideSelfdefensePresenterFactory.create(presentationModule, DaggerAppComponent.this.provideGetPublishedIdsProvider, DaggerAppComponent.this.provideGuideRestRepositoryProvider, DaggerAppComponent.this.provideArticlesRestRepositoryProvider, DaggerAppComponent.this.provideWarningsRestRepositoryProvider));

      // Needs only the shared preference manager.
      this.provideNotificationPresenterProvider = DoubleCheck.provider(PresentationModule_ProvideNotificationPresenterFactory.create(presentationModule, DaggerAppComponent.this.providePrefManagerProvider));
    }

    /**
     * Each public inject method delegates to a private helper that sets the screen's fields
     * through its members injector and returns the instance.
     */
    @Override
    public void inject(SplashActivity splashActivity) {  
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {  
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(NavigationBarFragment navigationBarFragment) {  
      injectNavigationBarFragment(navigationBarFragment);
    }

    @Override
    public void inject(WarningPagerFragment warningPagerFragment) {  
      injectWarningPagerFragment(warningPagerFragment);
    }

    @Override
    public void inject(WarningNewFragment warningNewFragment) {  
      injectWarningNewFragment(warningNewFragment);
    }

    @Override
    public void inject(WarningArchivedFragment warningArchivedFragment) {  
      injectWarningArchivedFragment(warningArchivedFragment);
    }

    @Override
    public void inject(WarningDetailFragment warningDetailFragment) {  
      injectWarningDetailFragment(warningDetailFragment);
    }

    @Override
    public void inject(HelpFragment helpFragment) {  
      injectHelpFragment(helpFragment);
    }

    @Override
    public void inject(PartnerLogosActivity partnerLogosActivity) {  
      injectPartnerLogosActivity(partnerLogosActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {  
      injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(TermsActivity termsActivity) {  
      injectTermsActivity(termsActivity);
    }

    @Override
    public void inject(ArticleFragment articleFragment) {  
      injectArticleFragment(articleFragment);
    }

    @Override
    public void inject(ArticleDetailFragment articleDetailFragment) {  
      injectArticleDetailFragment(articleDetailFragment);
    }

    @Override
    public void inject(GuideFragment guideFragment) {  
      injectGuideFragment(guideFragment);
    }

    @Override
    public void inject(GuideDetailFragment guideDetailFragment) {  
      injectGuideDetailFragment(guideDetailFragment);
    }

    @Override
    public void inject(GuideDamageOverviewFragment guideDamageOverviewFragment) {  
      injectGuideDamageOverviewFragment(guideDamageOverviewFragment);
    }

    @Override
    public void inject(GuideDamageDetailFragment guideDamageDetailFragment) {  
      injectGuideDamageDetailFragment(guideDamageDetailFragment);
    }

    @Override
    public void inject(TipFragment tipFragment) {  
      injectTipFragment(tipFragment);
    }

    @Override
    public void inject(SelfdefenseFragment selfdefenseFragment) {  
      injectSelfdefenseFragment(selfdefenseFragment);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {  
      injectNotificationsFragment(notificationsFragment);
    }

    @Override
    public void inject(FaqActivity faqActivity) {  
      injectFaqActivity(faqActivity);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {  
      injectWebViewActivity(webViewActivity);
    }

    /**
     * Takes only app-level singletons, so splash screens injected through different subcomponents
     * still share the font helper, messaging manager and analytics manager.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {  
      SplashActivity_MembersInjector.injectFontHelper(instance, provideFontHelperProvider.get());
      SplashActivity_MembersInjector.injectMessageServiceManager(instance, provideMessageServiceManagerProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The presenter comes from getMainPresenter, so a new one is built each time this runs; the
     * other three fields are singletons.
     */
    private MainActivity injectMainActivity(MainActivity instance) {  
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      MainActivity_MembersInjector.injectFontHelper(instance, provideFontHelperProvider.get());
      MainActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      MainActivity_MembersInjector.injectPrefManager(instance, providePrefManagerProvider.get());
      return instance;
    }

    /**
     * Uses only app-level singletons, with no presenter.
     */
    private NavigationBarFragment injectNavigationBarFragment(NavigationBarFragment instance) {  
      NavigationBarFragment_MembersInjector.injectMessageServiceManager(instance, provideMessageServiceManagerProvider.get());
      NavigationBarFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The pager, new and archived fragments all receive the same presenter object from the
     * memoized provider.
     */
    private WarningPagerFragment injectWarningPagerFragment(WarningPagerFragment instance) {  
      WarningPagerFragment_MembersInjector.injectPresenter(instance, provideWarningPresenterProvider.get());
      WarningPagerFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WarningNewFragment injectWarningNewFragment(WarningNewFragment instance) {  
      WarningNewFragment_MembersInjector.injectPresenter(instance, provideWarningPresenterProvider.get());
      // The adapter, by contrast, is new for each injection via getWarningAdapter.
      WarningNewFragment_MembersInjector.injectAdapter(instance, getWarningAdapter());
      WarningNewFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WarningArchivedFragment injectWarningArchivedFragment(WarningArchivedFragment instance) {  
      WarningArchivedFragment_MembersInjector.injectPresenter(instance, provideWarningPresenterProvider.get());
      WarningArchivedFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      WarningArchivedFragment_MembersInjector.injectFontHelper(instance, provideFontHelperProvider.get());
      // Receives the warnings repository directly: the same instance that the presenter and
      // adapters use.
      WarningArchivedFragment_MembersInjector.injectWarningsRepository(instance, provideWarningsRestRepositoryProvider.get());
      return instance;
    }

    /**
     * Uses the detail presenter, a memoized instance separate from the list presenter.
     */
    private WarningDetailFragment injectWarningDetailFragment(WarningDetailFragment instance) {  
      WarningDetailFragment_MembersInjector.injectPresenter(instance, provideWarningDetailPresenterProvider.get());
      WarningDetailFragment_MembersInjector.injectFonthelper(instance, provideFontHelperProvider.get());
      WarningDetailFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The help presenter is memoized, so repeated HelpFragment injections in one subcomponent
     * share it.
     */
    private HelpFragment injectHelpFragment(HelpFragment instance) {  
      HelpFragment_MembersInjector.injectPresenter(instance, provideHelpPresenterProvider.get());
      HelpFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Gets the about-detail presenter, the only presenter built on the logos interactor.
     */
    private PartnerLogosActivity injectPartnerLogosActivity(PartnerLogosActivity instance) {  
      PartnerLogosActivity_MembersInjector.injectPresenter(instance, provideAboutDetailPresenterProvider.get());
      PartnerLogosActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Only analytics is injected; the About and Terms screens receive no presenter.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {  
      AboutActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TermsActivity injectTermsActivity(TermsActivity instance) {  
      TermsActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The presenter and adapter come from memoized providers, so re-injecting an ArticleFragment
     * through the same subcomponent gives back the same pair.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {  
      ArticleFragment_MembersInjector.injectPresenter(instance, provideArticlePresenterProvider.get());
      ArticleFragment_MembersInjector.injectAdapter(instance, provideArticleAdapterProvider.get());
      ArticleFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ArticleDetailFragment injectArticleDetailFragment(ArticleDetailFragment instance) {  
      ArticleDetailFragment_MembersInjector.injectPresenter(instance, provideArticleDetailPresenterProvider.get());
      ArticleDetailFragment_MembersInjector.injectFonthelper(instance, provideFontHelperProvider.get());
      ArticleDetailFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The presenter and adapter are memoized per subcomponent; the font helper and analytics come
     * from the parent.
     */
    private GuideFragment injectGuideFragment(GuideFragment instance) {  
      GuideFragment_MembersInjector.injectPresenter(instance, provideGuidePresenterProvider.get());
      GuideFragment_MembersInjector.injectAdapter(instance, provideGuideAdapterProvider.get());
      GuideFragment_MembersInjector.injectFontHelper(instance, provideFontHelperProvider.get());
      GuideFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private GuideDetailFragment injectGuideDetailFragment(GuideDetailFragment instance) {  
      GuideDetailFragment_MembersInjector.injectPresenter(instance, provideGuideDetailPresenterProvider.get());
      GuideDetailFragment_MembersInjector.injectFontHelper(instance, provideFontHelperProvider.get());
      GuideDetailFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private GuideDamageOverviewFragment injectGuideDamageOverviewFragment(GuideDamageOverviewFragment instance) {  
      GuideDamageOverviewFragment_MembersInjector.injectFontHelper(instance, provideFontHelperProvider.get());
      GuideDamageOverviewFragment_MembersInjector.injectPresenter(instance, provideGuideDamageOverviewPresenterProvider.get());
      // A fresh damage adapter for each injection, while the presenter is shared.
      GuideDamageOverviewFragment_MembersInjector.injectAdapter(instance, getGuideDamageAdapter());
      GuideDamageOverviewFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Receives no analytics manager, unlike the other guide fragments.
     */
    private GuideDamageDetailFragment injectGuideDamageDetailFragment(GuideDamageDetailFragment instance) {  
      GuideDamageDetailFragment_MembersInjector.injectPresenter(instance, provideGuideDamageDetailPresenterProvider.get());
      GuideDamageDetailFragment_MembersInjector.injectFontHelper(instance, provideFontHelperProvider.get());
      return instance;
    }

    /**
     * The presenter wraps the create-and-upload interactor chain wired in the parent.
     */
    private TipFragment injectTipFragment(TipFragment instance) {  
      TipFragment_MembersInjector.injectPresenter(instance, provideTipPresenterProvider.get());
      TipFragment_MembersInjector.injectFonthelper(instance, provideFontHelperProvider.get());
      TipFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SelfdefenseFragment injectSelfdefenseFragment(SelfdefenseFragment instance) {  
      SelfdefenseFragment_MembersInjector.injectPresenter(instance, provideSelfdefensePresenterProvider.get());
      // The analytics field is set through injectAnalytics rather than injectAnalyticsManager; the
      // value is the same singleton.
      SelfdefenseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsManagerProvider.get());
      SelfdefenseFragment_MembersInjector.injectFonthelper(instance, provideFontHelperProvider.get());
      return instance;
    }

    /**
     * The notification presenter depends only on the preference manager.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {  
      NotificationsFragment_MembersInjector.injectPresenter(instance, provideNotificationPresenterProvider.get());
      NotificationsFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private FaqActivity injectFaqActivity(FaqActivity instance) {  
      FaqActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FaqActivity_MembersInjector.injectPresenter(instance, provideFaqPresenterProvider.get());
      return instance;
    }

    /**
     * Shares the FAQ presenter with FaqActivity: both read the same memoized provider, so within
     * one subcomponent they hold one presenter object.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {  
      WebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      WebViewActivity_MembersInjector.injectPresenter(instance, provideFaqPresenterProvider.get());
      return instance;
    }
  }
}
