/*
 * Shows one article's detail screen. The fragment inflates its layout, hands itself to an injected
 * presenter and asks it to load the article whose id comes from the fragment arguments. The
 * presenter then fills the screen through the contract's view methods: title, author, date, HTML
 * body and image, then the bottom share, related-article and related-link sections. Tapping a
 * related item opens a warning, guide or article fragment on top through the hosting activity.
 * Instances are built by newInstance, which writes the id and referral into the arguments bundle
 * that the lazy properties read back.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.ArticleDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.models.RelatedArticle
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.WebActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType
import dk.solnoro.mitdigitaleselvforsvar.util.loadRelatedImage
import dk.solnoro.mitdigitaleselvforsvar.util.setFormatedTime
import dk.solnoro.mitdigitaleselvforsvar.util.shareArticlePicker

import kotlinx.android.synthetic.main.fragment_article_detail.*

import javax.inject.Inject

class ArticleDetailFragment : BaseFragment(), ArticleDetailContract.View {

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var fonthelper: FontHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_article_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view and lifecycle are attached before setup, so the presenter already holds this
        // view when asked to load; reading articleId here triggers its lazy read of the arguments.
        presenter.onViewCreated(this, lifecycle)
        presenter.setup(articleId)

    }

    override fun setFonts() {
        titleTv.typeface = fonthelper.getnhaasGrotesk()
        visitLinkTv.typeface = fonthelper.roman

        shareHeaderBoldTv.typeface = fonthelper.getnhaasGrotesk()
        shareHeaderTopTv.typeface = fonthelper.roman
        shareHeaderBotTv.typeface = fonthelper.roman
        shareMessageTv.typeface = fonthelper.roman
    }

    override fun showLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun setDetail(detail: ArticleDetail) {

        // Hides the empty-state overlay that showNetworkError makes visible, so a later successful
        // load clears an earlier error.
        emptyStateFl.visibility = View.GONE

        titleTv.text = detail.title

        Glide.with(this).load(detail.organization.imageUrl).into(authorIv)
        authorTv.text = detail.organization.name


        dateTv.setFormatedTime(detail.publishedAt)


        setWebview(detail.body)

        // The header image is loaded only when an image URL exists; otherwise exampleIv is left
        // untouched.
        detail.imageUrl?.let {
            Glide.with(requireContext())
                    .load(it)
                    .into(exampleIv)
        }


        // Screen-view tracking happens here, with the referral taken from the arguments, since
        // trackEvent does nothing for this fragment.
        analyticsManager.trackArticleView(detail, referral)
    }

    private fun setWebview(body: String?) {
        contentWv.settings.javaScriptEnabled = true

        // A null body leaves the WebView without content.
        body?.let {
            contentWv.loadDataWithBaseURL("", it, "text/html", "UTF-8", "")
        }

    }


    override fun setBottomView(detail: ArticleDetail) {
        setBottomTranslations()
        setRelatedArticle(detail)
        setRelatedLink(detail)

        // The share picker needs a context, taken from the tapped view; if it is null the tap does
        // nothing.
        shareBtn.setOnClickListener { v -> v.context?.let { detail.shareArticlePicker(it) } }
    }

    private fun setBottomTranslations() {

        shareHeaderBoldTv.text = getString(R.string.article_share_header_bold)

        shareHeaderTopTv.text = getString(R.string.article_share_header_one)
        shareHeaderBotTv.text = getString(R.string.article_share_header_two)

        shareMessageTv.text = getString(R.string.article_share_message)

        shareBtn.text = getString(R.string.article_share_btn)
    }

    private fun setRelatedLink(detail: ArticleDetail) {
        // The link section is filled only when visitUrl is present; with no URL the whole
        // container is hidden instead.
        detail.visitUrl?.let { link ->
            visitAlsoTv.text = getString(R.string.warnings_visitAlso)
            visitAlsoHeaderTv.text = detail.visitText
            visitLinkTv.text = link
            // Assigns the flag rather than combining it, so any other paint flags on the view are
            // replaced by underline alone.
            visitLinkTv.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            visitLinkTv.setOnClickListener {
                analyticsManager.trackArticleRelatedContentClicked(detail)
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", link)
                startActivity(intent)
            }
        } ?: run {
            relatedLinkContainer.visibility = View.GONE
        }

    }

    private fun setRelatedArticle(detail: ArticleDetail) {
        detail.relatedArticle?.let { relatedArticle ->
            relatedHeaderTv?.text = getString(R.string.article_see_also)
            relatedImageTv?.text = relatedArticle.title

            // The boolean passed is true only when the related type is exactly "guide".
            relatedIv.loadRelatedImage(relatedArticle.imageUrl, relatedArticle.type == "guide")


            relatedLl?.setOnClickListener {
                analyticsManager.trackArticleRelatedContentClicked(detail)
                showRelatedItem(relatedArticle)
            }

        } ?: run {
            relateContainer.visibility = View.GONE
        }
    }

    /**
     * Maps the related item's type string to a detail fragment, e.g. type "guide" with id 7 builds
     * GuideDetailFragment.newInstance(7, Referral.ArticleRelated). An unrecognised type shows the
     * network error and empty state and yields null, so no navigation follows.
     */
    internal fun showRelatedItem(relatedArticle: RelatedArticle) {

        val fragment: BaseFragment? = when (relatedArticle.type) {
            "warning" -> {
                WarningDetailFragment.newInstance(relatedArticle.id, Referral.ArticleRelated)
            }
            "guide" -> {
                GuideDetailFragment.newInstance(relatedArticle.id, Referral.ArticleRelated)
            }
            "article" -> {
                newInstance(relatedArticle.id, Referral.ArticleRelated)
            }
            else -> {
                showNetworkError();

                null
            }
        }
        // Navigation happens only when a fragment was built and baseActivity is not null.
        fragment?.let { baseActivity?.replaceFragmentOnTop(R.id.contentFl, it, true) }

    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setupTopbar() {
        setTopbar(getString(R.string.navigation_articles), R.drawable.icon_48_arrow_left_white, null)
        // The back arrow in the top bar pops the activity's back stack rather than finishing the
        // activity.
        activity?.findViewById<ImageView>(R.id.leftIconTopbarIv)?.setOnClickListener { (activity as MainActivity).supportFragmentManager?.popBackStack() }
    }

    override fun showNetworkError() {
        (activity as BaseActivity).showNetworksError()
        emptyStateFl.visibility = View.VISIBLE
    }

    @Inject lateinit var presenter: ArticleDetailContract.Presenter

    /**
     * Falls back to 0 when the fragment was created without arguments.
     */
    private val articleId: Int by lazy { arguments?.getInt(ARG_ID) ?: 0 }
    /**
     * Reads the stored ordinal back as an index into Referral.values(); without arguments this
     * gives the first entry.
     */
    private val referral: Referral by lazy { Referral.values()[arguments?.getInt(ARG_REFERRAL) ?: 0] }

    companion object {
        private const val ARG_ID = "ARG_ID"
        private const val ARG_REFERRAL = "ARG_REFERRAL"
        /**
         * The referral is stored by ordinal, so reordering Referral's entries changes which
         * referral a saved bundle maps back to.
         */
        fun newInstance(articleId: Int, referral: Referral) = ArticleDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, articleId)
                putInt(ARG_REFERRAL, referral.ordinal)
            }
        }
    }

    override fun trackEvent(type: ScreenType) {
        // No tracking on this fragment screen-wise.
    }
}
