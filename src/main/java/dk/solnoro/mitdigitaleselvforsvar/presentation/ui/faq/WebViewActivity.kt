/*
 * Shows one FAQ entry's HTML body in a web view. onCreate sets up the top bar and attaches to the
 * injected presenter, which also starts a list load. It then asks the presenter for the entry
 * whose id came in the launching intent, or finishes if no id is present. The presenter answers
 * through the FaqContract.View methods: showLoading toggles the progress bar and showFaq renders
 * the body.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : BaseActivity(), FaqContract.View {
    companion object {
        /**
         * Key of the Int intent extra that holds the FAQ id read in onCreate.
         */
        val FAQ: String = "faq"
        val TITLE: String = "title"
        val CONTENT: String = "content"
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var presenter: FaqContract.Presenter

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only devices below Android O are locked to portrait.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_web_view)
        presenter.onViewCreated(this, lifecycle)
        topbarTv?.text = Translation.fAQ.headerTitle
        // Resource id 0 leaves the right icon without an image.
        rightIconTopbarIv.setImageResource(0)
        leftIconTopbarIv.setImageResource(R.drawable.ic_chevron_left)
        leftIconTopbarIv.setOnClickListener { finish() }
        // A missing extra yields -1, which the check below rejects.
        val faqId = intent.getIntExtra(FAQ, -1)

        // Without a valid FAQ id there is nothing to show
        if(faqId >= 0){
            presenter.loadFaq(faqId)
        } else {
            finish()
        }
    }

    override fun showLoading(loading: Boolean) {
        webPb.visibility = if (loading) View.VISIBLE else View.GONE
    }

    // The list delivered by the presenter's list load is ignored, since this screen shows a single
    // entry.
    override fun showFaqs(data: List<Faq>) {}

    override fun showFaq(faq: Faq) {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // The body is HTML, shown as given (loadDataWithBaseURL ignores the encoding argument); a
        // null body leaves the web view unchanged.
        faq.body?.let{ webView.loadDataWithBaseURL("", it, "text/html; charset=utf-8", "base64", "") }
    }

    // On an error the presenter has already hidden the progress bar, so the web view stays as it
    // was.
    override fun showNetworkError() {}
}
