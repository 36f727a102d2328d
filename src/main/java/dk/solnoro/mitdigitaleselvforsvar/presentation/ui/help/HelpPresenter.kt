/*
 * Drives the help screen by starting three independent loads (FAQ, articles, guides) when the view
 * is created and deciding whether to show a help tip from a stored preference. Each interactor's
 * results come back through this presenter's callbacks. Each load has a boolean flag that is set
 * before its interactor runs and cleared in its success or error callback, so a repeated fetch
 * while one is pending does not start another run. Article and guide results also set a "new"
 * indicator when any item is not marked read in its repository.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticlesInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuidesInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Article
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Guide
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository

import timber.log.Timber

class HelpPresenter constructor(private val faqInteractor: GetFaqInteractor,
                                private val getArticlesInteractor: GetArticlesInteractor,
                                private val getGuidesInteractor: GetGuidesInteractor,
                                val prefManager: PrefManager,
                                private val articlesRepository: ArticlesRepository,
                                private val guideRepository: GuideRepository) : BasePresenterImpl<HelpContract.View>(), HelpContract.Presenter,
    GetFaqInteractor.Output, GetArticlesInteractor.Output, GetGuidesInteractor.Output {
    /**
     * Each flag is true from the moment its interactor is started until its success or error
     * callback clears it; while it is true the matching fetch method skips run().
     */
    private var loadingArticles: Boolean = false
    private var loadingFaq: Boolean = false
    private var loadingGuides: Boolean = false

    /**
     * Setting the outputs must come before the run() calls in onViewCreated so that the results
     * reach this presenter's callbacks.
     */
    init {
        faqInteractor.output = this
        getArticlesInteractor.output = this
        getGuidesInteractor.output = this
    }

    override fun onViewCreated(view: HelpContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)

        fetchFaq()
        fetchArticles()
        fetchGuides()

        // The tip shows until dismissHelpTip stores true; with nothing stored, the default false
        // means the tip is shown.
        runAction { it.showHelpTip(!prefManager.getBoolean(PrefManager.Key.hasDismissedHelpTip, false)) }
    }

    override fun dismissHelpTip() {
        // Persisting the flag keeps the tip hidden in later onViewCreated calls, not only on the
        // current screen.
        prefManager.setBoolean(PrefManager.Key.hasDismissedHelpTip, true)
        runAction { it.showHelpTip(false) }
    }

    // region Private methods
    private fun fetchFaq() {
        if (!loadingFaq) {
            loadingFaq = true
            faqInteractor.run()
        }
    }

    private fun fetchArticles() {
        if (!loadingArticles) {
            loadingArticles = true
            getArticlesInteractor.run()
        }
        // This block runs whether or not a load was started, so the view always reflects the
        // current flag; the new-articles indicator is cleared until a result decides it again.
        runAction {
            it.showNewArticlesIndicator(false)
            it.showArticlesLoading(loadingArticles)
        }
    }

    private fun fetchGuides() {
        if (!loadingGuides) {
            loadingGuides = true
            getGuidesInteractor.run()
        }
        runAction {
            it.showNewGuidesIndicator(false)
            it.showGuidesLoading(loadingGuides)
        }
    }
    // endregion

    // region Get FAQ
    override fun onGetFaqList(data: List<Faq>) {
        // The FAQ result only reports availability; it has no loading indicator or read tracking.
        Timber.i("onGetFaqList: ${data.size} entries")
        loadingFaq = false

        runAction { it.showFaqAvailable(data.isNotEmpty()) }
    }

    override fun onGetFaqListError() {
        // Only the flag is cleared, so a later fetchFaq can retry; the FAQ availability shown in
        // the view is left unchanged.
        loadingFaq = false
    }
    // endregion

    // region Get Articles
    override fun onGetArticlesList(data: List<Article>?) {
        runAction {
            loadingArticles = false
            it.showArticlesLoading(false)
            // A null list and an empty list both report no articles; for an empty list the
            // indicator is set to false below, while for null it keeps the false set in
            // fetchArticles.
            it.showArticlesAvailable(data != null && data.isNotEmpty())

            if (data != null) {
                // any stops at the first unread article: for three articles where only the second
                // is unread, two are checked and the result is true.
                val hasNewData = data.any { !articlesRepository.isArticleRead(it.id) }
                it.showNewArticlesIndicator(hasNewData)
            }
        }
    }

    override fun onGetArticlesListError() {
        // An error hides the spinner but leaves article availability and the new indicator as they
        // were.
        loadingArticles = false
        runAction { it.showArticlesLoading(false) }
    }
    // endregion

    // region Get Guides
    override fun onGetGuidesList(data: List<Guide>?) {
        runAction {
            loadingGuides = false
            it.showGuidesLoading(false)
            // Guides follow the same rules as articles: null or empty means unavailable, and the
            // indicator is set only for a non-null list.
            it.showGuidesAvailable(data != null && data.isNotEmpty())

            if (data != null) {
                val hasNewData = data.any { !guideRepository.isGuideRead(it.id) }
                it.showNewGuidesIndicator(hasNewData)
            }
        }
    }

    override fun onGetGuidesListError() {
        loadingGuides = false
        runAction { it.showGuidesLoading(false) }
    }
    // endregion
}
