/*
 * Robolectric tests with native graphics for the tip tab. Before each test, the camera and storage
 * permissions are granted, MainActivity is launched, the tip tab is opened and its TipFragment is
 * kept in `tip`. takePhoto and pickPhoto answer the fragment's activity-for-result intents the way
 * camera and gallery apps would, and lay out afterwards so the picture grid shows the result.
 * Sends are checked through the tips and requests recorded by the fake backend, and through the
 * message of the latest dialog that is still showing.
 */
package dk.solnoro.mitdigitaleselvforsvar.tip

import android.Manifest
import android.content.pm.PackageManager
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.fragments
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.layOut
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip.TipFragment
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The tip tab: pictures from camera or gallery, sending through the presenter and interactors to the backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TipTest {
    /**
     * JUnit runs this rule around each test. Its server records the tips and requests, and it can
     * be switched to failing.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Both are set in openTipTab before every test.
     */
    private lateinit var main: MainActivity
    private lateinit var tip: TipFragment
    private val server get() = backend.server
    /**
     * Looked up again on each read from tip's current view.
     */
    private val grid get() = tip.requireView().findViewById<RecyclerView>(R.id.picturesRv)

    @Before
    fun openTipTab() {
        // Granted before launch, so the camera and gallery taps go straight to their intents. One
        // test denies two of these permissions again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        main = launch()
        // After the click, idling runs the tab's fragment transaction, so the single() lookup
        // finds exactly one TipFragment.
        main.findViewById<View>(R.id.tipNavLl).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tip = main.fragments<TipFragment>().single()
        layOut()
    }

    /**
     * Idles the main looper first so posted adapter updates have landed before `main` lays out.
     */
    private fun layOut() {
        shadowOf(Looper.getMainLooper()).idle()
        main.layOut()
    }

    /**
     * Creates the parent folders, then writes `content` if it is given, or else a 16 by 16 bitmap
     * compressed as JPEG at quality 90. apply returns the same file.
     */
    private fun jpeg(file: File, content: ByteArray? = null) = file.apply {
        parentFile?.mkdirs()
        outputStream().use { out ->
            if (content != null) out.write(content)
            else Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
    }

    /** Taps the camera icon and answers as the camera app does: the photo written to EXTRA_OUTPUT. */
    private fun takePhoto() {
        tip.requireView().findViewById<View>(R.id.takePictureIv).performClick()
        // The fragment chose the output uri. The test writes real JPEG bytes there and then
        // returns RESULT_OK with no data, as camera apps do when EXTRA_OUTPUT is set.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
        val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        main.contentResolver.openOutputStream(output)!!.use { it.write(jpeg(File(main.cacheDir, "shot.jpg")).readBytes()) }
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null)
        layOut()
    }

    /** Taps the gallery icon and answers with a content uri of the picked file. */
    private fun pickPhoto(file: File = jpeg(File(main.cacheDir, "picked.jpg"))) {
        tip.requireView().findViewById<View>(R.id.selectPictureIv).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, intent.action)
        // The authority must match the FileProvider the app declares, or getUriForFile throws. The
        // result carries the content uri in its data.
        val uri = FileProvider.getUriForFile(main, "dk.solnoro.mitdigitaleselvforsvar.fileprovider", file)
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Intent().setData(uri))
        layOut()
    }

    private fun type(id: Int, text: String) = tip.requireView().findViewById<EditText>(id).setText(text)

    private fun field(id: Int) = tip.requireView().findViewById<EditText>(id).text.toString()

    private fun send() {
        tip.requireView().findViewById<View>(R.id.sendtipBtn).performClick()
    }

    /**
     * Null when there is no dialog or the latest one is no longer showing. The text is read from
     * the standard message view.
     */
    private fun latestDialogMessage(): String? =
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun picturesFromCameraAndGalleryShowInTheGridAndCanBeRemoved() {
        takePhoto()
        pickPhoto()
        assertEquals(2, grid.childCount)

        // Removing the first child must leave one picture with a file, which the assertion message
        // names as the camera photo.
        grid.getChildAt(0).findViewById<View>(R.id.removePicture).performClick()
        layOut()
        assertEquals(1, grid.childCount)
        assertTrue("the camera photo is left", tip.pics.single().file != null)
    }

    @Test
    fun theCameraOpensOnlyWhenItsOwnPermissionIsGranted() {
        // Only these two are denied. Storage read stays granted from openTipTab.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tip.requireView().findViewById<View>(R.id.takePictureIv).performClick()
        // The fragment must ask for write storage first and the camera second, in that order.
        val asked = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        assertEquals(asked.toList(), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Drains the queued starts so the asserts below see only what the permission results
        // cause.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit // the permission dialog and earlier starts

        // Write granted but camera denied: nothing starts.
        tip.onRequestPermissionsResult(TipFragment.CAMERA_PERMISSION_CODE, asked, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(null, shadowOf(main).nextStartedActivityForResult)
        // Camera granted alone is enough, so only the camera's own result decides.
        tip.onRequestPermissionsResult(TipFragment.CAMERA_PERMISSION_CODE, asked, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(main).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun sendingCreatesTheTipThenUploadsEachPictureAsJpegAndClearsTheForm() {
        type(R.id.descriptionEt, "En mistænkelig sms")
        type(R.id.emailEt, "mig@example.dk")
        takePhoto()
        pickPhoto()
        send()

        // The dialog appears only after the send has finished, so the backend checks below are
        // safe to read.
        waitFor { latestDialogMessage() != null }
        val sent = server.tips.single()
        assertEquals("En mistænkelig sms" to "mig@example.dk", sent.text to sent.email)
        // Each picture is uploaded as "image.jpeg" with a non-empty body, whether it came from the
        // camera or the gallery.
        assertEquals(listOf("image.jpeg", "image.jpeg"), sent.images.map { it.filename })
        assertTrue(sent.images.all { it.size > 0 })
        // The order is one create, then one image POST per picture against tip 1.
        assertEquals(listOf("POST /api/tips", "POST /api/tips/1/images", "POST /api/tips/1/images"),
                server.requests.filter { it.startsWith("POST") })
        assertEquals(main.getString(R.string.tips_tipSubmittedMessage), latestDialogMessage())
        layOut()
        // After success, both fields are empty and the grid has no pictures.
        assertEquals(listOf("", ""), listOf(field(R.id.descriptionEt), field(R.id.emailEt)))
        assertEquals(0, grid.childCount)
    }

    @Test
    fun aTipWithNeitherTextNorPictureIsRefused() {
        type(R.id.emailEt, "mig@example.dk")
        send()
        // The refusal dialog is shown through the looper. The sleep then gives any background send
        // time to reach the server before the check that no POST was made.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.tips_noDescriptionMessage), latestDialogMessage())
        Thread.sleep(200)
        assertTrue(server.requests.none { it.startsWith("POST") })
    }

    @Test
    fun withAFailingBackendNothingIsClearedAndSendingWorksAgain() {
        // While failing, the server fails the tip creation.
        server.failing = true
        type(R.id.descriptionEt, "En falsk opringning")
        pickPhoto()
        send()
        // The test waits for the creation attempt. The sleep and the idle then let any follow-up
        // upload or dialog happen before the checks.
        waitFor { server.requests.contains("POST /api/tips") }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // A failed creation uploads no picture, shows no dialog, and keeps the text and the
        // picture for another try.
        assertTrue("no upload after a failed creation", server.requests.none { it.endsWith("/images") })
        assertEquals(null, latestDialogMessage())
        assertEquals("En falsk opringning", field(R.id.descriptionEt))
        assertEquals(1, tip.pics.size)

        server.failing = false
        // Sending again with the same form stores one tip carrying its one picture.
        send()
        waitFor { latestDialogMessage() != null }
        assertEquals(1, server.tips.single().images.size)
    }

    @Test
    fun aPictureThatFailsToUploadStillReportsTheTipAsCreated() {
        type(R.id.descriptionEt, "Et billede, der ikke kan læses")
        // The file's bytes are not a JPEG, so its upload fails. The tip is still reported as sent,
        // with zero images, and the form is cleared.
        pickPhoto(jpeg(File(main.cacheDir, "broken.jpg"), "ikke et billede".toByteArray()))
        send()
        waitFor { latestDialogMessage() != null }
        assertEquals(main.getString(R.string.tips_tipSubmittedMessage), latestDialogMessage())
        assertEquals(0, server.tips.single().images.size)
        assertEquals("", field(R.id.descriptionEt))
    }

    @Test
    fun theDisclaimerLinkOpensAbout() {
        val disclaimer = tip.requireView().findViewById<TextView>(R.id.disclaimerTv)
        val text = disclaimer.text as Spanned
        val linkText = main.getString(R.string.tips_aboutAppDisclaimerLinkText)
        // The middle character of the link text, so that the tap lands inside the span.
        val offset = text.indexOf(linkText) + linkText.length / 2
        val layout = disclaimer.layout
        // The text layout's coordinates are shifted by the view's padding. y is 2 pixels below the
        // top of the line.
        val x = layout.getPrimaryHorizontal(offset) + disclaimer.totalPaddingLeft
        val y = layout.getLineTop(layout.getLineForOffset(offset)) + 2f + disclaimer.totalPaddingTop
        // A down then an up event at that point is what makes the link's click fire.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            disclaimer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
