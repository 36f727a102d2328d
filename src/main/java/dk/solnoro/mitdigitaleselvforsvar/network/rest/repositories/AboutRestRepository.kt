/*
 * REST repository that fetches partner logo strings with a blocking call on the Api.
 */
package dk.solnoro.mitdigitaleselvforsvar.network.rest.repositories

import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.AboutRepository
import dk.solnoro.mitdigitaleselvforsvar.network.rest.Api

import java.io.IOException

class AboutRestRepository(private val api: Api) : AboutRepository {

    @Throws(IOException::class)
    override fun getLogos(): List<String>? {
        val res = api.getLogos().execute()

        // A non-success HTTP status becomes a RuntimeException, while network failures surface as
        // IOException from execute.
        if (res == null || !res.isSuccessful) {
            throw RuntimeException()
        }

        return res.body()
    }


}
