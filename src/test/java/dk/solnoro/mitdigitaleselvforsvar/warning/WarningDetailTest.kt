/*
 * Robolectric tests for the warning detail screen, run against the local HTTP backend that
 * BackendRule provides. The first test opens the third list row, checks the fields, then clicks
 * the example image, share, visit link and related warning in turn. Each click's started activity
 * is read from the main activity's shadow straight after that click. The second test holds the
 * example image's reply until the screen is gone, so the load ends with no view. The third test
 * checks that the CDN URL is used only with Referral.Push and that a failing load shows the error
 * state.
 */
package dk.solnoro.mitdigitaleselvforsvar.warning

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.fragments
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.layOut
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.WebActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.FullScreenImageActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** The warning detail: by id from the list or by CDN URL from a push, with its actions. */
@RunWith(RobolectricTestRunner::class)
class WarningDetailTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Returns only once the last WarningDetailFragment shows the given title, so its data has
     * loaded; it takes the last one because the related click stacks a second detail fragment.
     */
    private fun MainActivity.detail(title: String): WarningDetailFragment {
        waitFor { layOut(); fragments<WarningDetailFragment>().lastOrNull()?.view?.findViewById<TextView>(R.id.titleTv)?.text == title }
        return fragments<WarningDetailFragment>().last()
    }

    private fun WarningDetailFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun detailShowsTheWarningAndOpensImageShareRelatedAndLink() {
        val main = launch()
        main.newList().row(2).performClick()
        val detail = main.detail("E-mails om en ubetalt regning")
        val base = backend.server.url
        assertEquals("Testkommunen", detail.text(R.id.authorTv))
        assertTrue(detail.text(R.id.dateTv).startsWith("18 Nov 2026"))
        assertTrue(shadowOf(detail.requireView().findViewById<WebView>(R.id.contentWv)).lastLoadDataWithBaseURL.data.startsWith("<p>En e-mail siger"))
        waitFor { listOf(R.id.exampleIv, R.id.relatedIv).all { detail.requireView().findViewById<ImageView>(it).drawable != null } }

        detail.requireView().findViewById<TextView>(R.id.exampleTv).performClick()
        // nextStartedActivity hands out each started intent once and in order, so it is read right
        // after each click before the next click starts another activity.
        val fullScreen = shadowOf(main).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, fullScreen.component!!.className)
        assertEquals("${base}images/warning3.png", fullScreen.getStringExtra("image"))
        // Builds the image screen from the captured intent to prove the "image" extra alone is
        // enough for it to load and stay open.
        val imageScreen = Robolectric.buildActivity(FullScreenImageActivity::class.java, fullScreen).setup().get()
        waitFor { imageScreen.findViewById<ImageView>(R.id.imageIv).drawable != null }
        assertFalse(imageScreen.isFinishing)

        detail.requireView().findViewById<TextView>(R.id.shareBtn).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The share text joins the title with a share link built from type=warning and the warning
        // id, 3 here.
        assertEquals("Jeg vil gerne advare dig om: E-mails om en ubetalt regning\n\nLæs advarslen her: https://share.example/show/open?type=warning&id=3",
                send.getStringExtra(Intent.EXTRA_TEXT))

        detail.requireView().findViewById<TextView>(R.id.visitLinkTv).performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        val webScreen = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        assertEquals("https://example.org/advarsel/3", shadowOf(webScreen.findViewById<WebView>(R.id.contentWw)).lastLoadedUrl)

        assertEquals("Falske sms'er om en pakke", detail.text(R.id.relatedImageTv))
        detail.requireView().findViewById<View>(R.id.relatedLl).performClick()
        main.detail("Falske sms'er om en pakke")
    }

    @Test
    fun leavingBeforeTheExampleImageHasLoadedIsSafe() {
        // The example image comes from a server on this machine that answers only once the user has left.
        val slow = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // Released only after the fragment is popped, so the socket thread cannot answer while the
        // detail view still exists.
        val left = CountDownLatch(1)
        thread {
            runCatching {
                // The loop ends when slow.close() makes accept throw, which runCatching swallows.
                while (true) slow.accept().use {
                    val request = it.getInputStream().bufferedReader()
                    // Reads the request headers up to the blank line before answering.
                    while (!request.readLine().isNullOrEmpty()) Unit
                    left.await()
                    it.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".toByteArray())
                }
            }
        }
        // Overrides warning 3 so its image URL points at the slow loopback server.
        backend.server.serve("api/warnings/3", """{"data": {"id": 3, "title": "Sent billede",
            "organization": {"id": 3, "name": "Testkommunen", "imageUrl": ""}, "imageUrl": "http://localhost:${slow.localPort}/late.png"}}""")
        val main = launch()
        main.newList()
        main.replaceFragmentOnTop(R.id.contentFl, WarningDetailFragment.newInstance(3, Referral.Direct))
        main.detail("Sent billede")
        // The screen is left, and only then is the reply released.
        main.supportFragmentManager.popBackStackImmediate()
        left.countDown()
        // Gives the reply time to arrive, and then runs the main-looper callbacks it posts; the
        // test passes if none of them throws.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        slow.close()
    }

    /** The CDN URL is used for a push only; other referrals load by id; a failing load shows the error. */
    @Test
    fun cdnUrlOnlyForPushAndLoadErrorsShowTheErrorState() {
        val main = launch()
        main.newList()
        // A Direct referral with cdnUrl(1) still shows warning 3's title, and the CDN path is
        // never requested, so loading went by id.
        main.replaceFragmentOnTop(R.id.contentFl, WarningDetailFragment.newInstance(3, Referral.Direct, backend.server.cdnUrl(1)))
        main.detail("E-mails om en ubetalt regning")
        assertFalse("GET /cdn/warnings/1" in backend.server.requests)

        // The CDN path cdn/warnings/3 is served from the override key api/warnings/3, so this 500
        // also reaches the push load below, which passes id 0.
        backend.server.serve("api/warnings/3", "{}", 500)
        main.replaceFragmentOnTop(R.id.contentFl, WarningDetailFragment.newInstance(0, Referral.Push, "${backend.server.url}cdn/warnings/3"))
        waitFor { main.fragments<WarningDetailFragment>().last().view?.findViewById<View>(R.id.emptyStateFl)?.isShown == true }
        // Besides the empty state, the failing load leaves an error dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
