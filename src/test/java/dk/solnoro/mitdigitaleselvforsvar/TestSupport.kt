package dk.solnoro.mitdigitaleselvforsvar

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.splash.SplashActivity
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI

/**
 * Runs the backend stand-in, for one test, where the app's base URL (system property backend.url)
 * points.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendStandIn

    override fun before() {
        // FileProvider keeps its roots in a static cache, which outlives a test's data directories.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Taking the port from backend.url makes the server listen exactly where the app's base
        // URL points. URI.port is -1 when the URL names no port.
        server = BackendStandIn(URI(System.getProperty("backend.url")).port)
        server.start()
    }

    override fun after() {
        // ExternalResource runs after() even when the test fails, so the port is free for the next
        // test.
        server.stop()
    }
}

/**
 * Runs the main looper until the condition holds; interactors and Realm listeners post their
 * results there from other threads.
 */
fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first runs whatever is already posted, so a result that is ready ends the wait
        // without a sleep.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The deadline is checked only after one more idle and check, so a condition met at the
        // last moment still passes.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(20)
    }
}

/** Launches SplashActivity with the intent and follows it into MainActivity, as Android would. */
fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
    intent.setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    // MainActivity is built from the intent SplashActivity started, so that intent's extras and
    // flags reach it.
    val next = shadowOf(splash).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/** Lays the activity's views out at phone size, so RecyclerView rows exist. */
fun Activity.layOut() {
    val screen = window.decorView
    // Without a measure and layout pass at a fixed 1080 x 1920, a RecyclerView creates no rows to
    // find or click.
    screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    screen.layout(0, 0, 1080, 1920)
}

/** The texts of the shown TextViews below the view, in layout order. */
fun View.shownTexts(): List<String> = when {
    // isShown is also false when an ancestor is hidden or the view is detached, so a hidden
    // subtree adds nothing.
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

fun Activity.shownTexts() = window.decorView.shownTexts()

/** Every fragment of the type, in the activity's fragment managers. */
inline fun <reified T : Fragment> FragmentActivity.fragments(): List<T> = allFragments(supportFragmentManager.fragments).filterIsInstance<T>()

/**
 * Depth first: each fragment comes before its child fragments.
 */
fun allFragments(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }
