/*
 * Drives the guide list and the guide detail inside MainActivity. Completion is seeded through
 * guideRepository before launch. The detail's button then toggles the stored mark, and each toggle
 * changes the status text, the button text and the top bar colour; a popup appears only when
 * marking as completed. The second test calls the detail WebView's VideoEnabledWebChromeClient
 * directly, to check that full-screen video hides the bars and brings them back.
 */
package dk.solnoro.mitdigitaleselvforsvar.help

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.GuideFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.util.videoEnabledWebView.VideoEnabledWebChromeClient
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Guides: the list with its completed state, and the detail screen with its button and video client. */
@RunWith(RobolectricTestRunner::class)
class GuidesTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Reads a TextView's text as a String.
     */
    private fun Fragment.text(id: Int) = (find(id) as TextView).text.toString()

    /**
     * checkList runs on the list before the first row is tapped. The detail is returned once its
     * title shows the first guide.
     */
    private fun openFirstGuide(main: MainActivity, checkList: (GuideFragment) -> Unit = {}): GuideDetailFragment {
        val help = main.openHelp()
        waitFor { help.find(R.id.helpGuidesCl).isShown }
        help.find(R.id.helpGuidesCl).performClick()
        val list = main.shown<GuideFragment> { it.adapter.itemCount == 3 }
        checkList(list)
        list.row(R.id.contentRv, 0).performClick()
        return main.shown { it.text(R.id.titleTv) == "Slå to-faktor-godkendelse til" }
    }

    /**
     * The top bar's background is a plain colour; the cast fails if it is anything else.
     */
    private fun MainActivity.topbarColor() = (findViewById<View>(R.id.topbarFl).background as ColorDrawable).color

    @Test
    fun guideIsMarkedCompletedAndNotCompletedWithPopupAndColours() {
        val repository = guideRepository()
        // Guide 3 starts completed and guide 1 does not.
        repository.markGuideRead(3)
        val main = launch()
        // The list checks run before the tap: row 0 (guide 1) shows not completed, and row 2
        // (guide 3) shows completed.
        val guide = openFirstGuide(main) { list ->
            assertEquals(main.getString(R.string.guides_non_completed), list.row(R.id.contentRv, 0).findViewById<TextView>(R.id.statusTv).text)
            assertEquals(main.getString(R.string.guides_completed), list.row(R.id.contentRv, 2).findViewById<TextView>(R.id.statusTv).text)
        }
        assertEquals("10 min", guide.text(R.id.timeTv))
        assertEquals("Din telefon og adgang til din e-mail", guide.text(R.id.requirementsTv))
        assertEquals(main.getString(R.string.guides_non_completed), guide.text(R.id.completedTv))
        assertEquals(ContextCompat.getColor(main, R.color.black), main.topbarColor())
        // Remembered so that a new dialog can be told apart from any earlier one.
        val before = ShadowDialog.getLatestDialog()

        guide.find(R.id.markAsReadBtn).performClick()
        // Marking as completed stores the mark at once.
        assertTrue(repository.isGuideRead(1))
        val popup = ShadowDialog.getLatestDialog()
        // Marking shows a new popup that has a close button.
        assertNotSame(before, popup)
        assertTrue(popup.isShowing && popup.findViewById<View>(R.id.closeIv) != null)
        assertEquals(main.getString(R.string.guides_completed), guide.text(R.id.completedTv))
        // The button now offers to mark the guide as not read, and the bar turns to the primary
        // colour.
        assertEquals(main.getString(R.string.guides_marked_as_notread), guide.text(R.id.markAsReadBtn))
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), main.topbarColor())
        popup.findViewById<View>(R.id.closeIv).performClick()
        assertFalse(popup.isShowing)

        // The second tap unmarks the guide. No new dialog appears, and the text and colour go
        // back.
        guide.find(R.id.markAsReadBtn).performClick()
        assertFalse(repository.isGuideRead(1))
        assertSame(popup, ShadowDialog.getLatestDialog())
        assertEquals(main.getString(R.string.guides_non_completed), guide.text(R.id.completedTv))
        assertEquals(ContextCompat.getColor(main, R.color.black), main.topbarColor())
    }

    @Test
    fun fullScreenVideoHidesAndShowsTheBars() {
        val main = launch()
        val guide = openFirstGuide(main)
        // The client the detail installed on its WebView, taken from the shadow.
        val client = shadowOf(guide.find(R.id.webView) as WebView).webChromeClient as VideoEnabledWebChromeClient
        var hidden = false
        // A plain view plays the video. The callback flag shows when the client hands the view
        // back.
        val video = View(main)

        // Full screen hides both bars and puts the video into the fragment's videoLayout.
        client.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden = true })
        assertEquals(View.GONE, main.findViewById<View>(R.id.topbarFl).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottomBarInclude).visibility)
        assertSame(guide.find(R.id.videoLayout), video.parent)

        // Leaving full screen shows the bars again and calls the callback.
        client.onHideCustomView()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.topbarFl).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottomBarInclude).visibility)
        assertTrue(hidden)
    }
}
