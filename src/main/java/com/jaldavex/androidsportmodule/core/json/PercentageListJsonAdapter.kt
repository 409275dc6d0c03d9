/*
 * Moshi adapter that reads a JSON object with integer-string keys and numeric values into a list
 * of PercentageDto, one entry per key.
 */
package com.jaldavex.androidsportmodule.core.json

import com.jaldavex.androidsportmodule.domain.bets.settings.api.PercentageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PercentageListJsonAdapter : JsonAdapter<List<PercentageDto>>() {
    override fun toJson(writer: JsonWriter, value: List<PercentageDto>?) {
        // Writes the list's toString() text as a string value; a null value becomes the text "null".
        writer.value(value.toString())
    }

    override fun fromJson(reader: JsonReader): List<PercentageDto> {
        val items = ArrayList<PercentageDto>()
        reader.beginObject()
        while (reader.hasNext()) {
            // A failed entry is logged and skipped without stopping the loop: key "5" with 0.2
            // gives PercentageDto(5, 0.2), while a non-integer key is dropped after its value is
            // read.
            try {
                val name = reader.nextName()
                val percentage = reader.nextDouble()
                items.add(
                    PercentageDto(
                        name.toInt(),
                        percentage
                    )
                )
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }
        }
        reader.endObject()
        return items
    }
}
