/*
 * Fetches guide lists and single guides from the API with blocking calls, and tracks in Realm
 * which guide ids the user has read. A missing or unsuccessful response becomes an exception,
 * while a successful one returns its body, which may still be null. Read state lives in one
 * RealmReadGuides record that holds a list of ids. getReadGuides finds or creates that record, and
 * the mark and check methods all go through it, so it exists once any of them has run.
 */
package dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories

import android.content.Context
import com.google.gson.Gson
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Guide
import dk.solnoro.mitdigitaleselvforsvar.domain.models.GuideDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.models.realm.RealmReadGuides
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api
import io.realm.Realm
import java.io.IOException

class GuideRestRepository(
    private val context: Context,
    private val api: Api,
    private val gson: Gson,
    val realm: Realm) : GuideRepository {
  @Throws(IOException::class)
  override fun getGuidesList(): List<Guide>? {
    val response = api.getGuidesList().execute()

    if (response == null || !response.isSuccessful) {
      throw RuntimeException()
    } else {
      return response.body()
    }
  }

  @Throws(IOException::class)
  override fun getGuideWithId(id: Int): GuideDetail? {
    val response = api.getGuideWithId(id).execute()

    if (response == null || !response.isSuccessful) {
      throw RuntimeException()
    } else {
      return response.body()
    }
  }

  override fun markGuideUnread(guideId: Int) {
    // Read (or create) the record before opening the transaction, as getReadGuides may run its
    // own transaction.
    val readGuides = getReadGuides()

    realm.beginTransaction()

    // Checking contains first makes marking an id that is not in the list a no-op that still
    // commits the transaction.
    if (readGuides != null && readGuides.readGuides.contains(guideId)) readGuides.readGuides.remove(guideId)

    realm.commitTransaction()
  }

  override fun markGuideRead(guideId: Int) {
    val readGuides = getReadGuides()

    realm.beginTransaction()

    // The contains check keeps each id in the list at most once, so marking the same guide read
    // twice stores it once.
    if (readGuides != null && !readGuides.readGuides.contains(guideId)) readGuides.readGuides.add(guideId)

    realm.commitTransaction()
  }

  override fun getReadGuides(): RealmReadGuides? {
    // The record is looked up by its type field, so there is one shared record rather than one per
    // guide.
    var readGuides: RealmReadGuides? = realm.where(RealmReadGuides::class.java).equalTo("type", "readGuides")
        .findFirst()
    if (readGuides == null) {
      realm.executeTransaction {
        // The second argument is the primary key value the new record is created with.
        readGuides = realm.createObject(RealmReadGuides::class.java, "readGuides")
      }
    }

    return readGuides
  }

  override fun isGuideRead(guideId: Int): Boolean {
    val readGuides = getReadGuides()
    return readGuides != null && readGuides.readGuides.contains(guideId)
  }
}
