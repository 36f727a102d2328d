/*
 * Follows the help tab's FAQ row, which starts FaqActivity by intent. The test then builds that
 * activity, and the answer's WebViewActivity, by hand, because Robolectric records started intents
 * without running them. One test checks that the answer page loads and the date parses. The other
 * serves a long title and checks that the analytics event logged through Timber cuts it short.
 */
package dk.solnoro.mitdigitaleselvforsvar.help

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.layOut
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.FaqActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq.WebViewActivity
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.time.Instant
import java.util.Date

/** FAQ: the list of questions and the page with an answer. */
@RunWith(RobolectricTestRunner::class)
class FaqTest {
    @get:Rule
    val backend = BackendRule()

    /** Opens the FAQ from the help tab, as the app does, and taps the first question. */
    private fun openFirstQuestion(): Intent {
        val main = launch()
        val help = main.openHelp()
        waitFor { help.find(R.id.helpFaqCl).isShown }
        help.find(R.id.helpFaqCl).performClick()
        // The help row starts a separate activity; its intent is read back and launched here.
        val faqIntent = shadowOf(main).nextStartedActivity
        assertEquals(FaqActivity::class.java.name, faqIntent.component!!.className)
        val faq = Robolectric.buildActivity(FaqActivity::class.java, faqIntent).setup().get()
        val list = faq.findViewById<RecyclerView>(R.id.faqRv)
        // The list fills only after the FAQ request answers.
        waitFor { list.adapter!!.itemCount > 0 }
        // Laying out creates the row holder that findViewHolderForAdapterPosition needs.
        faq.layOut()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(R.id.faqTv).text.isNotEmpty())
        row.performClick()
        return shadowOf(faq).nextStartedActivity
    }

    @Test
    fun questionOpensItsAnswerPage() {
        val answerIntent = openFirstQuestion()
        assertEquals(WebViewActivity::class.java.name, answerIntent.component!!.className)
        // The answer page gets the question's id, 1 for the first default question, under the FAQ
        // key.
        assertEquals(1, answerIntent.getIntExtra(WebViewActivity.FAQ, -1))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, answerIntent).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        waitFor { web.lastLoadDataWithBaseURL?.data?.contains("Appen gemmer kun") == true }

        // publishedAt is a Date, read through the app's DateDeserializer.
        val faq = App.instance().appComponent.api().getFaqWithId(1).execute().body()!!
        assertEquals(Date.from(Instant.parse("2026-09-01T10:00:00Z")), faq.publishedAt)
    }

    @Test
    fun tappedQuestionIsTrackedWithItsTitleCutTo100Characters() {
        // This title is 160 characters long, well over the limit.
        val title = "Hvorfor ".repeat(20)
        backend.server.serve("api/faq", """{"data": [{"id": 7, "title": "$title", "publishedAt": "2026-09-01T10:00:00Z"}]}""")
        val logged = ArrayList<String>()
        // Collects every logged message, analytics events included.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged.add(message) }
        })
        // The tree is uprooted in finally so it never leaks into later tests, even when the
        // assertion fails.
        try {
            assertEquals(7, openFirstQuestion().getIntExtra(WebViewActivity.FAQ, -1))
        } finally {
            Timber.uprootAll()
        }
        // The first 98 characters end in Hv, since 98 = 12 × 8 + 2. A space and an ellipsis then
        // bring the total to exactly 100.
        val cut = title.substring(0, 98) + " \u2026"
        assertTrue(logged.toString(), logged.contains("Analytics event: faq_view {id=7, title=$cut}"))
    }
}
