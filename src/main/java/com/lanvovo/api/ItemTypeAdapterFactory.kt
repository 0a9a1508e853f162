/*
 * Rewrites error payloads before Gson binds them. Each value is first read into a JsonElement
 * tree. Any object whose errorcode is 3 has its message member turned into an error member, and
 * then the delegate adapter binds the tree to the target type. Writing goes straight to the
 * delegate. The returned adapter is wrapped with nullSafe, so a JSON null reads back as null
 * without reaching this logic.
 */
package com.lanvovo.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class ItemTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter returns the adapter Gson would otherwise use for this type, skipping
        // this factory, so binding the edited tree does not loop back into this adapter for the
        // same type.
        val delegateAdapter: TypeAdapter<T> = gson.getDelegateAdapter(this, type)
        val elementAdapter: TypeAdapter<JsonElement> =
            gson.getAdapter<JsonElement>(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            @Throws(IOException::class)
            override fun write(out: JsonWriter?, value: T) {
                delegateAdapter.write(out, value)
            }

            // For errorcode 3 responses, moves the first message entry into "error" and drops "message".
            @Throws(IOException::class)
            override fun read(reader: JsonReader?): T {
                // Reading the whole value into a tree first is what lets members be inspected and
                // changed before binding.
                var jsonElement = elementAdapter.read(reader)
                if (jsonElement.isJsonObject) {
                    val jsonObject = jsonElement.asJsonObject
                    // An object without an errorcode member (a nested model) passes through
                    // untouched. Only the value 3 starts the rewrite.
                    if (jsonObject["errorcode"]?.asInt == 3) {
                        // A plain string message matches neither branch below and is left in
                        // place.
                        if (!jsonObject["message"].isJsonObject) {
                            if (jsonObject["message"].isJsonArray) {
                                // Each usable entry overwrites error, so the last one wins:
                                // ["a","b"] ends with error = "b".
                                jsonObject["message"].asJsonArray?.forEach {
                                    // Entries that are objects match neither case and are skipped.
                                    when {
                                        it.isJsonArray -> {
                                            // Only a nested array's first element counts, so
                                            // [["x","y"]] gives error = "x", and an empty inner
                                            // array is skipped.
                                            if (it.asJsonArray.size() != 0) it.asJsonArray[0].let {
                                                if (it.isJsonPrimitive) {
                                                    jsonObject.add("error", it)
                                                    jsonObject.remove("message")
                                                }
                                            }
                                        }
                                        it.isJsonPrimitive -> {
                                            jsonObject.add("error", it)
                                            jsonObject.remove("message")
                                        }
                                    }
                                }
                            }

                        } else {
                            // For the object form, each key's value is used, or its first
                            // element when it is an array. So {"phone":["taken"]} leaves error =
                            // "taken". Values that give no primitive are skipped.
                            val message = jsonObject["message"].asJsonObject
                            // Each later key overwrites error, so with several keys the last one
                            // in key order wins.
                            message.keySet().forEach {
                                val value = message.get(it).let { v -> if (v.isJsonArray) v.asJsonArray.firstOrNull() else v }
                                if (value?.isJsonPrimitive == true) jsonObject.add("error", value)
                            }
                            // message is removed even when no key gave a primitive, which can
                            // leave the object with neither member.
                            jsonObject.remove("message")

                        }
                        jsonElement = jsonObject
                    }
                }
                // The delegate binds the edited tree, so the target type sees error instead of
                // message.
                return delegateAdapter.fromJsonTree(jsonElement)
            }
        }.nullSafe()
    }

}
