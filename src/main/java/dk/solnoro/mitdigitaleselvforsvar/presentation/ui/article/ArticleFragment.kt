/*
 * Hosts the article list screen: it inflates the layout, hands itself to the injected presenter,
 * and implements the View callbacks the presenter calls to wire up the RecyclerView, the top bar
 * and pull-to-refresh. Fetched articles go into the adapter and hide the empty state, while
 * network errors show that state along with an activity-level error. Tapping a row marks the
 * article read through the presenter and pushes ArticleDetailFragment on top of contentFl. The
 * presenter and adapter are lateinit fields filled by component.inject, so injectDependencies has
 * to have run before onViewCreated uses them.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Article
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral
import javax.inject.Inject

class ArticleFragment : BaseFragment(), ArticleContract.View {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: ArticleContract.Presenter

    @Inject
    lateinit var adapter: ArticleAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_article_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter's onViewCreated asks for setAdapter, setupTopbar and setupPullToRefresh,
        // so the list is wired from there rather than in this method.
        presenter.onViewCreated(this, lifecycle)
    }

    override fun setupTopbar() {
        setTopbar(getString(R.string.navigation_articles), null, null)
    }

    override fun setupPullToRefresh() {
        // A swipe calls presenter.fetchData, which is ignored while a fetch is already running, so
        // repeated swipes start at most one request.
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshSrl)?.setOnRefreshListener {
            presenter.fetchData()
        }
    }

    override fun onGetArticles(data: List<Article>) {
        adapter.articles = data
        // notifyDataSetChanged rebinds every visible row, which also refreshes each row's read
        // styling.
        adapter.notifyDataSetChanged()
        // The empty state is hidden on success and shown again by showNetworkError.
        requireView().findViewById<FrameLayout>(R.id.emptyStateFl).visibility = View.GONE
    }

    override fun showLoading(loading: Boolean) {
        // Loading is shown only through the refresh spinner, both for the first load and for
        // swipes.
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshSrl)?.isRefreshing = loading
    }

    override fun setAdapter() {
        requireView().findViewById<RecyclerView>(R.id.contentRv).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.contentRv).adapter = adapter
        // The listener reads adapter.articles at click time, so the position indexes the list
        // currently on screen.
        adapter.setClickListener(object : ArticleAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val article = adapter.articles[position]
                val articleDetailFragment =
                    ArticleDetailFragment.newInstance(article.id, Referral.Articles)
                // The article is marked read before navigating. The row shows its read style only
                // when it is next bound, for example by notifyDataSetChanged after a new fetch.
                presenter.markArticleRead(article.id)
                baseActivity?.replaceFragmentOnTop(R.id.contentFl, articleDetailFragment, true)
            }
        })
    }

    override fun showNetworkError() {
        (activity as BaseActivity).showNetworksError()
        // The empty state is shown even if articles from an earlier fetch are still in the
        // adapter.
        requireView().findViewById<FrameLayout>(R.id.emptyStateFl).visibility = View.VISIBLE
    }

    override fun injectDependencies() {
        // Fills the @Inject fields analyticsManager, presenter and adapter.
        component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view so callbacks arriving after the view is destroyed do not touch it, and
        // the adapter so it no longer holds the destroyed list.
        presenter.onViewDetached()
        requireView().findViewById<RecyclerView>(R.id.contentRv).adapter = null
    }
}
