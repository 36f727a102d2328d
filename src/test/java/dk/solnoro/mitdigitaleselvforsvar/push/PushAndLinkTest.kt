/*
 * Launches MainActivity with push-style extras or with VIEW intents built by createShareLink. Each
 * test then waits until the matching detail fragment shows its title from the fake backend.
 * openedDetail also checks that the navigation bar is showing the warnings tab underneath. The
 * referral, id and cdn url are read back from the detail fragment's arguments. Requests recorded
 * by the server show which endpoint fed the detail.
 */
package dk.solnoro.mitdigitaleselvforsvar.push

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.domain.push.MessageServiceType
import dk.solnoro.mitdigitaleselvforsvar.fragments
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail.ArticleDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail.GuideDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.NavigationBarFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.splash.SplashActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningNewFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.shownTexts
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.Referral
import dk.solnoro.mitdigitaleselvforsvar.util.createShareLink
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Push messages and shared links open the matching detail over the warnings tab. */
@RunWith(RobolectricTestRunner::class)
class PushAndLinkTest {
    /**
     * JUnit runs this rule around each test. It provides the server whose content and recorded
     * requests the tests rely on.
     */
    @get:Rule
    val backend = BackendRule()

    /** The detail NavigationBarFragment opened, once it shows [title]. */
    private inline fun <reified T : Fragment> MainActivity.openedDetail(title: String): T {
        // singleOrNull keeps waiting while there is no T, or more than one. It stops only when
        // exactly one T shows the title.
        waitFor { fragments<T>().singleOrNull()?.view?.shownTexts()?.contains(title) == true }
        // The detail must open over the warnings tab: the bar's shown fragment must be its warning
        // fragment, by identity.
        fragments<NavigationBarFragment>().single().let { assertTrue(it.shownFragment === it.warningFragment) }
        return fragments<T>().single()
    }

    /**
     * The argument holds an ordinal of Referral. An index outside its values throws.
     */
    private val Fragment.referral get() = Referral.values()[requireArguments().getInt("ARG_REFERRAL")]

    /**
     * A VIEW intent on the share link for the given id and type, as it would arrive from a
     * browser.
     */
    private fun link(id: Int, type: MessageServiceType) = Intent(Intent.ACTION_VIEW, Uri.parse(createShareLink(id, type)))

    @Test
    fun appStartCreatesTheNotificationChannel() {
        // Nothing is launched, so the channel must already exist once App has started.
        val notifications = App.instance().getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel("tænk-channel-id"))
    }

    @Test
    fun pushForAWarningOpensItByItsCdnUrl() {
        // Every extra is a string, the id included. cdnURL points at the server's cdn route for
        // warning 2.
        val push = Intent().putExtra("id", "2").putExtra("title", "Opkald fra en falsk bankrådgiver")
                .putExtra("type", "warning").putExtra("cdnURL", backend.server.cdnUrl(2))
        val detail = launch(push).openedDetail<WarningDetailFragment>("Opkald fra en falsk bankrådgiver")
        // The warning must come from the cdn url given in the push and not from the api route.
        assertTrue("GET /cdn/warnings/2" in backend.server.requests)
        assertFalse("GET /api/warnings/2" in backend.server.requests)
        assertEquals(Referral.Push, detail.referral)
        // The cdn url reaches the detail unchanged through its arguments.
        assertEquals(backend.server.cdnUrl(2), detail.requireArguments().getString("ARG_CDNURL"))
    }

    @Test
    fun sharedLinkToAnArticleOpensTheArticle() {
        // Android hands the link to SplashActivity, as the manifest declares.
        val resolved = App.instance().packageManager.resolveActivity(link(2, MessageServiceType.ARTICLE).addCategory(Intent.CATEGORY_BROWSABLE), 0)
        assertEquals(SplashActivity::class.java.name, resolved?.activityInfo?.name)

        // Launched with the same link, the article opens with a Direct referral and the id taken
        // from the link.
        val detail = launch(link(2, MessageServiceType.ARTICLE)).openedDetail<ArticleDetailFragment>("Gode vaner med adgangskoder")
        assertEquals(Referral.Direct, detail.referral)
        assertEquals(2, detail.requireArguments().getInt("ARG_ID"))
    }

    @Test
    fun sharedLinkToAGuideOpensTheGuide() {
        // A title parameter is appended to the link's query. The last check shows that it reaches
        // messageServiceManager.
        val main = launch(Intent(Intent.ACTION_VIEW, Uri.parse(createShareLink(1, MessageServiceType.GUIDE) + "&title=To-faktor")))
        val detail = main.openedDetail<GuideDetailFragment>("Slå to-faktor-godkendelse til")
        assertEquals(Referral.Direct, detail.referral)
        assertEquals(1, detail.requireArguments().getInt("ARG_ID"))
        assertEquals("To-faktor", main.fragments<NavigationBarFragment>().single().messageServiceManager.title)
    }

    @Test
    fun aTypeTheAppDoesNotOpenLeavesTheWarningsTab() {
        // The id is valid, but the type "faq" matches no detail screen.
        val main = launch(Intent().putExtra("id", "1").putExtra("type", "faq"))
        val list = main.fragments<WarningNewFragment>().single()
        // Waiting for the list to load gives any detail screen the time to open first.
        waitFor { list.adapter.itemCount == 3 }
        assertEquals(emptyList<Fragment>(), main.fragments<WarningDetailFragment>() + main.fragments<ArticleDetailFragment>() +
                main.fragments<GuideDetailFragment>())
    }
}
