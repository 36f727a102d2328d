/*
 * Shows partner organisation logos in a grid and acts as the view for the about-detail presenter.
 * onCreate tracks the Partners section, sets up the toolbar and grid layout, attaches itself to
 * the presenter and calls init. The presenter then toggles the progress bar and either supplies
 * logo URLs, which become a fresh adapter, or asks for the network error.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.util.setVisible
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Values

import javax.inject.Inject

/**
 * Activity showing all logos of partner organisations
 */
class PartnerLogosActivity : BaseActivity(), AboutDetailContract.View {

    @Inject
    lateinit var presenter: AboutDetailContract.Presenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_partners)

        analyticsManager.trackSectionView(Values.Sections.Partners)

        setupToolbar()

        // Logos are shown three per row
        findViewById<RecyclerView>(R.id.partnerRv).layoutManager = GridLayoutManager(this, 3)

        // The view and lifecycle are handed over before init, because init at once makes view
        // calls and starts the fetch.
        presenter.onViewCreated(this, lifecycle)
        presenter.init()
    }

    override fun showLoading(loading: Boolean) {
        findViewById<ProgressBar>(R.id.partnerPb).setVisible(loading)
    }

    override fun setLogosGrid(logosUrl: List<String>) {
        // Each call replaces the adapter, and an empty list gives an empty grid.
        findViewById<RecyclerView>(R.id.partnerRv).adapter = AboutLogoAdapter(logosUrl)
    }

    override fun showNetworkError() {
        super.showNetworksError()
    }

    override fun setupToolbar() {
        findViewById<TextView>(R.id.topbarTv)?.text = getString(R.string.about_partner_title)
        findViewById<ImageView>(R.id.leftIconTopbarIv).setImageResource(R.drawable.ic_chevron_left)
        findViewById<ImageView>(R.id.leftIconTopbarIv).setOnClickListener { this.finish() }
        findViewById<ImageView>(R.id.rightIconTopbarIv).setImageResource(0)
    }

    /**
     * This screen needs no font setup, so the presenter's setFonts call does nothing.
     */
    override fun setFonts() {}
}
