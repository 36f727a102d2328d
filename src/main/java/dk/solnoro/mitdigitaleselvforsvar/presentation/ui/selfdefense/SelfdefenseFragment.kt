/*
 * Shows how far the user has got through warnings, articles and guides. SelfdefenseFragment is the
 * contract's View: onCreateView keeps the inflated root, and onViewCreated binds the fragment and
 * its lifecycle to the presenter and logs a section view. Each category setter takes a total and
 * an unread count, computes viewed = total − unread, and fills a "[count]"/"[total]" template. It
 * then picks a green, yellow or red icon, border and status text from the viewed ratio. A loading
 * skeleton is built lazily over the root view, so rootView must be set before showLoading(true) is
 * called.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Values

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_selfdefense_overview.*

import javax.inject.Inject

class SelfdefenseFragment : BaseFragment(), SelfdefenseContract.View {

    @Inject
    lateinit var presenter: SelfdefenseContract.Presenter

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var fonthelper: FontHelper

    /**
     * Built on the first showLoading(true) and reused after that, so later loads only call show()
     * again. hideSkeleton checks isInitialized, so hiding before any show does nothing.
     */
    lateinit var skeletonScreen: ViewSkeletonScreen
    /**
     * Assigned in onCreateView. showSkeleton reads it, and reading it before the view is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    /**
     * Delegates to the host activity, which is cast to BaseActivity, so the fragment must be
     * hosted by one.
     */
    override fun showNetworkError() {
        (activity as BaseActivity).showNetworksError()
    }

    override fun showLoading(loading: Boolean) {
        if (loading) showSkeleton() else hideSkeleton()
    }

    private fun hideSkeleton() {

        if (this::skeletonScreen.isInitialized) skeletonScreen.hide()
    }

    private fun showSkeleton() {

        if (!this::skeletonScreen.isInitialized) {
            // Overlays rootView with the skeleton_selfdefense layout in white, with a 1000 ms
            // animation duration, and shows it straight away.
            skeletonScreen = Skeleton.bind(rootView)
                .load(R.layout.skeleton_selfdefense)
                .color(R.color.white)
                .duration(1000)
                .show()
        } else {
            skeletonScreen.show()
        }
    }

    override fun setWarning(totalCount: Int, unreadCount: Int) {

        // Example: total 10 and unread 3 give viewed 7, so the ratio is 0.7 and falls in the
        // yellow band.
        val viewedCount = totalCount - unreadCount

        var unlocalizedString = getString(R.string.mydefence_warnings_completed)

        // With viewed 7 of 10, "[count]" becomes "7" and "[total]" becomes "10". A placeholder
        // missing from the resource text is left as it is.
        val string = unlocalizedString.replace("[count]", viewedCount.toString()).replace("[total]", totalCount.toString())

        warningTv.text = string

        // Ratio bands: above 0.74 green, above 0.2 up to 0.74 yellow, at or below 0.2 red. With
        // totalCount 0 the ratio is NaN (or infinite when unread is negative) and only the infinite
        // case lands in a band.
        if (viewedCount.toDouble() / totalCount > 0.74) {
            warningIv.setImageResource(R.drawable.icon_96_advarsler_active)
            warningIv.background = ContextCompat.getDrawable(context!!, R.drawable.circle_green_border)
            // The "complete" text appears only when the ratio is exactly 1.0, that is, when unread
            // is 0. Example: 8 of 10 viewed gives 0.8, which is green but still shows the
            // incomplete text.
            warningReadTv.text = if (viewedCount.toDouble() / totalCount == 1.0) getString(R.string.mydefence_warnings_complete) else getString(R.string.mydefence_warnings_incomplete)
        }
        // For finite ratios the three conditions do not overlap, so exactly one block sets the
        // icon, border and text.
        if (viewedCount.toDouble() / totalCount > 0.2 && viewedCount.toDouble() / totalCount <= 0.74) {
            warningIv.setImageResource(R.drawable.icon_96_advarsler_yellow)
            warningIv.background = ContextCompat.getDrawable(context!!, R.drawable.circle_yellow_border)
            warningReadTv.text = getString(R.string.mydefence_warnings_incomplete)
        }
        if (viewedCount.toDouble() / totalCount <= 0.2) {
            warningIv.setImageResource(R.drawable.icon_96_advarsler_red)
            warningIv.background = ContextCompat.getDrawable(context!!, R.drawable.circle_red_border)
            warningReadTv.text = getString(R.string.mydefence_warnings_incomplete)
        }
    }

    /**
     * Follows the same steps and ratio bands as setWarning, but uses the article template,
     * drawables and texts.
     */
    override fun setArticle(totalCount: Int, unreadCount: Int) {

        val viewedCount = totalCount - unreadCount
        var unlocalizedString = getString(R.string.mydefence_articles_completed)

        val string = unlocalizedString.replace("[count]", viewedCount.toString()).replace("[total]", totalCount.toString())

        articleTv.text = string
        if (viewedCount.toDouble() / totalCount > 0.74) {
            articleIv.setImageResource(R.drawable.icon_96_articles_active)
            articleIv.background = ContextCompat.getDrawable(context!!, R.drawable.circle_green_border)
            articleReadTv.text = if (viewedCount.toDouble() / totalCount == 1.0) getString(R.string.mydefence_articles_complete) else getString(R.string.mydefence_articles_incomplete)
        }
        if (viewedCount.toDouble() / totalCount > 0.2 && viewedCount.toDouble() / totalCount <= 0.74) {
            articleIv.setImageResource(R.drawable.icon_96_articles_yellow)
            articleIv.background = ContextCompat.getDrawable(context!!, R.drawable.circle_yellow_border)
            articleReadTv.text = getString(R.string.mydefence_articles_incomplete)
        }
        if (viewedCount.toDouble() / totalCount <= 0.2) {
            articleIv.setImageResource(R.drawable.icon_96_articles_red)
            articleIv.background = ContextCompat.getDrawable(context!!, R.drawable.circle_red_border)
            articleReadTv.text = getString(R.string.mydefence_articles_incomplete)
        }
    }

    /**
     * Follows the same steps and ratio bands as setWarning, but uses the guides resources and the
     * plain green/yellow/red drawables for the icon.
     */
    override fun setGuides(totalCount: Int, unreadCount: Int) {

        val viewedCount = totalCount - unreadCount
        var unlocalizedString = getString(R.string.mydefence_guides_completed)

        val string = unlocalizedString.replace("[count]", viewedCount.toString()).replace("[total]", totalCount.toString())

        guidesTv.text = string
        if (viewedCount.toDouble() / totalCount > 0.74) {
            guidesIv.setImageResource(R.drawable.green)
            guidesIv.background = ContextCompat.getDrawable(context!!, R.drawable.circle_green_border)
            guidesReadTv.text = if (viewedCount.toDouble() / totalCount == 1.0) getString(R.string.mydefence_guides_complete) else getString(R.string.mydefence_guides_incomplete)
        }
        if (viewedCount.toDouble() / totalCount > 0.2 && viewedCount.toDouble() / totalCount <= 0.74) {
            guidesIv.setImageResource(R.drawable.yellow)
            guidesIv.background = ContextCompat.getDrawable(context!!, R.drawable.circle_yellow_border)
            guidesReadTv.text = getString(R.string.mydefence_guides_incomplete)
        }
        if (viewedCount.toDouble() / totalCount <= 0.2) {
            guidesIv.setImageResource(R.drawable.red)
            guidesIv.background = ContextCompat.getDrawable(context!!, R.drawable.circle_red_border)
            guidesReadTv.text = getString(R.string.mydefence_guides_incomplete)
        }
    }

    override fun setupTopbar() {
        setTopbar(getString(R.string.mydefence_title), null, null)

        val activity: MainActivity? = activity as MainActivity
        // The click listener looks up the activity again when it runs, so a click after the
        // fragment has detached triggers no back press.
        if (activity != null) activity.leftIconTopbarIv?.setOnClickListener {
            this@SelfdefenseFragment.activity?.onBackPressed()
        }
    }

    override fun setFonts() {
        // topbarTv belongs to the activity_main layout, not the fragment's layout, so the host has
        // to be a MainActivity.
        val activity = activity as MainActivity
        activity?.topbarTv!!.typeface = fonthelper.roman
        headerTv!!.typeface = fonthelper.roman
        warningTitleTv!!.typeface = fonthelper.roman
        // Count lines use getnhaasGrotesk, while titles and status lines use roman. This holds for
        // every category below.
        warningTv!!.typeface = fonthelper.getnhaasGrotesk()
        warningReadTv!!.typeface = fonthelper.roman
        articleHeaderTv!!.typeface = fonthelper.roman
        articleTv!!.typeface = fonthelper.getnhaasGrotesk()
        articleReadTv!!.typeface = fonthelper.roman

        guidesHeaderTv!!.typeface = fonthelper.roman
        guidesTv!!.typeface = fonthelper.getnhaasGrotesk()
        guidesReadTv!!.typeface = fonthelper.roman
    }

    override fun injectDependencies() {
        // Fills the @Inject fields. presenter, analytics and fonthelper are lateinit and throw if
        // they are read before this runs.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so container only supplies layout params, and the fragment
        // framework attaches the view itself.
        val view = inflater.inflate(R.layout.fragment_selfdefense_overview, container, false)
        rootView = view

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds this fragment as the presenter's view, together with its lifecycle. The setters
        // write to views of fragment_selfdefense_overview, so they only work once the view exists.
        presenter.onViewCreated(view = this, lifecycle = lifecycle)

        // Runs each time the view is created, so returning to this screen from the back stack logs
        // the section again.
        analytics.trackSectionView(title = Values.Sections.MySelfDefence)
    }

}
