/*
 * Declares the members-injection entry points for the app's screens: each inject overload makes
 * Dagger fill the @Inject fields of the passed Activity or Fragment, drawing on PresentationModule
 * bindings and on the bindings of the parent AppComponent's modules. A screen must call its
 * overload before it first reads an injected field, since those fields stay unset until then.
 * Dagger injects only the members of the declared parameter type, so a subclass passed to one of
 * these overloads gets none of its own extra fields filled.
 */
package dk.solnoro.mitdigitaleselvforsvar.injection.components

import dagger.Subcomponent

import dk.nodes.arch.domain.injection.scopes.ActivityScope
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.PartnerLogosActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.TermsActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.FaqActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.WebViewActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageOverviewFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail.GuideDamageDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help.HelpFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.NavigationBarFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications.NotificationsFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefenseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.splash.SplashActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningArchivedFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningNewFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningPagerFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment

/**
 * Per-screen graph: every Activity and Fragment builds its own through AppComponent.plus, so
 * ActivityScope instances live as long as that one screen. There is no inject for MenuFragment;
 * adding one needs a matching override in DaggerAppComponent.
 */
@ActivityScope
@Subcomponent(modules = [PresentationModule::class])
interface PresentationComponent {

    /**
     * The overloads share one name and differ only by parameter type, so the compiler picks one
     * from the static type of the argument, for example inject(this) inside SplashActivity.
     */
    fun inject(splashActivity: SplashActivity)

    fun inject(mainActivity: MainActivity)

    fun inject(navigationBarFragment: NavigationBarFragment)

    fun inject(warningPagerFragment: WarningPagerFragment)

    fun inject(warningNewFragment: WarningNewFragment)

    fun inject(warningArchivedFragment: WarningArchivedFragment)

    fun inject(warningDetailFragment: WarningDetailFragment)

    fun inject(helpFragment: HelpFragment)

    fun inject(partnerLogosActivity: PartnerLogosActivity)

    fun inject(aboutActivity: AboutActivity)

    fun inject(termsActivity: TermsActivity)

    fun inject(articleFragment: ArticleFragment)

    fun inject(articleDetailFragment: ArticleDetailFragment)

    fun inject(guideFragment: GuideFragment)

    fun inject(guideDetailFragment: GuideDetailFragment)

    fun inject(guideDamageOverviewFragment: GuideDamageOverviewFragment)

    fun inject(guideDamageDetailFragment: GuideDamageDetailFragment)

    fun inject(tipFragment: TipFragment)

    fun inject(selfdefenseFragment: SelfdefenseFragment)

    fun inject(notificationsFragment: NotificationsFragment)

    fun inject(faqActivity: FaqActivity)

    /**
     * Adding a screen needs an overload here whose parameter is that exact screen class; without
     * it, inject(this) in the screen fails to compile unless an overload for one of its supertypes
     * applies, which would fill only that supertype's fields.
     */
    fun inject(webViewActivity: WebViewActivity)
}
