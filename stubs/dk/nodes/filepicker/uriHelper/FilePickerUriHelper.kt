// Stand-in for the Nodes file picker library's FilePickerUriHelper, written for this app.
package dk.nodes.filepicker.uriHelper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object FilePickerUriHelper {

    /**
     * A readable file for a picked [uri]: a `file:` uri (or one without a scheme) is its own path;
     * anything else (`content:`, `android.resource:`) is copied through the content resolver into a
     * new temporary file in the cache directory.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getFile(context: Context, uri: Uri): File {
        val scheme = uri.scheme
        if (scheme == null || scheme == ContentResolver.SCHEME_FILE) {
            val path = uri.path ?: throw FileNotFoundException("No path in $uri")
            return File(path)
        }

        val file = File.createTempFile("picked_", ".tmp", context.cacheDir)
        try {
            val input = context.contentResolver.openInputStream(uri)
                ?: throw FileNotFoundException("Cannot open $uri")
            input.use { source ->
                file.outputStream().use { target -> source.copyTo(target) }
            }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        return file
    }
}
