/*
 * Damage-done repository that fetches the list and single entries over REST with blocking calls,
 * returning each response body as is.
 */
package dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories

import android.content.Context

import com.google.gson.Gson

import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDone
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDoneDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.DamageDoneRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api

import java.io.IOException

class DamageDoneRestRepository(private val context: Context, private val api: Api, private val gson: Gson) : DamageDoneRepository {


    @Throws(IOException::class)
    override fun getDamageDoneList(): List<DamageDone>? {
        val res = api.getDamageDoneList().execute()

        // Any non-success status throws a RuntimeException, so a null return means a successful
        // response with no body.
        if (res == null || !res.isSuccessful) {
            throw RuntimeException()
        }

        return res.body()
    }

    @Throws(IOException::class)
    override fun getDamageDoneWithId(id: Int): DamageDoneDetail? {
        // The id is placed in the request path, so 3 fetches api/damage-done/3.
        val res = api.getDamageDoneWithId(id).execute()

        if (res == null || !res.isSuccessful) {
            throw RuntimeException()
        }

        return res.body()
    }
}
