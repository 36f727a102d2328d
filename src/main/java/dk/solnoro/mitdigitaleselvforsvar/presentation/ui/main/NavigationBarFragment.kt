/*
 * Runs the app's bottom navigation bar. Each of four tab views switches the content area to one
 * kept fragment instance and sets the top bar title. Tab content lives in contentFl. Switching
 * tabs hides the previous fragment and shows the next, after popping every back-stack entry so
 * that detail screens stacked over a tab are dropped. After the view is created, the tab listeners
 * are wired and the warnings tab is shown. Any id held by messageServiceManager then opens a
 * matching detail screen on top.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceManager
import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceType
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help.HelpFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.menu.MenuFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications.NotificationsFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningPagerFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Values

import kotlinx.android.synthetic.main.fragment_navigation_bar.*

import javax.inject.Inject

class NavigationBarFragment : BaseFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var messageServiceManager: MessageServiceManager

    /**
     * Tab fragment currently visible in contentFl, or null before the first switch.
     * switchMenuFragment compares against it to skip re-showing the same tab.
     */
    var shownFragment: Fragment? = null
    /**
     * Each tab fragment is created once with this fragment and reused, so its state survives
     * switching away and back.
     */
    var warningFragment = WarningPagerFragment()
    var helpFragment = HelpFragment()
    var menuFragment = MenuFragment()
    var tipFragment = TipFragment()
    var notificationFragment = NotificationsFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_navigation_bar, container, false)
    }

    /**
     * The synthetic tab views used by setupNavigation and initialize exist only once the layout
     * has been inflated, so both run here rather than earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation()
        initialize()
    }

    private fun setupNavigation() {
        warningNavLl.setOnClickListener { showWarningOverview() }
        tipNavLl.setOnClickListener { showTipOverview() }
        helpNavLl.setOnClickListener { showHelp() }
        menuNavLl.setOnClickListener { showMenu() }
    }

    fun showWarningOverview() {
        setSelected(warningNavLl)
        switchMenuFragment(warningFragment)
        setTopbar(Translation.mainnavigation.warnings, null, null)
    }

    fun showTipOverview() {
        // Only the tip tab reports a section view to analytics.
        analyticsManager.trackSectionView(Values.Sections.TipUs)
        setSelected(tipNavLl)
        switchMenuFragment(tipFragment)
        setTopbar(Translation.mainnavigation.tipUs, null, null)
    }

    fun showHelp() {
        setSelected(helpNavLl)
        switchMenuFragment(helpFragment)
        setTopbar(Translation.help.title, null, null)
    }

    fun showMenu() {
        setSelected(menuNavLl)
        switchMenuFragment(menuFragment)
        setTopbar(Translation.menu.title, null, null)
    }

    /**
     * Marks one tab active and unclickable, so tapping the current tab again does nothing. The
     * other tabs become clickable again through resetSelections.
     */
    private fun setSelected(tab: View) {
        resetSelections()
        tab.isSelected = true
        tab.isClickable = false
    }

    private fun resetSelections() {
        warningNavLl.isSelected = false
        tipNavLl.isSelected = false
        helpNavLl.isSelected = false
        menuNavLl.isSelected = false
        warningNavLl.isClickable = true
        tipNavLl.isClickable = true
        helpNavLl.isClickable = true
        menuNavLl.isClickable = true
    }

    /**
     * Shows the warnings tab directly rather than through showWarningOverview, so no top bar text
     * is set here. It then honours any pending redirect.
     */
    private fun initialize() {
        switchMenuFragment(warningFragment)
        resetSelections()
        warningNavLl.isSelected = true
        checkForRedirect()
    }

    /**
     * Reads the pending message held by messageServiceManager and does nothing when its id is
     * null. The referral is Push only when dataFrom is exactly "push"; any other value, null
     * included, counts as Direct. Types other than warning, article and guide are ignored.
     */
    private fun checkForRedirect() {
        messageServiceManager.id?.let {
            val referral = when (messageServiceManager.dataFrom) {
                "push" -> Referral.Push
                else -> Referral.Direct
            }

            when (messageServiceManager.type) {
                MessageServiceType.WARNING -> showWarningDetail(it, referral)
                MessageServiceType.ARTICLE -> showArticleDetail(it, referral)
                MessageServiceType.GUIDE -> showGuideDetail(it, referral)
                else -> Unit
            }
        }
    }

    /**
     * The id arrives as a string. An id of "42" opens guide 42 on top of contentFl. A non-numeric
     * id such as "abc" makes toInt throw; runCatching swallows the exception and no screen opens.
     */
    private fun showGuideDetail(guideId: String, referral: Referral) {
        runCatching {
            val guideIdInt = guideId.toInt()
            val fragment = GuideDetailFragment.newInstance(guideIdInt, referral)
            baseActivity?.replaceFragmentOnTop(R.id.contentFl, fragment, true)
        }
    }

    /**
     * Selects the warnings tab first so it lies beneath the detail screen. Unlike the article and
     * guide paths, this path also passes the manager's cdnUrl.
     */
    private fun showWarningDetail(warningId: String, referral: Referral) {
        showWarningOverview()
        runCatching {
            val warningIdInt = warningId.toInt()
            val fragment = WarningDetailFragment.newInstance(warningIdInt, referral, messageServiceManager.cdnUrl)
            baseActivity?.replaceFragmentOnTop(R.id.contentFl, fragment, true)
        }
    }

    private fun showArticleDetail(articleId: String, referral: Referral) {
        runCatching {
            val articleIdInt = articleId.toInt()
            val fragment = ArticleDetailFragment.newInstance(articleIdInt, referral)
            baseActivity?.replaceFragmentOnTop(R.id.contentFl, fragment, true)
        }
    }

    /**
     * Re-selecting the fragment already shown returns early, which skips the back-stack pop and
     * the keyboard hide.
     */
    private fun switchMenuFragment(fragment: Fragment) {
        if (shownFragment == fragment) return

        (activity as? BaseActivity)?.supportFragmentManager?.apply {
            // Drop any detail screens stacked on top of the current tab
            while (backStackEntryCount > 0) {
                // The pop is synchronous, so the stack is empty before the new transaction is
                // built.
                popBackStackImmediate()
            }

            beginTransaction().apply {
                // The fragment is added only on first use; later switches just show the existing
                // instance.
                if (!fragment.isAdded) {
                    add(R.id.contentFl, fragment)
                }
                shownFragment?.let {
                    hide(it)
                }
                setCustomAnimations(R.anim.anim_enter_fragment,R.anim.anim_exit_fragment, R.anim.anim_pop_enter_fragment, R.anim.anim_pop_exit_fragment)
                show(fragment)
                commit()
            }

            // Set right after commit() is scheduled. It reflects the requested tab even though the
            // transaction itself runs later.
            shownFragment = fragment
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        activity?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the focused view's window token, falling back to a new View not attached to any
            // window when nothing has focus.
            inputMethodManager.hideSoftInputFromWindow((it.currentFocus ?: View(activity)).windowToken, 0)
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

}
