/*
 * Shows a static about screen: it inflates the about layout, reports the AboutApp section view to
 * analytics, and sets up the shared top bar with a title, no right icon and a back chevron that
 * closes the activity. It has no presenter, and its only dependency is the injected analytics
 * manager.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Values

import javax.inject.Inject

/**
 * Simple about detail view
 */

class AboutActivity : BaseActivity() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        // analyticsManager must already be injected here, because reading an unset lateinit
        // property throws.
        analyticsManager.trackSectionView(Values.Sections.AboutApp)

        findViewById<TextView>(R.id.topbarTv)?.text = getString(R.string.about_title)
        findViewById<ImageView>(R.id.rightIconTopbarIv).setImageResource(0)
        findViewById<ImageView>(R.id.leftIconTopbarIv).setImageResource(R.drawable.ic_chevron_left)
        findViewById<ImageView>(R.id.leftIconTopbarIv).setOnClickListener { this.finish() }
    }

    override fun injectDependencies() {
        component.inject(this)
    }
}
