package dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.gson.Gson
import dk.nodes.filepicker.uriHelper.FilePickerUriHelper
import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput
import dk.solnoro.mitdigitaleselvforsvar.domain.models.TipCreatedResponse
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.TipRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.IOException

class TipRestRepository(
    private val context: Context,
    private val api: Api,
    private val gson: Gson) : TipRepository {

  @Throws(IOException::class)
  override fun createTip(text: String, email: String): TipCreatedResponse? {
    val response = api.createTip(text, email).execute()

    if (response == null || !response.isSuccessful) {
      throw RuntimeException()
    } else {
      return response.body()
    }
  }

  @Throws(IOException::class)
  override fun uploadPicture(image: MediaInput, tipId: Int) {

    // Falls back to resolving the picked uri when no file is set; a null uri then throws.
    val file = image.file ?: FilePickerUriHelper.getFile(context, image.uri!!)
    val imagePath = file.path

    // Decodes at a power-of-two fraction of full size, so a large photo fits in memory; a file
    // that is no image fails the upload.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(imagePath, bounds)
    val options = BitmapFactory.Options().apply { inSampleSize = Integer.highestOneBit(maxOf(bounds.outWidth, bounds.outHeight) / MAX_SIDE).coerceAtLeast(1) }
    val bitmap = BitmapFactory.decodeFile(imagePath, options) ?: throw IOException("Not an image: $imagePath")
    val bos = ByteArrayOutputStream()
    // Re-encodes as JPEG at quality 60 to shrink the upload.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)

    // Sent as multipart field "data" with a fixed file name; an error status fails the upload.
    val requestField = MultipartBody.Part.createFormData("data", "image.jpeg", RequestBody.create(MediaType.parse("image/*"), bos.toByteArray()))
    val response = api.uploadImage(tipId, requestField).execute()
    if (response == null || !response.isSuccessful) {
      throw RuntimeException()
    }
  }

  companion object {
    // The longer side of a decoded picture stays below twice this many pixels.
    private const val MAX_SIDE = 2048
  }
}
