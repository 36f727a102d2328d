/*
 * Hosts the damage overview list and carries out the setup and data calls its presenter makes.
 * After onViewCreated, the presenter calls back into the setup methods, then delivers the fetched
 * list through setData into the shared adapter. A pull-to-refresh asks the presenter to fetch
 * again, and setLoading turns the spinner on or off. Tapping a row opens a detail fragment on top,
 * passing the item's id, and records an analytics event.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDone
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail.GuideDamageDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

import javax.inject.Inject

class GuideDamageOverviewFragment : BaseFragment(), GuideDamageOverviewContract.View {

    /**
     * These fields are filled when injectDependencies runs component.inject, and they must be set
     * before onViewCreated uses the presenter.
     */
    @Inject lateinit var presenter: GuideDamageOverviewContract.Presenter
    @Inject lateinit var adapter: GuideDamageAdapter
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var fontHelper: FontHelper


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_guide_damage_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter runs its setup calls against this view here, so the methods below can rely
        // on requireView().
        presenter.onViewCreated(this, lifecycle)
    }

    override fun setupPullToRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshSrl)?.setOnRefreshListener {
            presenter.fetchData()
        }
    }

    override fun setLoading(loading: Boolean) {
        // Both success and error in the presenter pass false here, which stops the refresh
        // spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshSrl)?.isRefreshing = loading
    }

    override fun setAdapter() {
        requireView().findViewById<RecyclerView>(R.id.contentRv)
                .layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.contentRv)
                .adapter = adapter
    }

    override fun setData(data: List<DamageDone>) {
        // The whole list is swapped in and every row is rebound, so each row's divider is
        // recomputed against the new list size.
        adapter.data = data
        adapter.notifyDataSetChanged()
    }

    override fun setupTopbar() {
        setTopbar(getString(R.string.damageisdone_title), null, null)
    }

    override fun setFonts() {
        requireView().findViewById<TextView>(R.id.headerTv).typeface = fontHelper.roman
    }

    override fun setButtons() {
        // The position comes from the holder's adapterPosition when the row is tapped, so it
        // indexes the current data list.
        adapter.setClickListener(object : GuideDamageAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                showDetailView(adapter.data[position])
            }
        })

        (activity as MainActivity).findViewById<ImageView>(R.id.leftIconTopbarIv).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun showDetailView(damageDone: DamageDone) {
        val fragment = GuideDamageDetailFragment()
        val bundle = Bundle()
        // Only the item's id is passed, under the key "id"; the detail screen gets nothing else
        // from this fragment.
        bundle.putInt("id", damageDone.id)
        fragment.arguments = bundle

        analyticsManager.trackDamageIsDoneView(damageDone)

        baseActivity?.replaceFragmentOnTop(R.id.contentFl, fragment, true)
    }

    /**
     * Network errors produce no UI on this screen; the presenter's error path only stops the
     * spinner.
     */
    override fun showNetworkError() {
    }

    /**
     * The presenter sends DAMAGE_OVERVIEW here during setup, but this screen records nothing for
     * it.
     */
    override fun trackEvent(type: ScreenType) {
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Makes the root view focusable in touch mode and gives it focus once the activity is
        // created.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
    }

}
