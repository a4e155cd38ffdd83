package com.lanravia.driver.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    /**
     * Turns the backend's UTC time (the format GsonUTCDateAdapter uses) into local time such as
     * "05 Mar 2024, 02:30 PM". Text in another format is shown as it came.
     */
    fun dateToUserReadableString(dateTime: String): String {
        val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return try {
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(serverFormat.parse(dateTime)!!)
        } catch (e: ParseException) {
            dateTime
        }
    }
}
