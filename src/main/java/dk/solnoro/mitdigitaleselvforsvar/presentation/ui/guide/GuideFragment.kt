package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Guide
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral

import kotlinx.android.synthetic.main.fragment_guide_overview.*

import javax.inject.Inject

/**
 * Guide overview screen; it forwards lifecycle to the presenter, which drives list setup, loading
 * and errors.
 */
class GuideFragment : BaseFragment(), GuideContract.View {
    @Inject lateinit var fontHelper: FontHelper
    @Inject lateinit var presenter: GuideContract.Presenter
    @Inject lateinit var adapter: GuideAdapter
    @Inject lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_guide_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this view to the presenter, which then runs the one-time setup calls below.
        presenter.onViewCreated(this, lifecycle)
    }

    override fun injectDependencies() = component.inject(this)

    override fun setupPullToRefresh() {
        // Null-safe because the synthetic view can be missing once the view is destroyed.
        pullToRefreshSrl?.setOnRefreshListener {
            presenter.fetchData()
        }
    }

    override fun setLoading(loading: Boolean) {
        pullToRefreshSrl?.isRefreshing = loading
    }

    override fun setButtons() {
        adapter.setClickListener(object : GuideAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position is looked up in the list the adapter holds now, so it must match
                // what is shown.
                val guide = adapter.guides[position]
                val fragment = GuideDetailFragment.newInstance(guide.id, Referral.Guides)
                // The detail screen is pushed on top with back-stack support, tagged with the
                // guide list as referral.
                baseActivity?.replaceFragmentOnTop(R.id.contentFl, fragment, true)
            }
        })
    }

    override fun setAdapter() {
        contentRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contentRv.adapter = adapter
    }

    override fun setFonts() {
        helpTv.typeface = fontHelper.roman
    }

    override fun setGuides(guides: List<Guide>) {
        adapter.guides = guides
        adapter.notifyDataSetChanged()
    }

    override fun setupTopbar() {
        setTopbar(getString(R.string.navigation_guides), null, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view so late interactor callbacks are not delivered to a destroyed view.
        presenter.onViewDetached()
    }

    override fun showNetworkError() {
        (activity as BaseActivity).showNetworksError()
    }
}
