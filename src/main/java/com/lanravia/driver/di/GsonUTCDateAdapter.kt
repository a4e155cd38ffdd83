/*
 * Converts Dates to and from JSON strings for Gson, using a fixed UTC pattern with milliseconds.
 * One SimpleDateFormat serves both directions, and because that class is not thread-safe, both
 * methods lock on the adapter.
 */
package com.lanravia.driver.di

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUTCDateAdapter : JsonSerializer<Date?>, JsonDeserializer<Date?> {

    private val dateFormat: DateFormat

    init {
        // The 'Z' is quoted as a literal, so an offset such as "+02:00" fails to parse. The UTC
        // reading comes only from the zone set on the next line.
        dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    @Synchronized
    override fun serialize(
        date: Date?,
        type: Type?,
        jsonSerializationContext: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    @Synchronized
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type?,
        jsonDeserializationContext: JsonDeserializationContext?
    ): Date? {
        return try {
            // A string that does not match the pattern surfaces as a JsonParseException.
            dateFormat.parse(jsonElement.asString)
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }
}
