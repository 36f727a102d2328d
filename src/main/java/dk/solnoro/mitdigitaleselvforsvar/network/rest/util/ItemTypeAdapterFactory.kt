/*
 * Gson type adapter factory that claims every type it is asked for, because create never returns
 * null. Each read first buffers the whole value as a JsonElement tree and may strip a single-key
 * wrapper before passing the tree to the next adapter for the type. Writes go straight to that
 * adapter, so serialised output is never re-wrapped.
 */
package dk.solnoro.mitdigitaleselvforsvar.network.rest.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 *
 * Unwraps a root object that has exactly one key listed in rootContainerNames. With the default
 * listOf("data"), this converts `{"data": {"f": 1, "s": "str"}}` to `{"f": 1, "s": "str"}`.
 *
 */
class ItemTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Read on every parse, not copied at create time, so changing it after Gson is built affects
     * later reads.
     */
    var rootContainerNames: List<String> = listOf("data")

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so delegating cannot recurse back into create.
        val delegate = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T {
                var jsonElement: JsonElement = elementAdapter.read(reader)
                if (jsonElement.isJsonObject) {
                    val jsonObject = jsonElement.asJsonObject
                    // Only objects with exactly one entry qualify; `{"data": {...}, "meta": 1}`
                    // has two entries and is passed on unchanged.
                    if (jsonObject.entrySet().size == 1) {
                        val next = jsonObject.entrySet().iterator().next()
                        val key = next.key ?: ""
                        val element = jsonObject.entrySet().iterator().next().value
                        if (rootContainerNames.contains(key)) {
                            jsonElement = element
                        }
                    }
                }
                return delegate.fromJsonTree(jsonElement)
            }
        }.nullSafe()
    }
}
