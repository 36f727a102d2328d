package dk.solnoro.mitdigitaleselvforsvar.util.videoEnabledWebView

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Lets HTML5 video in a WebView go fullscreen: the page's video view is moved into
 * activityVideoView while activityNonVideoView is hidden, and the callback set with
 * setOnToggledFullscreen is told about each change, so the screen can hide its own bars.
 *
 * Subclasses may override the other WebChromeClient methods; this class leaves them untouched.
 *
 * @param activityNonVideoView the normal content, hidden while a video is fullscreen
 * @param activityVideoView the empty container that holds the fullscreen video
 * @param loadingView shown by the WebView while a video loads
 * @param webView the WebView whose page plays the video
 */
open class VideoEnabledWebChromeClient(
    private val activityNonVideoView: View,
    private val activityVideoView: ViewGroup,
    private val loadingView: View,
    private val webView: WebView
) : WebChromeClient() {

    fun interface ToggledFullscreenCallback {
        fun toggledFullscreen(fullscreen: Boolean)
    }

    /**
     * The view the WebView handed over for fullscreen; null while no video is fullscreen.
     */
    private var videoView: View? = null
    private var videoViewCallback: CustomViewCallback? = null
    private var toggledFullscreenCallback: ToggledFullscreenCallback? = null

    /**
     * Only one callback is kept; setting another replaces the first.
     */
    fun setOnToggledFullscreen(callback: ToggledFullscreenCallback) {
        toggledFullscreenCallback = callback
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // Only one view can be fullscreen; a second one is refused straight away.
        if (videoView != null) {
            callback.onCustomViewHidden()
            return
        }
        videoView = view
        videoViewCallback = callback

        // INVISIBLE rather than GONE keeps the page's layout, so it comes back where it was.
        activityNonVideoView.visibility = View.INVISIBLE
        // MATCH_PARENT makes the video fill the container; onHideCustomView removes it again, so
        // the container is empty while no video shows.
        activityVideoView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        activityVideoView.visibility = View.VISIBLE

        // The screen is told last, after the views are switched, so it acts on the final layout.
        toggledFullscreenCallback?.toggledFullscreen(true)
    }

    override fun onHideCustomView() {
        // With no fullscreen view this returns at once, so the screen only ever gets false after a
        // true.
        val view = videoView ?: return

        activityVideoView.visibility = View.INVISIBLE
        activityVideoView.removeView(view)
        activityNonVideoView.visibility = View.VISIBLE

        // The WebView must be told the custom view is gone, or it keeps the video paused in it.
        videoViewCallback?.onCustomViewHidden()
        // Both fields are cleared after the WebView is told, so the next onShowCustomView is
        // accepted again.
        videoView = null
        videoViewCallback = null
        // Focus goes back to the WebView, as the video view that held it is now removed.
        webView.requestFocus()

        toggledFullscreenCallback?.toggledFullscreen(false)
    }

    override fun getVideoLoadingProgressView(): View {
        loadingView.visibility = View.VISIBLE
        return loadingView
    }
}
