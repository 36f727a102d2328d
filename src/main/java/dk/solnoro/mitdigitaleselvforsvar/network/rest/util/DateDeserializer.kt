package dk.solnoro.mitdigitaleselvforsvar.network.rest.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import dk.solnoro.mitdigitaleselvforsvar.util.DateParser

import java.lang.reflect.Type
import java.util.Date

/**
 * Turns a JSON date string into a Date using DateParser's formats. A string that matches none of
 * them becomes the epoch rather than an error, as DateParser does.
 */
class DateDeserializer : JsonDeserializer<Date> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
        // asString throws for a JSON object or array, so only string and number dates get as far
        // as DateParser.
        return DateParser().from(json.asString)
    }
}
