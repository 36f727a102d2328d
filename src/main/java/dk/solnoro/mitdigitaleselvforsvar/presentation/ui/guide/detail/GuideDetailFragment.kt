/*
 * Shows one guide in detail. The guide id and referral come from the fragment arguments;
 * onViewCreated hands the view and lifecycle to the injected presenter, then asks it to set up
 * that guide, and the presenter reaches the screen through the GuideDetailContract.View methods
 * implemented here. setGuide fills the header texts, wires the mark-as-read button back to the
 * presenter and loads the guide body as HTML into a WebView whose chrome client can put embedded
 * video into fullscreen. The read state recolours the status bar, the host's top bar and the
 * header. Fullscreen hides or restores MainActivity's top and bottom bars and changes the
 * orientation lock, so the fragment must be hosted by MainActivity.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.GuideDetail
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType
import dk.solnoro.mitdigitaleselvforsvar.util.videoEnabledWebView.VideoEnabledWebChromeClient
import kotlinx.android.synthetic.main.fragment_guide_detail.*
import javax.inject.Inject

class GuideDetailFragment : BaseFragment(), GuideDetailContract.View {

    companion object {
        private const val ARG_ID = "ARG_ID"
        private const val ARG_REFERRAL = "ARG_REFERRAL"

        /**
         * The referral is stored as its enum ordinal and turned back into a Referral by indexing
         * Referral.values(), so reordering that enum changes which referral an existing argument
         * bundle maps to.
         */
        fun newInstance(id: Int, referral: Referral) = GuideDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, id)
                putInt(ARG_REFERRAL, referral.ordinal)
            }
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var fontHelper: FontHelper

    @Inject
    lateinit var presenter: GuideDetailContract.Presenter
    /**
     * requireNotNull only fails when arguments is null; a bundle without ARG_ID yields 0 from
     * getInt.
     */
    private val guideId: Int by lazy { requireNotNull(arguments?.getInt(ARG_ID)) }
    /**
     * Throws if arguments is null, and getInt's default of 0 maps a missing entry to the first
     * Referral; an ordinal outside the enum throws when the value is first read.
     */
    private val referral: Referral by lazy { Referral.values()[requireNotNull(arguments).getInt(ARG_REFERRAL)] }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_guide_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives the view and lifecycle before setup, so setup runs with a view
        // already attached.
        presenter.onViewCreated(this, lifecycle)
        presenter.setup(guideId)
    }


    /**
     * Restores the bars, the portrait lock and the non-fullscreen window flags, so leaving while a
     * video is fullscreen does not leave MainActivity without its navigation.
     */
    override fun onStop() {
        super.onStop()
        showNavigationUI()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun showLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun setGuide(data: GuideDetail) {
        emptyStateFl.visibility = View.GONE
        // The listener captures the id from the loaded data, not the argument id.
        setButtonClicklistener(data.id)
        setWebview(data.body)
        titleTv.text = data.title
        timeTv.text = data.estimatedDuration
        requirementsTv.text = data.requirements
        // The guide view is tracked here once per setGuide call; trackEvent deliberately does
        // nothing.
        analyticsManager.trackGuideView(data, referral)
    }

    override fun setReadState(read: Boolean) {
        // The label is picked from the read flag, and isSelected lets the button's background
        // reflect the same state; the text is forced to white in both cases.
        markAsReadBtn.text = getString(if (read) R.string.guides_marked_as_notread else R.string.guides_marked_as_read)
        markAsReadBtn.isSelected = read
        context?.let { markAsReadBtn.setTextColor(ContextCompat.getColor(it, R.color.white)) }

        if (read) setTopviewCompleted()
        else      setTopviewIncomplete()
    }

    private fun setButtonClicklistener(guideId: Int) {
        markAsReadBtn.setOnClickListener {
            presenter.markGuideRead(guideId)
        }
    }

    @SuppressLint("NewApi")
    override fun onDestroy() {
        // Resets the status bar and top bar to colorPrimary, because the incomplete state paints
        // them black on the shared activity.
        context?.let { setTopbarColor(ContextCompat.getColor(it, R.color.colorPrimary)) }
        super.onDestroy()

    }

    @SuppressLint("NewApi")
    private fun setTopviewIncomplete() {
        context?.let {
            setTopbarColor(ContextCompat.getColor(it, R.color.black))
            backgroundFl.setBackgroundColor(ContextCompat.getColor(it, R.color.black))
            lockIv.setImageResource(R.drawable.visual_shield_grey_medium)
            completedTv.setTextColor(ContextCompat.getColor(it, R.color.orangeText))
            completedTv.text = getString(R.string.guides_non_completed)
            timeTv.setTextColor(ContextCompat.getColor(it, R.color.black))
            clockIv.setColorFilter(ContextCompat.getColor(it, R.color.black), PorterDuff.Mode.MULTIPLY)
        }
    }


    /**
     * Clearing the translucent-status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
     * window draw the status bar, so statusBarColor takes effect; the same colour is applied to
     * MainActivity's top bar.
     */
    fun setTopbarColor(color: Int) {
        activity?.apply {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
            (getActivity() as MainActivity).findViewById<FrameLayout>(R.id.topbarFl).setBackgroundColor(color)
        }

    }

    @SuppressLint("NewApi")
    private fun setTopviewCompleted() {
        context?.let {
            setTopbarColor(ContextCompat.getColor(it, R.color.colorPrimary))
            backgroundFl.setBackgroundColor(ContextCompat.getColor(it, R.color.lightGreyGreen))
            lockIv.setImageResource(R.drawable.visual_shield_green_medium)
            completedTv.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
            timeTv.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
            // SRC_IN replaces the icon's colour with the tint while keeping its alpha, unlike the
            // MULTIPLY filter used for the incomplete state.
            clockIv.setColorFilter(ContextCompat.getColor(it, R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
            completedTv.text = getString(R.string.guides_completed)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setWebview(body: String) {
        // The body is HTML text rather than a URL, decoded as UTF-8.
        webView.loadDataWithBaseURL("", body, "text/html", "UTF-8", "")

        // The custom client receives the root layout, the video container, the loading view and
        // the WebView.
        val webChromeClient = object : VideoEnabledWebChromeClient(rootLayout, videoLayout, loadingView, webView) {
            override fun onProgressChanged(view: WebView, progress: Int) {
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return true
                // Returning true causes the message to be "swallowed", returning false causes the message to be logged as before
            }

            override fun onReceivedTitle(view: WebView, title: String) {
            }

            // Only delegates to the parent client; with javaScriptCanOpenWindowsAutomatically set
            // below, scripts may ask for new windows and this decides the outcome.
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }
        }

        // Entering fullscreen shows the video container and hides navigation; leaving only
        // restores navigation and does not hide the container here.
        webChromeClient.setOnToggledFullscreen{ fullscreen ->
            if (fullscreen) {
                videoLayout.visibility = View.VISIBLE
                hideNavigationUI()
            } else {
                showNavigationUI()
            }
        }

        webView.webChromeClient = webChromeClient

        // A wide viewport with overview mode scales the page out so its full width fits the
        // screen.
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.builtInZoomControls = false
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // Every request from this WebView reports this fixed desktop browser identity instead of
        // the device default.
        webView.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/39.0.2171.71 Safari/537.36 Edge/12.0"


    }

    private fun hideNavigationUI() {
        // Unlocks rotation so fullscreen video can turn to landscape; showNavigationUI locks
        // portrait again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        (getActivity() as MainActivity).findViewById<FrameLayout>(R.id.topbarFl).visibility = View.GONE
        (getActivity() as MainActivity).hideBottomBar()

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        // Hides the system navigation bar; the fullscreen window flag above hides the status bar.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        videoLayout.invalidate()

    }

    private fun showNavigationUI() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (getActivity() as MainActivity).findViewById<FrameLayout>(R.id.topbarFl).visibility = View.VISIBLE
        (getActivity() as MainActivity).showBottomBar()

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun injectDependencies() {
        // Fills the @Inject fields, which every other method here relies on.
        component.inject(this)
    }

    /**
     * Builds the dialog from a custom layout; its close icon dismisses it, and nothing is shown
     * when the fragment has no context.
     */
    override fun showCompletedPopup() {
        context?.let {
            val myAlertDialog = AlertDialog.Builder(it)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_guide_completed, null)
            val topTV = dialogView.findViewById<TextView>(R.id.topTextTv)
            topTV.typeface = fontHelper.roman
            val bottomTV = dialogView.findViewById<TextView>(R.id.bottomTextTv)
            bottomTV.typeface = fontHelper.getnhaasGrotesk()
            myAlertDialog.setView(dialogView)

            val dialog = myAlertDialog.create()

            dialogView.findViewById<ImageView>(R.id.closeIv).setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    override fun setFonts() {
        timeTv.typeface = fontHelper.roman
        requirementsHeaderTv.typeface = fontHelper.roman
        requirementsTv.typeface = fontHelper.getnhaasGrotesk()
    }

    override fun setupTopbar() {
        // Puts a back arrow on the shared top bar and routes its click to the activity's back
        // handling.
        setTopbar(getString(R.string.navigation_guides), R.drawable.icon_48_arrow_left_white, null)
        activity?.findViewById<ImageView>(R.id.leftIconTopbarIv)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun trackEvent(type: ScreenType) {
        // We track this in setGuide()
    }

    /**
     * The empty-state overlay stays visible until a later setGuide hides it.
     */
    override fun showNetworkError() {
        (getActivity() as BaseActivity).showNetworksError()
        emptyStateFl.visibility = View.VISIBLE
    }
}
