package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.selfdefense.GetPublishedIdsInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.PublishedIds
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository

class SelfdefensePresenter(
        val getPublishedIdsInteractor: GetPublishedIdsInteractor,
        val guideRepository: GuideRepository,
        val articlesRepository: ArticlesRepository,
        val warningsRepository: WarningsRepository
) : BasePresenterImpl<SelfdefenseContract.View>(),
        SelfdefenseContract.Presenter, GetPublishedIdsInteractor.Output {

    init {
        getPublishedIdsInteractor.output = this
    }

    override fun onViewCreated(view: SelfdefenseContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)

        loading(true)
        runAction {
            setupTopbar()
            setFonts()
        }

        getPublishedIdsInteractor.run()
    }

    override fun onGetPublishedIds(data: PublishedIds?) {
        if (data == null) return
        setGuides(data.guideIds)
        setArticles(data.articleIds)
        setWarnings(data.warningIds)
        loading(false)
    }

    override fun onGetPublishedIdsError() {
        loading(false)
        runAction { showNetworkError() }
    }

    private fun setWarnings(warningIds: List<Int>) {
        runAction {
            setWarning(warningIds.size, warningsRepository.unReadWarnings.size)
        }
    }

    fun setArticles(articleIds: List<Int>) {
        val readArticles = articlesRepository.getReadArticles()?.readArticles
        readArticles?.let { read ->
            val count = articleIds.size
            // Articles not yet marked as read
            val unreadCount = articleIds.count { !read.contains(it) }

            runAction { setArticle(count, unreadCount) }
        }
    }

    fun setGuides(guideIds: List<Int>) {
        val readGuides = guideRepository.getReadGuides()?.readGuides
        readGuides?.let { read ->
            val count = guideIds.size
            // Guides not yet marked as read
            val unreadCount = guideIds.count { !read.contains(it) }
            runAction { setGuides(count, unreadCount) }
        }
    }

    fun loading(load: Boolean) {
        runAction {
            showLoading(load)
        }
    }
}
