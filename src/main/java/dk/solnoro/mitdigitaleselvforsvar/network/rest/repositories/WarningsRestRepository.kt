/*
 * Fetches warnings from the API by list, by id or by CDN URL, and keeps a local Realm copy of
 * warnings with read and archived flags for each one. The network methods block and throw on any
 * missing or unsuccessful response. addWarnings stores only ids not seen before and sets the
 * in-memory hasNewWarnings flag, and clearUnpublishedWarnings prunes warnings the given list no
 * longer holds. The remaining methods set or query the flags. Every write opens its own
 * transaction on the shared realm, so none may be called while another transaction is open on it.
 */
package dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories

import android.content.Context
import com.google.gson.Gson
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api
import io.realm.Realm
import io.realm.Sort
import java.io.IOException

class WarningsRestRepository(
    private val context: Context,
    private val api: Api,
    private val gson: Gson,
    val realm: Realm) : WarningsRepository {

  /**
   * Held only in memory and reflects just the latest addWarnings call; it is false until that
   * runs.
   */
  var hasNewWarnings = false

  @Throws(IOException::class)
  override fun getWarningsList(): List<Warning>? {
    val response = api.getWarningsList().execute()

    if (response == null || !response.isSuccessful) {
      throw RuntimeException()
    } else {
      return response.body()
    }
  }

  @Throws(IOException::class)
  override fun getWarningWithId(id: Int): WarningDetail? {
    val response = api.getWarningWithId(id).execute()

    if (response == null || !response.isSuccessful) {
      throw RuntimeException()
    } else {
      return response.body()
    }
  }

  @Throws(IOException::class)
  override fun getWarningWithCdnUrl(url: String): WarningDetail? {
    val response = api.getWarningWithCDNUrl(url).execute()
    if (response == null || !response.isSuccessful) {
      throw RuntimeException()
    } else {
      return response.body()
    }
  }

  override fun hasNewWarnings(): Boolean {
    return hasNewWarnings
  }

  override fun addWarnings(warnings: List<Warning>) {
    realm.beginTransaction()

    // Only warnings not yet stored locally count as new
    val newWarnings = ArrayList<Warning>()
    for (warning in warnings) {
      if (realm.where<Warning>(Warning::class.java).equalTo("id", warning.id).findFirst() == null) newWarnings.add(warning)
    }

    // Warnings already stored are filtered out first, so this call only inserts, and existing rows
    // keep their local isRead and isArchived values. For example, with ids 1 and 2 stored and 2
    // and 3 incoming, only 3 is written and hasNewWarnings becomes true.
    val insertedWarnings = realm.copyToRealmOrUpdate(newWarnings)
    hasNewWarnings = !insertedWarnings.isEmpty()

    realm.commitTransaction()
  }

  override fun markWarningRead(warningId: Int) {
    realm.beginTransaction()

    val warning = realm.where<Warning>(Warning::class.java).equalTo("id", warningId).findFirst()
    // An unknown id leaves the data unchanged, and the transaction still commits.
    warning?.isRead = true

    realm.commitTransaction()
  }

  override fun clearUnpublishedWarnings(warnings: List<Warning>) {
    realm.beginTransaction()

    // not() negates the in() that follows, so this deletes every stored warning whose id is
    // missing from the list. With ids 1, 2 and 3 stored and a list holding 2 and 3, only 1 is
    // removed.
    val query = realm.where<Warning>(Warning::class.java).not()

    val ids = warnings.map { it.id }.toTypedArray()

    query.`in`("id", ids).findAll().deleteAllFromRealm()

    realm.commitTransaction()
  }

  override fun getUnReadWarnings(): List<Warning> {
    // Returns live RealmResults that can only be used on the thread that owns this realm.
    return realm.where<Warning>(Warning::class.java).equalTo("isRead", false).findAll()
  }

  override fun getReadWarnings(): List<Warning> {
    return realm.where<Warning>(Warning::class.java).equalTo("isRead", true).findAll()
  }

  override fun isWarningRead(warningId: Int): Boolean {
    // This is also false when no warning with this id is stored.
    val warning = realm.where<Warning>(Warning::class.java).equalTo("id", warningId).and().equalTo("isRead", true).findFirst()

    if (warning != null)
      return true
    else
      return false
  }

  override fun archiveWarning(warningId: Int) {
    realm.beginTransaction()

    val warning = realm.where<Warning>(Warning::class.java).equalTo("id", warningId).findFirst()
    warning?.isArchived = true

    realm.commitTransaction()
  }

  override fun unArchiveWarning(warningId: Int) {
    realm.beginTransaction()

    val warning = realm.where<Warning>(Warning::class.java).equalTo("id", warningId).findFirst()
    warning?.isArchived = false

    realm.commitTransaction()
  }

  override fun getArchivedWarnings(): List<Warning> {
    // Newest publishedAt first, the same order as getUnArchivedWarnings.
    return realm.where<Warning>(Warning::class.java).equalTo("isArchived", true).sort("publishedAt", Sort.DESCENDING).findAll()
  }

  override fun getUnArchivedWarnings(): List<Warning> {
    return realm.where<Warning>(Warning::class.java).equalTo("isArchived", false).sort("publishedAt", Sort.DESCENDING).findAll()
  }

  override fun isWarningArchived(warningId: Int): Boolean {
    // This is false both for an unarchived warning and for an id that is not stored.
    val warning = realm.where<Warning>(Warning::class.java).equalTo("id", warningId).and().equalTo("isArchived", true).findFirst()

    if (warning != null)
      return true
    else
      return false
  }
}
