/*
 * Builds the menu screen: each row's click listener either shows a fragment in contentFl over the
 * current one, through the hosting BaseActivity, or starts a separate activity. The contact link
 * opens an email composer addressed to the translated footer address, and the footer shows a
 * version label. All of this is wired in onViewCreated, after onCreateView has inflated the layout
 * whose synthetic view references the listeners use.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.PartnerLogosActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.TermsActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.notifications.NotificationsFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense.SelfdefenseFragment
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_menu.*

class MenuFragment : BaseFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun injectDependencies() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuNotificationLl.setOnClickListener {
            // The safe call makes the tap do nothing when no BaseActivity is attached.
            baseActivity?.replaceFragmentOnTop(R.id.contentFl, NotificationsFragment(), true)
        }

        menuStatusLl.setOnClickListener {
            baseActivity?.replaceFragmentOnTop(R.id.contentFl, SelfdefenseFragment(), true)
        }

        menuAboutLl.setOnClickListener {
            // About, partners and terms open as their own activities rather than as fragments in
            // contentFl, so they stack above the host activity.
            startActivity(Intent(context, AboutActivity::class.java))
        }

        menuPartnersLl.setOnClickListener {
            startActivity(Intent(context, PartnerLogosActivity::class.java))
        }

        menuTermsLl.setOnClickListener {
            startActivity(Intent(context, TermsActivity::class.java))
        }

        menuContactLinkTv.setOnClickListener {
            // ACTION_SENDTO with a mailto URI narrows the chooser to email apps; with none
            // installed the tap does nothing.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // The address goes both into the mailto URI and into EXTRA_EMAIL, so the recipient
                // is filled in whichever of the two the mail app reads.
                data = Uri.parse("mailto:" + Translation.menu.footerEmail)
                putExtra(Intent.EXTRA_EMAIL, arrayOf(Translation.menu.footerEmail))
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        // The label is the translated prefix string followed by a literal version and build
        // number, not a value read from package info.
        menuVersionTv.text = "${getString(R.string.about_app_version)} 3.1.2 (10268)"
    }
}
