/*
 * Shows a web page inside a WebView, taking its address from the "url" intent extra and closing
 * itself when that extra is absent. onCreate inflates the layout, then configures the WebView and
 * loads the page. It then sets up the top bar, whose left arrow finishes the activity.
 * Pull-to-refresh reloads the current page.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper

class WebActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warning_webview)
        setWebClient()
        setTopbar()
    }

    private fun setTopbar() {
        findViewById<ImageView>(R.id.leftIconTopbarIv).setImageResource(R.drawable.icon_48_arrow_left_white)
        findViewById<ImageView>(R.id.rightIconTopbarIv).visibility = View.GONE
        findViewById<TextView>(R.id.topbarTv).text = getString(R.string.mydefence_title)
        findViewById<TextView>(R.id.topbarTv).typeface = FontHelper(this).roman

        findViewById<ImageView>(R.id.leftIconTopbarIv).setOnClickListener { finish() }
    }

    private fun setWebClient() {
        findViewById<WebView>(R.id.contentWw).apply {
            // Enables JavaScript and pinch zoom while keeping the on-screen zoom buttons hidden.
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) {
                        view?.loadUrl(url)
                    }
                    return true
                }
            }
        }

        (intent.extras?.get("url") as String?)?.let {
            val newUrl = if (it.contains("https://") || it.contains("http://")) {
                it
            } else {
                "https://${it}"
            }
            findViewById<WebView>(R.id.contentWw).apply {
                webViewClient = WebViewClient()
                loadUrl(newUrl)
            }
        } ?: run {
            // Without a url extra there is nothing to show, so the activity closes.
            finish()
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            findViewById<WebView>(R.id.contentWw).reload()
            // The spinner is cleared at once rather than when the reload finishes.
            findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
        }
    }

    /**
     * This activity has no injected fields, so there is nothing to inject.
     */
    override fun injectDependencies() {}

}
