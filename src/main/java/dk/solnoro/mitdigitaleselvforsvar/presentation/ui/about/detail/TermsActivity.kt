/*
 * Shows the terms screen: it tracks the Terms section and sets up the top bar with a title, no
 * right icon and a back chevron that finishes the activity. It then fills the body from a string
 * resource.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Values

import javax.inject.Inject

/**
 * Simple terms detail view
 */
class TermsActivity : BaseActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)

        analyticsManager.trackSectionView(Values.Sections.Terms)

        findViewById<TextView>(R.id.topbarTv)?.text = getString(R.string.about_terms)
        findViewById<ImageView>(R.id.rightIconTopbarIv).setImageResource(0)
        findViewById<ImageView>(R.id.leftIconTopbarIv).setImageResource(R.drawable.ic_chevron_left)
        findViewById<ImageView>(R.id.leftIconTopbarIv).setOnClickListener { this.finish() }
        // Every "[mail]" placeholder, matched ignoring case, is replaced by the hint mail address
        // from Translation.tips. For example, "Write to [MAIL]" gets the address put in its place,
        // and text without the placeholder is left unchanged.
        findViewById<TextView>(R.id.termsContentTv).text = getString(R.string.about_terms_text).replace("[mail]", Translation.tips.sendHintMailAddress, true)
    }
}
