/*
 * Checks the help tab itself: its rows, the dots that mark unread articles and guides, the
 * spinners shown while they load, and the tip banner that stays gone once dismissed. Article and
 * guide read state is seeded through the repositories before launch, and the error cases get
 * status 500 from the server.
 */
package dk.solnoro.mitdigitaleselvforsvar.help

import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.layOut
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideFragment
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help tab: its rows, their "new" dots and the help tip banner. */
@RunWith(RobolectricTestRunner::class)
class HelpHubTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun helpTabShowsItsRowsWithNewDotsAndTheTipGoesForGood() {
        val help = launch().openHelp()
        waitFor { listOf(R.id.helpFaqCl, R.id.helpArticlesCl, R.id.helpGuidesCl).all { help.find(it).isShown } }
        // With nothing read, both dots show. The articles spinner is gone once loading ends, and
        // the tip banner is visible.
        assertEquals(View.VISIBLE, help.find(R.id.helpArticlesDot).visibility)
        assertEquals(View.VISIBLE, help.find(R.id.helpGuidesDot).visibility)
        assertEquals(View.GONE, help.find(R.id.helpArticlesPb).visibility)
        assertEquals(View.VISIBLE, help.find(R.id.helpDropFl).visibility)

        // Tapping the tip text dismisses the banner.
        help.find(R.id.helpDropTv).performClick()
        assertEquals(View.GONE, help.find(R.id.helpDropFl).visibility)

        // A later start of the main screen keeps the tip away.
        val again = launch().openHelp()
        waitFor { again.find(R.id.helpGuidesCl).isShown }
        assertEquals(View.GONE, again.find(R.id.helpDropFl).visibility)
    }

    @Test
    fun failingArticlesAndGuidesEndTheirSpinners() {
        backend.server.serve("api/articles", "{}", 500)
        backend.server.serve("api/guides", "{}", 500)
        val help = launch().openHelp()
        // Both requests are awaited first, so the spinners are judged after the failures.
        waitFor { backend.server.requests.containsAll(listOf("GET /api/articles", "GET /api/guides")) }
        waitFor { listOf(R.id.helpArticlesPb, R.id.helpGuidesPb).all { help.find(it).visibility == View.GONE } }
    }

    @Test
    fun newDotShowsOnlyWhileSomethingInItsListIsUnread() {
        // All three articles are read but only two of the three guides, so only the guides dot
        // remains.
        val articles = articlesRepository()
        (1..3).forEach { articles.markArticleRead(it) }
        val guides = guideRepository()
        guides.markGuideRead(1)
        guides.markGuideRead(2)

        val help = launch().openHelp()
        waitFor { help.find(R.id.helpArticlesCl).isShown && help.find(R.id.helpGuidesCl).isShown }
        assertEquals(View.GONE, help.find(R.id.helpArticlesDot).visibility)
        assertEquals(View.VISIBLE, help.find(R.id.helpGuidesDot).visibility)
    }

    @Test
    fun articlesAndGuidesCoverTheHelpScreenTheyOpenOver() {
        val main = launch()
        val help = main.openHelp()
        waitFor { help.find(R.id.helpGuidesCl).isShown }
        help.find(R.id.helpArticlesCl).performClick()
        // A fully opaque background keeps the help tab beneath from showing through.
        assertEquals(255, (main.shown<ArticleFragment>().requireView().background as ColorDrawable).alpha)
        main.supportFragmentManager.popBackStackImmediate()

        help.find(R.id.helpGuidesCl).performClick()
        val guides = main.shown<GuideFragment>()
        assertEquals(255, (guides.requireView().background as ColorDrawable).alpha)
        // A tap on the guides' intro text, above the help tip, does not reach the tip.
        main.layOut()
        // After layout, the intro text has a real place in the window to aim the touch at, 20
        // pixels inside its top-left corner.
        val at = IntArray(2).also { guides.find(R.id.helpTv).getLocationInWindow(it) }
        // Down and up are sent through the decor view, so the whole view hierarchy gets the chance
        // to handle them.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + 20f, at[1] + 20f, 0))
        }
        // Idles the main looper once, so anything the tap posted has run.
        waitFor { true }
        // The banner remains visible.
        assertEquals(View.VISIBLE, help.find(R.id.helpDropFl).visibility)
    }
}
