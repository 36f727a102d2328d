/*
 * Fragment that shows archived warnings in a vertical list, driven by the shared WarningContract
 * presenter. The presenter is attached in onViewCreated, asked for data on every onResume and
 * detached in onDestroyView. Only onArchivedWarningsLoaded fills the adapter; onWarningsLoaded
 * just logs the count. Tapping a row opens the warning's detail fragment on top, tagged with the
 * WarningsArchived referral.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_warning_list.*
import timber.log.Timber

class WarningArchivedFragment : BaseFragment(), WarningContract.View {
    @Inject
    lateinit var presenter: WarningContract.Presenter

    @Inject
    lateinit var fontHelper: FontHelper

    @Inject
    lateinit var warningsRepository: WarningsRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    lateinit var adapter: WarningAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_warning_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated(this, lifecycle)

        // Built here from the injected helpers rather than injected itself, so each view creation
        // gets a fresh adapter.
        adapter = WarningAdapter(fontHelper, warningsRepository)
        contentRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        contentRv?.adapter = adapter
        adapter.setClickListener(object : WarningAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The item comes from the adapter's own list, so the position matches the row
                // actually shown.
                val item = adapter.warnings[position]
                // baseActivity is null-safe, so the tap does nothing when no BaseActivity is
                // available.
                baseActivity?.replaceFragmentOnTop(
                    R.id.contentFl,
                    WarningDetailFragment.newInstance(
                        item.id,
                        Referral.WarningsArchived
                    ),
                    true
                )
            }
        })
    }

    /**
     * Refetching on every resume refreshes the list, including read styling, after returning from
     * the detail screen.
     */
    override fun onResume() {
        super.onResume()
        presenter.fetchData()
    }

    override fun showLoading(loading: Boolean) {
        // Stops the pull-to-refresh spinner whatever value loading has.
        pullToRefreshSrl?.isRefreshing = false
    }

    override fun onWarningsLoaded(warnings: List<Warning>) {
        Timber.i("onWarningsLoaded: ${warnings.size}")
    }

    override fun onArchivedWarningsLoaded(warnings: List<Warning>) {
        Timber.i("onArchivedWarningsLoaded: ${warnings.size}")
        // Replaces the contents in place; because the list is mutated directly,
        // notifyDataSetChanged is needed to redraw.
        adapter.warnings.clear()
        adapter.warnings.addAll(warnings)
        adapter.notifyDataSetChanged()
        errorStateFl?.visibility = View.GONE
        // For example, 0 archived warnings shows the empty-archive layout, and 3 hide it.
        emptyArchiveCl?.visibility = if (warnings.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showWarningTip(show: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onViewDetached()
    }

    override fun showNetworkError() {
        (activity as BaseActivity).showNetworksError()
        errorStateFl?.visibility = View.VISIBLE
    }

    override fun injectDependencies() {
        component.inject(this)
    }
}
