/*
 * Author record with an id and an optional logo and name.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable

data class Author(
        var id: Int,
        var logo: String?,
        var name: String?) : Serializable {
}
