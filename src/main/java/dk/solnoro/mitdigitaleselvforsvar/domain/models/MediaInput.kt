/*
 * Pairs an image File with a Uri so callers can use whichever one is set.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import android.content.Context
import android.net.Uri
import dk.solnoro.mitdigitaleselvforsvar.util.getImageUri
import java.io.File

data class MediaInput(val file: File? = null, val uri: Uri? = null) {

    companion object {

        fun fromFile(file: File?, context: Context): MediaInput {
            // A null file gives a MediaInput whose fields are both null; otherwise getImageUri
            // derives the Uri.
            return MediaInput(file, file?.let { it.getImageUri(context) })
        }

        fun fromUri(uri: Uri?): MediaInput {
            // Only the Uri is set; file stays null.
            return MediaInput(uri = uri)
        }
    }
}
