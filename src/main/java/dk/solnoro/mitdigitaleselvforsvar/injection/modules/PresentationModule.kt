/*
 * Binds each screen's presenter contract, plus two list adapters, to a concrete implementation in
 * Dagger's activity-scoped graph. Dagger reads each provider's parameters, resolves the
 * interactors, repositories, preferences, Realm and font helper from other bindings, and this code
 * passes them positionally into the matching constructor. Because every provider carries
 * ActivityScope, a component of that scope builds each presenter or adapter once and hands the
 * same instance to every injection site within it. The providers share nothing with each other
 * except those injected dependencies, and Dagger, not this code, decides when each one is called.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.modules

import dagger.Module
import dagger.Provides

import dk.nodes.arch.domain.injection.scopes.ActivityScope
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.about.GetLogosInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticleWithIdInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticlesInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneDetailInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneListInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqDetailInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuideWithIdInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuidesInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.selfdefense.GetPublishedIdsInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipAndUploadPicInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningWithIdInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsWithCdnUrlInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutDetailContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutDetailPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleAdapter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticlePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.FaqContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.FaqPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideAdapter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuidePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageOverviewContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageOverviewPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail.GuideDamageDetailContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail.GuideDamageDetailPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help.HelpContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help.HelpPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications.NotificationContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications.NotificationsPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefenseContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefensePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningPresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailContract
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailPresenter
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper

import io.realm.Realm

/**
 * The class holds no fields, so its providers depend only on their arguments. Each binding is
 * keyed by its declared return type, so adding a second provider for a contract that already has
 * one would make the component fail to compile.
 */
@Module
class PresentationModule {

    /**
     * Consumers request MainContract.Presenter, never MainPresenter, so swapping the
     * implementation means changing only this body. Dagger resolves the parameters by type, but
     * they are passed to the constructor by position, so a change to MainPresenter's parameter
     * order must be mirrored in this call.
     */
    @Provides
    @ActivityScope
    fun provideMainPresenter(
        getWarningsInteractor : GetWarningsInteractor,
        warningsRepository : WarningsRepository,
        prefManager : PrefManager
                            ) : MainContract.Presenter = MainPresenter(getWarningsInteractor, warningsRepository, prefManager)

    /**
     * Unlike the main screen, the warning list presenter also receives a Realm instance from the
     * graph. Realm instances are confined to the thread that opened them, so the binding that
     * supplies this one decides which thread the presenter may use it on.
     */
    @Provides
    @ActivityScope
    fun provideWarningPresenter(
        getWarningsInteractor : GetWarningsInteractor,
        warningsRepository : WarningsRepository,
        realm : Realm,
        prefManager : PrefManager
                               ) : WarningContract.Presenter = WarningPresenter(getWarningsInteractor, warningsRepository, realm, prefManager)

    /**
     * The detail presenter takes two separate warning interactors, one looking up by id and one
     * named for CDN URLs, alongside the repository. Dagger needs a binding for all three, or the
     * component fails to compile.
     */
    @Provides
    @ActivityScope
    fun provideWarningDetailPresenter(
        getWarningWithIdInteractor : GetWarningWithIdInteractor,
        getWarningsWithCdnUrlInteractor : GetWarningsWithCdnUrlInteractor,
        warningsRepository : WarningsRepository
                                     ) : WarningDetailContract.Presenter = WarningDetailPresenter(getWarningWithIdInteractor, getWarningsWithCdnUrlInteractor, warningsRepository)

    /**
     * The list presenter asks for the same GetArticlesInteractor type as the help presenter below.
     * Whether both receive one shared instance depends on how that interactor is scoped where it
     * is bound.
     */
    @Provides
    @ActivityScope
    fun provideArticlePresenter(
        getArticlesInteractor : GetArticlesInteractor,
        articlesRepository : ArticlesRepository
                               ) : ArticleContract.Presenter = ArticlePresenter(getArticlesInteractor, articlesRepository)


    /**
     * The article detail presenter gets only the by-id interactor, not the repository the list
     * presenter uses.
     */
    @Provides
    @ActivityScope
    fun provideArticleDetailPresenter(
        getArticleWithIdInteractor : GetArticleWithIdInteractor
                                     ) : ArticleDetailContract.Presenter = ArticleDetailPresenter(getArticleWithIdInteractor)

    /**
     * Combines the FAQ, article and guide interactors with preferences and two repositories. The
     * arguments are passed in the same order as HelpPresenter's constructor, so reordering its
     * parameters needs the same change here.
     */
    @Provides
    @ActivityScope
    fun provideHelpPresenter(
        getFaqInteractor : GetFaqInteractor,
        getArticlesInteractor : GetArticlesInteractor,
        getGuidesInteractor : GetGuidesInteractor,
        prefManager : PrefManager,
        articlesRepository : ArticlesRepository,
        guideRepository : GuideRepository
                            ) : HelpContract.Presenter =
        HelpPresenter(
            getFaqInteractor,
            getArticlesInteractor,
            getGuidesInteractor,
            prefManager,
            articlesRepository,
            guideRepository)


    /**
     * The guide list needs only the guides interactor. The detail provider below adds
     * GuideRepository next to the by-id lookup.
     */
    @Provides
    @ActivityScope
    fun provideGuidePresenter(
        getGuidesInteractor : GetGuidesInteractor
                             ) : GuideContract.Presenter = GuidePresenter(getGuidesInteractor)

    @Provides
    @ActivityScope
    fun provideGuideDetailPresenter(
        getGuideWithIdInteractor : GetGuideWithIdInteractor,
        guideRepository : GuideRepository
                                   ) : GuideDetailContract.Presenter = GuideDetailPresenter(getGuideWithIdInteractor, guideRepository)

    /**
     * The damage overview receives just the list interactor. Its detail counterpart below receives
     * only the detail interactor, so the two presenters share no injected dependency.
     */
    @Provides
    @ActivityScope
    fun provideGuideDamageOverviewPresenter(
        getDamageDoneListInteractor : GetDamageDoneListInteractor
                                           ) : GuideDamageOverviewContract.Presenter = GuideDamageOverviewPresenter(getDamageDoneListInteractor)

    @Provides
    @ActivityScope
    fun provideGuideDamageDetailPresenter(
        getDamageDoneDetailInteractor : GetDamageDoneDetailInteractor
                                         ) : GuideDamageDetailContract.Presenter = GuideDamageDetailPresenter(getDamageDoneDetailInteractor)

    /**
     * A single interactor both creates the tip and uploads the picture, so the presenter depends
     * on nothing else from the graph.
     */
    @Provides
    @ActivityScope
    fun provideTipPresenter(
        createTipAndUploadPicInteractor : CreateTipAndUploadPicInteractor
                           ) : TipContract.Presenter = TipPresenter(createTipAndUploadPicInteractor)

    /**
     * Self-defense is the only presenter here that takes the guide, article and warnings
     * repositories together, alongside the published-ids interactor.
     */
    @Provides
    @ActivityScope
    fun provideSelfdefensePresenter(
        getPublishedIdsInteractor : GetPublishedIdsInteractor,
        guideRepository : GuideRepository,
        articlesRepository : ArticlesRepository,
        warningsRepository : WarningsRepository
                                   ) : SelfdefenseContract.Presenter = SelfdefensePresenter(
        getPublishedIdsInteractor,
        guideRepository,
        articlesRepository,
        warningsRepository)

    /**
     * The about detail presenter depends solely on the logos interactor.
     */
    @Provides
    @ActivityScope
    fun provideAboutDetailPresenter(
        getLogosInteractor : GetLogosInteractor
                                   ) : AboutDetailContract.Presenter = AboutDetailPresenter(getLogosInteractor)

    /**
     * Adapters are returned as concrete classes rather than through a contract, so injection sites
     * must request GuideAdapter or ArticleAdapter directly. Within one scoped component, the same
     * adapter instance is reused.
     */
    @Provides
    @ActivityScope
    fun provideGuideAdapter(fontHelper : FontHelper, guideRepository : GuideRepository)
        : GuideAdapter = GuideAdapter(fontHelper, guideRepository)

    /**
     * The article adapter follows the guide adapter's pattern, pairing FontHelper with its own
     * repository.
     */
    @Provides
    @ActivityScope
    fun provideArticleAdapter(fontHelper : FontHelper, articlesRepository : ArticlesRepository)
        : ArticleAdapter = ArticleAdapter(fontHelper, articlesRepository)

    /**
     * The notifications presenter draws only on PrefManager, with no interactor or repository.
     */
    @Provides
    @ActivityScope
    fun provideNotificationPresenter(
        prefManager : PrefManager
                                    ) : NotificationContract.Presenter = NotificationsPresenter(prefManager)

    /**
     * Both the FAQ list and FAQ detail interactors go to a single presenter, whereas articles and
     * guides bind separate list and detail presenters.
     */
    @Provides
    @ActivityScope
    fun provideFaqPresenter(
        getFaqInteractor : GetFaqInteractor,
        getFaqDetailInteractor : GetFaqDetailInteractor
                           ) : FaqContract.Presenter = FaqPresenter(getFaqInteractor, getFaqDetailInteractor)
}
