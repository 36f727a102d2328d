/*
 * Collects a tip made of a free-text description, an optional email and a list of pictures taken
 * with the camera or picked from the gallery, and passes them to the injected presenter. Setup
 * starts when onViewCreated hands this view and its lifecycle to the presenter; the overridden
 * contract methods then configure fonts, hint texts, buttons and the picture grid. The pics list
 * is shared with TipAdapter by reference, so each change to it is followed by an adapter notify
 * call. A camera capture runs in order: permission check, then takePicture creates a temp file and
 * records it in lastFile, then onActivityResult reads that file back.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail.AboutActivity
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType
import dk.solnoro.mitdigitaleselvforsvar.util.getImageUri
import dk.solnoro.mitdigitaleselvforsvar.util.withClickableSpan

import kotlinx.android.synthetic.main.fragment_tip_overview.view.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class TipFragment: BaseFragment(), TipContract.View {

    @Inject
    lateinit var fonthelper: FontHelper
    @Inject
    lateinit var presenter: TipContract.Presenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * lastFile is the target of the pending camera capture, and CAMERA_REQUEST results are built
     * from it; both fields start as null again whenever a new fragment instance is created.
     */
    private var lastFile: File? = null
    private var lastUri: Uri? = null

    /**
     * Newest pictures sit at index 0; the adapter reads this same list, so every add, remove or
     * clear here must be followed by a notify call.
     */
    val pics = mutableListOf<MediaInput>()

    companion object {
        // These request codes let onActivityResult and onRequestPermissionsResult tell apart which
        // launch or permission request a callback belongs to.
        const val WRITE_REQUEST = 2340
        const val CAMERA_REQUEST = 1888
        const val SELECT_PICTURE_REQUEST = 1999
        const val CAMERA_PERMISSION_CODE = 100
        const val READ_EXTERNAL_STORAGE_PERMISSION_CODE = 200
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tip_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the lifecycle along with the view.
        presenter.onViewCreated(this, lifecycle)

    }

    override fun trackEvent(type: ScreenType) {
    }

    override fun setupTopbar() {
        setTopbar(getString(R.string.navigation_tip_us), null, null)
    }

    override fun showNetworkError() {

    }

    override fun setFonts() {
        requireView().headerTv.typeface = fonthelper.getnhaasGrotesk()
        requireView().pictureHeaderTv.typeface = fonthelper.getnhaasGrotesk()
        requireView().edittextHeaderTv.typeface = fonthelper.getnhaasGrotesk()
        requireView().emailHeaderTv.typeface = fonthelper.getnhaasGrotesk()
        requireView().hintTv.typeface = fonthelper.roman
        requireView().descriptionEt.typeface = fonthelper.roman
        requireView().takePictureTv.typeface = fonthelper.getnhaasGrotesk()
        requireView().selectPictureTv.typeface = fonthelper.getnhaasGrotesk()
        requireView().emailSubheaderTv.typeface = fonthelper.roman
        requireView().emailEt.typeface = fonthelper.roman
    }

    override fun setHint() {
        // The "[mail]" placeholder is matched ignoring case here.
        requireView().hintTv?.text = getString(R.string.tips_sendHint).replace("[mail]", getString(R.string.tips_sendHintMailAddress), true)
        requireView().disclaimerTv?.let { disclaimerTv ->
            var disclaim = getString(R.string.tips_aboutAppDisclaimer).replace("[mail]", getString(R.string.tips_sendHintMailAddress), false)
            disclaim = disclaim.replace("[link]", getString(R.string.tips_aboutAppDisclaimerLinkText), false)

            val spannable = SpannableString(disclaim)
            spannable.withClickableSpan(getString(R.string.tips_aboutAppDisclaimerLinkText)) {
                startActivity(Intent(disclaimerTv.context, AboutActivity::class.java))
            }
            disclaimerTv.text = spannable
            // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
            disclaimerTv.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun setButtons() {
        requireView().selectPictureIv.setOnClickListener { selectPicture() }
        requireView().takePictureIv.setOnClickListener { tryTakePicture() }
        requireView().sendtipBtn.setOnClickListener { sendTip() }
    }

    override fun setAdapters() {
        requireView().picturesRv.run {
            // Two columns, scrolling vertically.
            layoutManager = GridLayoutManager(this@TipFragment.context, 2, RecyclerView.VERTICAL, false)
            adapter = TipAdapter(pics, object : TipAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The clicked item is removed from the shared list, and notifyDataSetChanged
                    // rebinds every row so that later positions shift down by one.
                    pics.removeAt(position)
                    requireView().findViewById<RecyclerView>(R.id.picturesRv)?.adapter?.notifyDataSetChanged()
                }
            })
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    private fun selectPicture() {
        context?.let {
            // Check Permissions
            if (ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), READ_EXTERNAL_STORAGE_PERMISSION_CODE)

            } else {

                selectPhotoFromIntent()

            }
        }
    }

    private fun selectPhotoFromIntent() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, SELECT_PICTURE_REQUEST)
    }


    fun takePicture() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        lastFile = createImageFile()
        lastUri = this.lastFile?.getImageUri(context!!)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.lastUri);
        startActivityForResult(takePictureIntent, CAMERA_REQUEST)
    }

    fun tryTakePicture() {
        context?.let {
            val perms = ArrayList<String>()
            // Storage is only requested along with the camera: when CAMERA is already granted,
            // takePicture runs whatever the storage state is.
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                perms += Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                perms += Manifest.permission.CAMERA
                trackEvent(ScreenType.TIP_CAMERA_PERMISSION)
                requestPermissions(perms.toTypedArray(), CAMERA_PERMISSION_CODE)
            } else {
                takePicture()
            }
        }
    }

    fun sendTip() {
        // Nothing is sent unless isTipValid passes; the presenter receives the live pics list, not
        // a copy.
        if (this.isTipValid()) {
            // Submit tip
            val description = requireView().descriptionEt.text.toString()
            val email = requireView().emailEt.text.toString()
            presenter.submitTip(description, email, pics)
        }
    }

    override fun tipSubmitted() {
        // Show AlertDialog with confirmation
        activity?.runOnUiThread {
            try {
                this.resetfields()

                analyticsManager.trackEvent("tip_send")
                trackEvent(ScreenType.TIP_HELP)

                context?.let {
                    val builder = AlertDialog.Builder(it)
                            .setTitle(R.string.tips_tipSubmittedHeader)
                            .setIcon(R.drawable.visual_shield_green_small)
                            .setMessage(R.string.tips_tipSubmittedMessage)
                            .setPositiveButton(R.string.default_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                    builder.show()
                }


            } catch (e: Exception) {
                // Errors are ignored
            }
        }
    }

    /**
     * Empties both text fields and the picture list, refreshes the grid and scrolls it back to the
     * first position.
     */
    private fun resetfields() {
        requireView().findViewById<EditText>(R.id.descriptionEt)?.setText("")
        requireView().findViewById<EditText>(R.id.emailEt)?.setText("")

        pics.clear()
        requireView().findViewById<RecyclerView>(R.id.picturesRv)?.adapter?.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.picturesRv)?.smoothScrollToPosition(0)
    }

    /**
     * A tip counts as valid when the description is non-empty or at least one picture is attached.
     * For example, an empty description with one picture passes, and a single space passes too,
     * because the text is compared to "" exactly.
     */
    private fun isTipValid(): Boolean {
        val description = requireView().findViewById<EditText>(R.id.descriptionEt)?.text?.toString() ?: ""
        val email = requireView().findViewById<EditText>(R.id.emailEt)?.text?.toString()

        if (description == "" && pics.size == 0) {
            trackEvent(ScreenType.TIP_MISSING_EXPLANATION)
            context?.let {
                val builder = AlertDialog.Builder(it)
                        .setTitle(R.string.tips_noDescriptionTitle)
                        .setMessage(R.string.tips_noDescriptionMessage)
                        .setPositiveButton(R.string.default_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                builder.show()
            }
            return false
        }

        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_PERMISSION_CODE -> {
                // The camera's own result decides, as storage may be asked for with it; grantResults
                // can be empty when the permission request is interrupted.
                if (grantResults.getOrNull(permissions.indexOf(Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED) {
                    takePicture()
                }
            }
            READ_EXTERNAL_STORAGE_PERMISSION_CODE -> {
                // Only one permission is requested with this code, so the first result decides.
                if (grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhotoFromIntent()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results add nothing to the list.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SELECT_PICTURE_REQUEST -> if (data != null && context != null) {
                    // data.data may be null; addPhoto ignores a null MediaInput.
                    addPhoto(MediaInput.fromUri(data.data))
                }
                CAMERA_REQUEST -> {
                    // This relies on lastFile having been set by takePicture before the camera was
                    // launched.
                    addPhoto(MediaInput.fromFile(this.lastFile, context!!))
                }
            }

        }
    }

    private fun convertBitmapToUri(bitmap: Bitmap): Uri? {
        context!!.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return null
            } else {
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                val path = MediaStore.Images.Media.insertImage(context?.contentResolver, bitmap, "Title", null)
                return Uri.parse(path)
            }
        }
    }

    private fun addPhoto(mediaInput: MediaInput?) {
        trackEvent(ScreenType.TIP_ATTACH_IMAGE)
        // New items go to index 0 and notifyItemInserted(0) animates just that row, which matches
        // the newest-first order.
        mediaInput?.run {
            pics.add(0, this)
            requireView().picturesRv?.adapter?.notifyItemInserted(0)
        }
    }

    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        // This is the app's own pictures folder on external storage. If it is null, createTempFile
        // falls back to the default temporary-file directory.
        val storageDir = requireContext().applicationContext.getExternalFilesDir( Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )
    }
}
