/*
 * Fetches the published ids from the API with a blocking call on the caller's thread. A missing or
 * unsuccessful response becomes a RuntimeException, while a successful one returns its body, which
 * may still be null.
 */
package dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories

import android.content.Context
import com.google.gson.Gson
import dk.solnoro.mitdigitaleselvforsvar.domain.models.PublishedIds
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.PublishedIdsRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api
import java.io.IOException

class PublishedIdsRestRepository(private val context: Context, private val api: Api, private val gson: Gson) : PublishedIdsRepository {
  @Throws(IOException::class)
  override fun getPublishedIds(): PublishedIds? {
    val response = api.getPublishedIds().execute()

    if (response == null || !response.isSuccessful) {
      throw RuntimeException()
    } else {
      return response.body()
    }
  }
}
