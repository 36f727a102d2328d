/*
 * FAQ repository that fetches the FAQ list and single entries over REST with blocking calls.
 */
package dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories

import android.content.Context

import com.google.gson.Gson

import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.FaqRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api

import io.realm.Realm

import java.io.IOException

class FaqRestRepository(private val context: Context, private val api: Api, private val gson: Gson, val realm: Realm) : FaqRepository {

    @Throws(IOException::class)
    override fun getFaqList(): List<Faq> {
        val res = api.getFaqList().execute()

        if (res == null || !res.isSuccessful) {
            throw RuntimeException()
        }

        val body = res.body()
        // A successful response without a body yields an empty list instead of null, so callers of
        // getFaqList never receive null.
        return body ?: emptyList()
    }

    @Throws(IOException::class)
    override fun getFaqWithId(id: Int): Faq? {
        val res = api.getFaqWithId(id).execute()

        if (res == null || !res.isSuccessful) {
            throw RuntimeException()
        }

        // Unlike the list call, a missing body here is returned as null.
        return res.body()
    }
}
