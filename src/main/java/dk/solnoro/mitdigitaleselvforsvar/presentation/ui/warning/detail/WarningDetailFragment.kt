/*
 * Displays one warning on a presenter-driven screen. The contract overrides below are how the
 * presenter reaches it. newInstance stores either a numeric id or, for push referrals, a CDN URL
 * in the arguments. onViewCreated passes both to the presenter. setDetail fills the header, the
 * HTML body and the example image, then records a view event; setBottomView fills the share block
 * and the optional related warning and related link. setDetail and showNetworkError share the
 * empty-state overlay: the first hides it and the second shows it again.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.WebActivity
import dk.solnoro.mitdigitaleselvforsvar.util.loadRelatedImage
import dk.solnoro.mitdigitaleselvforsvar.util.setFormatedTime
import dk.solnoro.mitdigitaleselvforsvar.util.shareWarningPicker
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

import javax.inject.Inject

class WarningDetailFragment : BaseFragment(), WarningDetailContract.View {

	companion object {

		private const val ARG_ID = "ARG_ID"
		private const val ARG_REFERRAL = "ARG_REFERRAL"
		private const val ARG_CDNURL = "ARG_CDNURL"

		/**
		 * The referral is stored by its ordinal, so reading it back depends on Referral keeping
		 * its constant order. For Referral.Push the id is not stored; for every other referral
		 * cdnURL is ignored.
		 */
		fun newInstance(id: Int, referral: Referral, cdnURL: String? = null): WarningDetailFragment {
			val fragment = WarningDetailFragment()

			val args = Bundle().apply {
				when (referral) {
					// Push notifications identify the warning by its CDN URL instead of an id
					Referral.Push -> {
						putString(ARG_CDNURL, cdnURL)
						putInt(ARG_REFERRAL, referral.ordinal)
					}
					else -> {
						putInt(ARG_ID, id)
						putInt(ARG_REFERRAL, referral.ordinal)
					}
				}
			}
			fragment.arguments = args
			return fragment
		}

	}


	@Inject lateinit var analyticsManager: AnalyticsManager
	@Inject lateinit var fonthelper: FontHelper
	@Inject lateinit var presenter: WarningDetailContract.Presenter

	/**
	 * Bundle.getInt returns 0 for a missing key, so this throws only when arguments itself is
	 * null; a missing referral would decode as the first Referral constant.
	 */
	private val referral: Referral by lazy { Referral.values()[arguments?.getInt(ARG_REFERRAL) ?: throw IllegalArgumentException("Required value was null.")] }
	/**
	 * Push instances never write ARG_ID, so this resolves to 0 and the presenter receives 0
	 * together with the CDN URL.
	 */
	private val warningId: Int by lazy { arguments?.getInt(ARG_ID) ?: throw IllegalArgumentException("Required value was null.") }
	/**
	 * Null for every instance not created with Referral.Push.
	 */
	private val cdnURL: String? by lazy { arguments?.getString(ARG_CDNURL) }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_warning_detail, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The view and lifecycle are handed to the presenter before setup receives the id and CDN
		// URL.
		presenter.onViewCreated(this, lifecycle)
		presenter.setup(warningId, cdnURL)
	}

	override fun showLoading(loading: Boolean) {
		// GONE rather than INVISIBLE, so the hidden progress overlay takes no layout space.
		requireView().findViewById<FrameLayout>(R.id.progress)?.visibility = if (loading) View.VISIBLE else View.GONE
	}

	/**
	 * Title and bold share header get the getnhaasGrotesk typeface; the link and the remaining
	 * share texts get the roman one.
	 */
	override fun setFonts() {
		requireView().findViewById<TextView>(R.id.titleTv).typeface = fonthelper.getnhaasGrotesk()
		requireView().findViewById<TextView>(R.id.visitLinkTv).typeface = fonthelper.roman
		requireView().findViewById<TextView>(R.id.shareHeaderBoldTv).typeface = fonthelper.getnhaasGrotesk()
		requireView().findViewById<TextView>(R.id.shareHeaderTopTv).typeface = fonthelper.roman
		requireView().findViewById<TextView>(R.id.shareHeaderBotTv).typeface = fonthelper.roman
		requireView().findViewById<TextView>(R.id.shareMessageTv).typeface = fonthelper.roman
	}


	override fun setDetail(detail: WarningDetail) {
		// Hides the overlay that showNetworkError may have shown, so a later successful load
		// replaces the error screen.
		requireView().findViewById<FrameLayout>(R.id.emptyStateFl).visibility = View.GONE

		requireView().findViewById<TextView>(R.id.titleTv).text = detail.title
		requireView().findViewById<TextView>(R.id.authorTv).text = detail.organization.name
		// Glide.with(this) binds this request to the fragment's lifecycle, unlike the example
		// image request below.
		Glide.with(this).load(detail.organization.imageUrl).into(requireView().findViewById<ImageView>(R.id.authorIv))
		requireView().findViewById<TextView>(R.id.dateTv).setFormatedTime(detail.publishedAt)

		setWebview(detail.body)

		// The caption opens the image full screen by its URL, whether or not the inline load below
		// succeeded.
		requireView().findViewById<TextView>(R.id.exampleTv).setOnClickListener { showFullscreenImage(detail) }
		// Uses the context rather than the fragment, so this request is not tied to the fragment's
		// lifecycle: the load can finish after the view is destroyed, so the listener reads view?.
		Glide.with(requireContext())
			.load(detail.imageUrl)
			.listener(object : RequestListener<Drawable> {
				// On failure the example frame is hidden and the error frame shown; returning
				// false leaves Glide's own failure handling for the target in place.
				override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
					view?.findViewById<FrameLayout>(R.id.exampleFl)?.visibility = View.GONE
					view?.findViewById<RelativeLayout>(R.id.exampleErrorFl)?.visibility = View.VISIBLE
					return false
				}

				// Returning false lets Glide put the drawable into exampleIv itself; the listener
				// only swaps which frame is visible.
				override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
					view?.findViewById<FrameLayout>(R.id.exampleFl)?.visibility = View.VISIBLE
					view?.findViewById<RelativeLayout>(R.id.exampleErrorFl)?.visibility = View.GONE
					return false
				}
			})
			.into(requireView().findViewById<ImageView>(R.id.exampleIv))


		// Tracked with the referral decoded from the arguments, e.g. WarningRelated when this
		// screen was opened from another detail screen's related item.
		analyticsManager.trackWarningView(detail, referral)
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun setWebview(body: String?) {
		// JavaScript is enabled before the body is loaded, so scripts inside the HTML can run.
		requireView().findViewById<WebView>(R.id.contentWv).settings.javaScriptEnabled = true
		// A null body leaves the WebView unloaded; otherwise the body is loaded as UTF-8 HTML with
		// empty base and history URLs.
		body?.let { requireView().findViewById<WebView>(R.id.contentWv).loadDataWithBaseURL("", it, "text/html", "UTF-8", "") }
	}

	private fun showFullscreenImage(detail: WarningDetail) {
		// The URL travels under the "image" extra key, which the receiving activity must read with
		// the same key.
		val intent = Intent(context, FullScreenImageActivity::class.java)
		intent.putExtra("image", detail.imageUrl)
		startActivity(intent)
	}

	override fun setBottomView(detail: WarningDetail) {
		// Each helper hides its own container when its data is missing, so all three run for every
		// detail.
		setBottomTranslations()
		setRelatedWarning(detail)
		setRelatedLink(detail)

		requireView().findViewById<Button>(R.id.shareBtn).setOnClickListener {
			// Launches the share picker with the clicked button's context; a null context does
			// nothing.
			it.context?.let { detail.shareWarningPicker(it) }
		}
	}

	private fun setBottomTranslations() {
		requireView().findViewById<TextView>(R.id.shareHeaderBoldTv).text = getString(R.string.warnings_shareHeaderBold)
		requireView().findViewById<TextView>(R.id.shareHeaderTopTv).text = getString(R.string.warnings_shareHeader1)
		requireView().findViewById<TextView>(R.id.shareHeaderBotTv).text = getString(R.string.warnings_shareHeader2)
		requireView().findViewById<TextView>(R.id.shareMessageTv).text = getString(R.string.warnings_shareMessage)
		requireView().findViewById<Button>(R.id.shareBtn).text = getString(R.string.warnings_shareBtn)
	}

	private fun setRelatedLink(detail: WarningDetail) {
		// The link stays visible only when both visitUrl and visitText are non-null: a null
		// visitText makes the inner let yield null, so the elvis hides relatedLinkContainer just
		// as it does for a null visitUrl.
		detail.visitUrl?.let { visitUrl ->
			detail.visitText?.let { visitText ->
				requireView().findViewById<TextView>(R.id.visitAlsoTv).text = getString(R.string.warnings_visitAlso)
				requireView().findViewById<TextView>(R.id.visitAlsoHeaderTv).text = visitText
				requireView().findViewById<TextView>(R.id.visitLinkTv).text = visitUrl
				// Assigning replaces any existing paint flags with the underline flag alone.
				requireView().findViewById<TextView>(R.id.visitLinkTv).paintFlags = Paint.UNDERLINE_TEXT_FLAG
				requireView().findViewById<TextView>(R.id.visitLinkTv).setOnClickListener {
					analyticsManager.trackWarningRelatedContentClicked(detail)
					val intent = Intent(context, WebActivity::class.java)
					intent.putExtra("url", visitUrl)
					startActivity(intent)
				}
			}
		} ?: requireView().findViewById<LinearLayout>(R.id.relatedLinkContainer)?.apply { visibility = View.GONE }
	}

	private fun setRelatedWarning(detail: WarningDetail) {
		// The elvis hides relateContainer when relatedWarning is null, and also when relatedLl is
		// not found, because the safe call then makes the block yield null.
		detail.relatedWarning?.let { relatedWarning ->
			requireView().findViewById<TextView>(R.id.relatedHeaderTv).text = getString(R.string.warnings_seeAlso)
			requireView().findViewById<TextView>(R.id.relatedImageTv).text = relatedWarning.title
			// The flag is true only for type "guide".
			requireView().findViewById<ImageView>(R.id.relatedIv).loadRelatedImage(relatedWarning.imageUrl, relatedWarning.type == "guide")
			requireView().findViewById<LinearLayout>(R.id.relatedLl)?.setOnClickListener {
				analyticsManager.trackWarningRelatedContentClicked(detail)
				// Routes by the type string, and each target opens with Referral.WarningRelated,
				// e.g. type "article" with id 7 opens ArticleDetailFragment for id 7.
				val fragment = when (relatedWarning.type) {
					"warning" -> newInstance(relatedWarning.id, Referral.WarningRelated)
					"article" -> dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailFragment.newInstance(relatedWarning.id, Referral.WarningRelated)
					"guide" -> dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment.newInstance(relatedWarning.id, Referral.WarningRelated)
					else -> {
						// An unrecognised type shows the error state and yields null, so no
						// navigation happens.
						showNetworkError()
						null
					}
				}
				// If baseActivity is null, the safe call skips navigation.
				fragment?.let { baseActivity?.replaceFragmentOnTop(R.id.contentFl, it, true) }
			}
		} ?: requireView().findViewById<LinearLayout>(R.id.relateContainer)?.apply { visibility = View.GONE }
	}

	override fun injectDependencies() {
		// Fills the three @Inject fields, which onViewCreated and the display methods read.
		component.inject(this)
	}

	override fun trackEvent(type: ScreenType) {
	}

	override fun setupTopbar() {
		// Sets the title and a left-arrow icon on the activity's top bar; no right icon is passed.
		setTopbar(getString(R.string.warnings_title), R.drawable.icon_48_arrow_left_white, null)
		// The arrow pops the activity's fragment back stack, returning to the screen beneath; the
		// cast requires the host to be MainActivity.
		activity?.findViewById<ImageView>(R.id.leftIconTopbarIv)?.setOnClickListener {
			(activity as MainActivity).supportFragmentManager?.popBackStack()
		}
	}

	override fun showNetworkError() {
		(activity as BaseActivity).showNetworksError()
		requireView().findViewById<FrameLayout>(R.id.emptyStateFl)?.apply { visibility = View.VISIBLE }
	}

}
