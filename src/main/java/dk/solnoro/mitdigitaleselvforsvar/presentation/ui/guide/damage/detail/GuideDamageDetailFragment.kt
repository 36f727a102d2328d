/*
 * Shows one damage-done guide entry as a header text plus an HTML body in a WebView, with a
 * skeleton placeholder while it loads. Once its view exists, the fragment hands itself and its
 * lifecycle to the injected presenter, then asks it to fetch the entry whose id came in the
 * arguments. The presenter then calls back setupTopbar, setfonts, setLoading and setData. The
 * skeleton is built on its first show and reused after that, so setLoading(false) before any show
 * does nothing.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

import javax.inject.Inject

class GuideDamageDetailFragment: BaseFragment(), GuideDamageDetailContract.View {

    @Inject lateinit var presenter: GuideDamageDetailContract.Presenter

    @Inject lateinit var fontHelper: FontHelper

    lateinit var rootView: android.view.View
    lateinit var skeletonScreen: ViewSkeletonScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        rootView = inflater.inflate(R.layout.fragment_guide_damage_detail, container, false)
        return rootView
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this, lifecycle)

        // A missing argument gives null, which the presenter ignores without starting a load; a
        // value under "id" that is not an Int makes this cast throw.
        val id = arguments?.get("id") as Int?
        presenter.fetchData(id)
    }

    override fun setupTopbar() {
        setTopbar(getString(R.string.damageisdone_title), R.drawable.icon_48_arrow_left_white, null)
        (activity as MainActivity).findViewById<ImageView>(R.id.leftIconTopbarIv).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setLoading(loading: Boolean) {
        if(loading) showSkeleton() else hideSkeleton()
    }

    private fun hideSkeleton() {
        if(::skeletonScreen.isInitialized) {
            skeletonScreen.hide()
        }
    }

    private fun showSkeleton() {
        if(::skeletonScreen.isInitialized.not()) {
            skeletonScreen = Skeleton.bind(rootView)
                .load(R.layout.skeleton_guide_damage_detail)
                .color(R.color.lightGrey20)
                .duration(1000)
                .show()
        } else {
            skeletonScreen.show()
        }
    }

    override fun setData(header: String, mimetype: String, encoding: String, html: String) {
        requireView().findViewById<TextView>(R.id.headerTv).text = header
        // The base and history URLs are empty strings; the mime type and encoding come from the
        // presenter as text/html and UTF-8.
        requireView().findViewById<WebView>(R.id.contentWw).loadDataWithBaseURL(
            "",
            html,
            mimetype,
            encoding,
            ""
        )
    }

    override fun setfonts() {
        requireView().findViewById<TextView>(R.id.headerTv).typeface = fontHelper.roman
    }

    override fun showNetworkError() {
        (activity as BaseActivity).showNetworksError()
    }

    override fun trackEvent(type: ScreenType) {
    }
}
