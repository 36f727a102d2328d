package dk.solnoro.mitdigitaleselvforsvar.warning

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Translation
import dk.solnoro.mitdigitaleselvforsvar.fragments
import dk.solnoro.mitdigitaleselvforsvar.injection.modules.PresentationModule
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.layOut
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningArchivedFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningNewFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningPagerFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail.WarningDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.shownTexts
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The warnings tab: new and archived lists, tip banner, tap to open, swipe to archive. */
@RunWith(RobolectricTestRunner::class)
class WarningListTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * In list order, so titles[i] is the title of row(i).
     */
    private val titles = listOf("Falske sms'er om en pakke", "Opkald fra en falsk bankrådgiver", "E-mails om en ubetalt regning")

    @Test
    fun newAndArchivedListsWithTheUnreadCountInTheTitle() {
        val main = launch()
        val list = main.newList()
        assertEquals(titles, list.titles())
        // The first tab counts the unread warnings: 3 here.
        assertEquals(listOf("Nye (3)", "Arkiv"), main.tabTitles())
        assertFalse(list.shown(R.id.emptyNewCl))
        val archive = main.archive()
        // The archived page fills after its tab is selected, so wait for its empty state.
        waitFor { archive.shown(R.id.emptyArchiveCl) }
        assertEquals(emptyList<String>(), archive.titles())
    }

    @Test
    fun emptyNewListShowsItsEmptyState() {
        // Served before launch, so the very first load is empty.
        backend.server.serve("api/warnings", """{"data": []}""")
        val main = launch()
        val list = main.fragments<WarningNewFragment>().single()
        // newList() can't be used here, since it waits for rows.
        waitFor { main.layOut(); list.shown(R.id.emptyNewCl) }
        assertEquals("Nye (0)", main.tabTitles()[0])
    }

    @Test
    fun pullToRefreshFetchesTheListAgain() {
        val main = launch()
        val list = main.newList()
        // Served after the first load, so only the refresh sees the empty list.
        backend.server.serve("api/warnings", """{"data": []}""")
        val refresh = list.requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshSrl)
        // Robolectric ends no view animation, so the spinner's end never hands on the refresh:
        // call the listener the fragment set on its SwipeRefreshLayout, as that end would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(refresh.isRefreshing)
        // Waits for both the empty state and the spinner stopping.
        waitFor { main.layOut(); list.shown(R.id.emptyNewCl) && !refresh.isRefreshing }
        assertEquals(emptyList<String>(), list.titles())
    }

    @Test
    fun failingBackendShowsTheErrorStateAndTheNetworkDialog() {
        // Set before launch, so every request, the first load included, answers 500.
        backend.server.failing = true
        val main = launch()
        val list = main.fragments<WarningNewFragment>().single()
        waitFor { list.shown(R.id.errorStateFl) }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.window!!.decorView.shownTexts().contains(main.getString(R.string.error_network_message)))
    }

    @Test
    fun tipBannerShowsUntilTappedAndStaysDismissedAfterARestart() {
        val first = launch()
        val banner = first.newList().requireView().findViewById<View>(R.id.warningsDropFl)
        assertTrue(banner.isShown)
        banner.performClick()
        assertFalse(banner.isShown)
        // A fresh launch must still hide the banner, so its dismissal has to outlive the activity.
        first.finish()
        assertFalse(launch().newList().shown(R.id.warningsDropFl))
    }

    @Test
    fun tappingAWarningMarksItReadAndOpensItsDetail() {
        val main = launch()
        main.newList().row(1).performClick()
        waitFor { main.fragments<WarningDetailFragment>().singleOrNull()?.view?.findViewById<TextView>(R.id.titleTv)?.text == titles[1] }
        main.onBackPressed()
        val list = main.newList()
        assertEquals("Nye (2)", main.tabTitles()[0])
        // Only the read row is dimmed: 0.41 for row 1, full alpha for the others.
        assertEquals(listOf(1f, 0.41f, 1f), (0..2).map { list.row(it).findViewById<TextView>(R.id.dateTv).alpha })
    }

    @Test
    fun swipingLeftArchivesAndUndoBringsItBack() {
        val main = launch()
        val list = main.newList()
        val rv = list.requireView().findViewById<RecyclerView>(R.id.contentRv)
        // The callback the fragment attached to its list (ItemTouchHelper is a decoration of it).
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // Reads a private field of ItemTouchHelper by name. This breaks if the library renames it.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Calls onSwiped directly, as no touch gesture is simulated. LEFT is the archiving
        // direction.
        callback.onSwiped(rv.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        // drop(1): the first warning has left the new list.
        waitFor { main.layOut(); list.titles() == titles.drop(1) }
        assertEquals("Nye (2)", main.tabTitles()[0])
        val archive = main.archive()
        waitFor { archive.titles() == titles.take(1) }

        // Taps the shown view whose text is the undo string of the default translation.
        main.window.decorView.withText(Translation.defaultSection.regret).performClick()
        waitFor { main.layOut(); archive.shown(R.id.emptyArchiveCl) }
        assertEquals("Nye (3)", main.tabTitles()[0])
    }

    /** The rules under the count and the archive, on the app's own presenter and repository. */
    @Test
    fun unreadCountLeavesOutReadAndArchivedWarnings() {
        // The fragment is never attached. Injecting it gives its presenter and repository without
        // any UI.
        val archivedScreen = WarningArchivedFragment().also { App.instance().appComponent.plus(PresentationModule()).inject(it) }
        val presenter = archivedScreen.presenter
        val repository = archivedScreen.warningsRepository
        // The repository fills asynchronously.
        waitFor { repository.unArchivedWarnings.size == 3 }
        assertEquals(3, presenter.unreadCount)
        presenter.markWarningRead(1)
        presenter.archiveWarning(2)
        // 3 unread; id 1 is read and id 2 is archived, which leaves only id 3.
        assertEquals(1, presenter.unreadCount)
        assertEquals(listOf(1, 3), repository.unArchivedWarnings.map { it.id })
        assertEquals(listOf(2), repository.archivedWarnings.map { it.id })

        presenter.unArchiveWarning(2)
        // Id 2 returns in id order and counts as unread again, so ids 2 and 3 give 2.
        assertEquals(listOf(1, 2, 3), repository.unArchivedWarnings.map { it.id })
        assertEquals(2, presenter.unreadCount)
    }
}

/** The new list once its rows are laid out. */
fun MainActivity.newList(): WarningNewFragment {
    // itemCount alone is not enough: row() needs the rows attached as well.
    waitFor { layOut(); fragments<WarningNewFragment>().singleOrNull()?.let { it.adapter.itemCount > 0 && it.rows().childCount > 0 } == true }
    return fragments<WarningNewFragment>().single()
}

/** Taps the archive tab and gives the archived list. */
fun MainActivity.archive(): WarningArchivedFragment {
    // Tab 1 is the archive.
    fragments<WarningPagerFragment>().single().requireView().findViewById<TabLayout>(R.id.warningTl).getTabAt(1)!!.select()
    waitFor { layOut(); fragments<WarningArchivedFragment>().singleOrNull()?.isResumed == true }
    return fragments<WarningArchivedFragment>().single()
}

fun MainActivity.tabTitles(): List<String> {
    val tabs = fragments<WarningPagerFragment>().single().requireView().findViewById<TabLayout>(R.id.warningTl)
    return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
}

/**
 * False also when an ancestor of the view is hidden.
 */
fun Fragment.shown(id: Int) = requireView().findViewById<View>(id).isShown

fun Fragment.rows(): RecyclerView = requireView().findViewById(R.id.contentRv)

/**
 * Throws when row i is not laid out, since the holder is then null.
 */
fun Fragment.row(i: Int): View = rows().findViewHolderForAdapterPosition(i)!!.itemView

fun Fragment.titles(): List<String> {
    // Lays out first, so the attached children match the adapter.
    requireActivity().layOut()
    // childCount counts only attached rows. A long list gives only the titles on screen.
    return (0 until rows().childCount).map { rows().getChildAt(it).findViewById<TextView>(R.id.headerTv).text.toString() }
}

/** The shown view below this one whose text is [text]. */
fun View.withText(text: String): View = when {
    // Only shown views match, so a hidden view with the same text is skipped.
    this is TextView && text == this.text.toString() && isShown -> this
    // runCatching turns a child's miss (or any other exception) into null. first() throws
    // NoSuchElementException when no child matches.
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { runCatching { getChildAt(it).withText(text) }.getOrNull() }.first()
    else -> throw NoSuchElementException(text)
}
