/*
 * FAQ record with read-only properties; unlike the other models here, publishedAt is a
 * java.util.Date rather than a String.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.models

import java.io.Serializable
import java.util.Date

data class Faq(
        val id: Int,
        val title: String,
        val publishedAt: Date,
        val body: String?) : Serializable
