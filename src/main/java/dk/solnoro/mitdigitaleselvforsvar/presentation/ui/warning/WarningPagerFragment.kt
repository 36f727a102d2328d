/*
 * Shows the warnings screen as two tab pages, new warnings and archived ones, in a ViewPager2
 * linked to a TabLayout. The fragment registers itself with the injected presenter, which calls
 * back through the view contract. Of those callbacks only the unread-count update changes the UI
 * here, by rewriting the first tab's title. Page fragments are built by the inner adapter, which
 * also logs a section view for each page it creates.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Values

import javax.inject.Inject

class WarningPagerFragment : BaseFragment(), WarningContract.View {

    @Inject
    lateinit var presenter: WarningContract.Presenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_warning_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches this view to the presenter before the pager is set up, since the tab strategy
        // below reads presenter.unreadCount.
        presenter.onViewCreated(this, lifecycle)

        val viewPager = requireView().findViewById<ViewPager2>(R.id.warningVp)
        val adapter = WarningPagerAdapter()
        viewPager.adapter = adapter
        // Swiping is turned off, so the page changes only when a tab is selected.
        viewPager.isUserInputEnabled = false

        TabLayoutMediator(requireView().findViewById(R.id.warningTl), requireView().findViewById(R.id.warningVp), TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                // The "[count]" placeholder is replaced by the unread count, so with 3 unread
                // warnings "3" takes its place; the archived title at position 1 never carries a
                // count.
                0 -> tab.text = Translation.warnings.warningSegmentTitle.replace("[count]", presenter.unreadCount.toString())
                1 -> tab.text = Translation.warnings.archivedSegmentTitle
                else -> tab.text = ""
            }

        }).attach()

        setTopbar(getString(R.string.warnings_title), null, null)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Requests a redraw of the tab strip each time the screen returns; the titles themselves
        // are set only by the mediator and by onWarningsLoaded.
        requireView().findViewById<TabLayout>(R.id.warningTl).invalidate()
    }

    override fun showLoading(loading: Boolean) {

    }

    override fun onWarningsLoaded(warnings: List<Warning>) {
        // Counts the unread entries in the list received, so 4 warnings with 1 read give 3, and
        // writes that into the first tab; the safe calls make this a no-op once the view or tab is
        // gone.
        val unreadCount = warnings.filter { !it.isRead }.size
        view?.findViewById<TabLayout>(R.id.warningTl)?.getTabAt(0)?.text = Translation.warnings.warningSegmentTitle.replace("[count]", unreadCount.toString())
    }

    override fun onArchivedWarningsLoaded(warnings: List<Warning>) {

    }

    override fun showNetworkError() {

    }

    override fun showWarningTip(show: Boolean) {

    }


    inner class WarningPagerAdapter : FragmentStateAdapter(this@WarningPagerFragment) {
        /**
         * Fixed at two pages, matching the two titles the tab strategy sets.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> {
                    val fragment = WarningNewFragment()
                    // The section view is logged when the adapter creates the page fragment, not
                    // each time the tab is shown.
                    analyticsManager.trackSectionView(Values.Sections.Warnings)
                    return fragment
                }
                1 -> {
                    val fragment = WarningArchivedFragment()
                    analyticsManager.trackSectionView(Values.Sections.WarningsArchived)
                    return fragment
                }
                else -> return Fragment()
            }
        }
    }
}
