/*
 * Drives the articles screens inside MainActivity against the test server. The help tab opens the
 * list, a row opens the detail, and the detail shares the article, links out and opens a related
 * guide. Read state is seeded through articlesRepository before launch, so the list reads it from
 * storage, and each wait covers the asynchronous load before a view is checked.
 */
package dk.solnoro.mitdigitaleselvforsvar.help

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.ArticleFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.WebActivity
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Articles: the list with its read state, and the detail screen. */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Waits for the help row to show before tapping it, then returns the list once all three
     * default articles are in its adapter.
     */
    private fun openArticles(main: MainActivity): ArticleFragment {
        val help = main.openHelp()
        waitFor { help.find(R.id.helpArticlesCl).isShown }
        help.find(R.id.helpArticlesCl).performClick()
        return main.shown { it.adapter.itemCount == 3 }
    }

    private fun TextView.shows() = text.toString()

    @Test
    fun listShowsReadStateAndTappingAnArticleMarksItReadAndOpensIt() {
        val repository = articlesRepository()
        repository.markArticleRead(2)
        val main = launch()
        val list = openArticles(main)
        // Unread rows draw the logo at full opacity and read ones at half. Row 0 is article 1,
        // which is unread; row 1 is article 2, which was marked above.
        assertEquals(1f, list.row(R.id.contentRv, 0).findViewById<View>(R.id.logoIv).alpha)
        assertEquals(0.5f, list.row(R.id.contentRv, 1).findViewById<View>(R.id.logoIv).alpha)

        // A tap on a row while the list is being changed, before it is laid out again, is skipped.
        val changing = list.row(R.id.contentRv, 0)
        // After notifyDataSetChanged the captured holder has no adapter position until the next
        // layout, so its click must not mark anything.
        list.adapter.notifyDataSetChanged()
        changing.performClick()
        assertFalse(repository.isArticleRead(1))

        // A row fetched again after the relayout does open the article.
        list.row(R.id.contentRv, 0).performClick()
        assertTrue(repository.isArticleRead(1))
        val detail = main.shown<ArticleDetailFragment> { (it.find(R.id.titleTv) as TextView).shows() == "Sådan kender du en falsk hjemmeside" }
        assertEquals("Eksempelstyrelsen", (detail.find(R.id.authorTv) as TextView).shows())
        assertFalse((detail.find(R.id.dateTv) as TextView).shows().isBlank())
        // The body is HTML handed to the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf(detail.find(R.id.contentWv) as WebView).lastLoadDataWithBaseURL.data.contains("Små stavefejl"))

        // Back on the list, the article now shows as read.
        main.supportFragmentManager.popBackStackImmediate()
        val back = main.shown<ArticleFragment>()
        // Row 0, article 1, is now dimmed like the other read article.
        assertEquals(0.5f, back.row(R.id.contentRv, 0).findViewById<View>(R.id.logoIv).alpha)
    }

    @Test
    fun detailSharesTheArticleAndOpensItsRelatedItemAndVisitLink() {
        val main = launch()
        openArticles(main).row(R.id.contentRv, 0).performClick()
        val detail = main.shown<ArticleDetailFragment> { (it.find(R.id.relatedImageTv) as TextView).shows() == "Opdater din telefon" }
        val started = shadowOf(main)

        // Sharing goes through a chooser that wraps an ACTION_SEND intent.
        detail.find(R.id.shareBtn).performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The expected text is the string resource with [TITLE] and [LINK] replaced, where the
        // link names type article and id 1.
        assertEquals(main.getString(R.string.article_shareText)
                .replace("[TITLE]", "Sådan kender du en falsk hjemmeside")
                .replace("[LINK]", "https://share.example/show/open?type=article&id=1"),
                send.getStringExtra(Intent.EXTRA_TEXT))

        // The visit link starts WebActivity with the article's address in the url extra.
        detail.find(R.id.visitLinkTv).performClick()
        val web = started.nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/artikel/1", web.getStringExtra("url"))

        // The related item opens as a guide detail, not as an article.
        detail.find(R.id.relatedLl).performClick()
        main.shown<GuideDetailFragment> { (it.find(R.id.titleTv) as TextView).shows() == "Opdater din telefon" }
    }
}
