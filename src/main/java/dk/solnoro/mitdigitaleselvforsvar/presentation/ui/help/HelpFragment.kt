/*
 * Shows the help menu and sends each entry to the damage, FAQ, articles or guides screen, logging
 * a section view before each navigation. The fragment attaches itself to the injected presenter
 * when its view is created and detaches in onDestroyView. In between, the presenter drives what is
 * visible through the show methods.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.FaqActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageOverviewFragment
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Values
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_help.*

class HelpFragment : BaseFragment(), HelpContract.View {

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  @Inject
  lateinit var presenter: HelpContract.Presenter

  // Fills both @Inject fields. They are lateinit, so reading either one before this runs throws.
  override fun injectDependencies() {
    component.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_help, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated(this, lifecycle)

    helpDropTv.setOnClickListener {
      presenter.dismissHelpTip()
    }

    // Damage opens on top of the current content through the base activity's helper, while
    // articles and guides go through switchMenuFragment.
    helpDamageCl.setOnClickListener {

      analyticsManager.trackSectionView(Values.Sections.DamageDone)
      baseActivity?.replaceFragmentOnTop(R.id.contentFl, GuideDamageOverviewFragment(), true)
    }

    // The FAQ, articles and guides entries start hidden and appear only when the presenter calls
    // the matching show*Available method with true.
    helpFaqCl.visibility = View.GONE

    helpFaqCl.setOnClickListener {
      analyticsManager.trackSectionView(Values.Sections.Faq)
      startActivity(Intent(context, FaqActivity::class.java))
    }

    helpArticlesCl.visibility = View.GONE

    helpArticlesCl.setOnClickListener {
      analyticsManager.trackSectionView(Values.Sections.Articles)
      switchMenuFragment(ArticleFragment())
      setTopbar(Translation.mainnavigation.articles, null, null)
    }

    helpGuidesCl.visibility = View.GONE

    helpGuidesCl.setOnClickListener {
      analyticsManager.trackSectionView(Values.Sections.Guides)
      switchMenuFragment(GuideFragment())
      setTopbar(Translation.mainnavigation.guides, null, null)
    }
  }

  override fun showFaqAvailable(show: Boolean) {
    helpFaqCl.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showArticlesAvailable(show: Boolean) {
    helpArticlesCl.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showGuidesAvailable(show: Boolean) {
    helpGuidesCl.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showHelpTip(show: Boolean) {
    helpDropFl.visibility = if (show) View.VISIBLE else View.GONE
  }

  // Adds the fragment to contentFl only if it is not already added, then shows it and puts the
  // transaction on the back stack under "menu", so Back reverses it. Nothing happens when the
  // activity is not a BaseActivity.
  private fun switchMenuFragment(fragment: Fragment) {
    (activity as? BaseActivity)?.supportFragmentManager?.let {
      val transaction = it.beginTransaction()

      if (!fragment.isAdded) {
        transaction.add(R.id.contentFl, fragment)
      }
      transaction.setCustomAnimations(R.anim.anim_enter_fragment, R.anim.anim_exit_fragment, R.anim.anim_pop_enter_fragment, R.anim.anim_pop_exit_fragment)
      transaction.show(fragment)
      transaction.addToBackStack("menu")
      transaction.commit()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Ends the presenter attachment made in onViewCreated, matching the lifetime of the fragment's
    // view.
    presenter.onViewDetached()
  }

  // The progress bars and new-content dots below are set apart from the entries' own visibility.
  override fun showArticlesLoading(isLoading: Boolean) {
    helpArticlesPb.visibility = if (isLoading) View.VISIBLE else View.GONE
  }

  override fun showGuidesLoading(isLoading: Boolean) {
    helpGuidesPb.visibility = if (isLoading) View.VISIBLE else View.GONE
  }

  override fun showNewArticlesIndicator(show: Boolean) {
    helpArticlesDot.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showNewGuidesIndicator(show: Boolean) {
    helpGuidesDot.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun showNetworkError() {}
}
