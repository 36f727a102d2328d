package dk.solnoro.mitdigitaleselvforsvar.help

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.fragments
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help.HelpFragment
import dk.solnoro.mitdigitaleselvforsvar.layOut
import dk.solnoro.mitdigitaleselvforsvar.waitFor

/** Waits for a resumed fragment of the type, with its view, for which [ready] holds. */
inline fun <reified T : Fragment> FragmentActivity.shown(crossinline ready: (T) -> Boolean = { true }): T {
    var found: T? = null
    // The match is kept in found because waitFor's condition only returns whether one exists. A
    // fragment must be resumed and have a view before ready is asked.
    waitFor { found = fragments<T>().firstOrNull { it.isResumed && it.view != null && ready(it) }; found != null }
    // The !! fails the test if waitFor came back without a match.
    return found!!
}

/** Taps the help tab in the bottom bar and returns the help screen. */
fun FragmentActivity.openHelp(): HelpFragment {
    findViewById<View>(R.id.helpNavLl).performClick()
    return shown()
}

/**
 * The fragment must have a view, or requireView throws.
 */
fun Fragment.find(id: Int): View = requireView().findViewById<View>(id)

/** The row's view at [position] of the list [id] in the fragment, after a layout pass. */
fun Fragment.row(id: Int, position: Int): View {
    requireActivity().layOut()
    // findViewHolderForAdapterPosition gives null for rows not laid out, so the layout pass comes
    // first. The !! fails if the row is still off screen.
    return requireView().findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView
}

/** The app's repositories of read articles and completed guides, as the screens get them injected. */
fun articlesRepository() = ArticleFragment().also { App.instance().appComponent.plus(PresentationModule()).inject(it) }.adapter.articlesRepository

/**
 * The fragment is never attached. It exists only to be injected, like the articles line above.
 */
fun guideRepository() = GuideFragment().also { App.instance().appComponent.plus(PresentationModule()).inject(it) }.adapter.guideRepository
