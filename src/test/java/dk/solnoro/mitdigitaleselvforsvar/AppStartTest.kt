package dk.solnoro.mitdigitaleselvforsvar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.WarningNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the launcher intent opens the splash, which leads to the main screen whose warnings
 * tab lists what the backend serves. Also the README's start command: it prints the screen and
 * saves it as target/start/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun splashLeadsToTheWarningsTab() {
        val main = launch()
        val list = main.fragments<WarningNewFragment>().single()
        // waitFor polls until the three served warnings are in the adapter; asserting right after
        // launch could find the list still empty.
        waitFor { list.adapter.itemCount == 3 }
        assertEquals(listOf("Falske sms'er om en pakke", "Opkald fra en falsk bankrådgiver", "E-mails om en ubetalt regning"),
                list.adapter.warnings.map { it.title })

        val screen = main.window.decorView
        // The decor view is measured and laid out by hand at 1080 × 1920, so the shown texts and
        // the PNG are taken at a fixed size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val texts = main.shownTexts()
        println("The screen shows:\n  " + texts.joinToString("\n  "))
        assertTrue(texts.containsAll(list.adapter.warnings.map { it.title }))

        // mkdirs creates target/start when it is missing; an existing main.png is overwritten. The
        // quality of 100 has no effect on a PNG, which is lossless.
        val png = File("target/start/main.png").apply { parentFile.mkdirs() }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }
}
