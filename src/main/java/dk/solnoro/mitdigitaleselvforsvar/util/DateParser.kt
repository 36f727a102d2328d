/*
 * Turns a date string into a Date by trying a fixed list of patterns in order and keeping the
 * first that parses. Formatters are built lazily and cached per pattern in the companion object.
 * If no pattern fits, the epoch is returned.
 */
package dk.solnoro.mitdigitaleselvforsvar.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateParser {

    companion object {

        /**
         * Order matters, because the first pattern that parses without a ParseException decides
         * the result.
         */
        val DATE_FORMATS = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSX", // accomodate for 7 digits in milliseconds
            "yyyy-MM-dd'T'HH:mm:ssX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd",
            "MMM dd, yyyy hh:mm:ss aaa"
        )

        /**
         * Shared by every DateParser instance, with one formatter per pattern.
         */
        private val formatters = HashMap<String, SimpleDateFormat>()

    }

    fun from(s: String): Date {
        DATE_FORMATS.forEach { inputFormat ->
            if (!formatters.containsKey(inputFormat)) {
                formatters[inputFormat] = SimpleDateFormat(inputFormat, Locale.US)
            }
            try {
                val string = s
                    .replace("z", "+00:00")
                    .replace("Z", "+00:00")
                    // SimpleDateFormat reads all fraction digits as milliseconds; keep three.
                    .replace(Regex("(\\.\\d{3})\\d+"), "$1")

                return formatters[inputFormat]?.parse(string) ?: return Date()
            } catch (e: ParseException) {
                // skip
            }
        }
        // Date(0), the epoch, signals that no pattern matched.
        return Date(0)
    }

}
