package com.jaldavex.androidsportmodule.core.json

import com.jaldavex.androidsportmodule.domain.bets.settings.api.PercentageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PercentageListJsonAdapter : JsonAdapter<List<PercentageDto>>() {
    override fun toJson(writer: JsonWriter, value: List<PercentageDto>?) {
        // Writes the list's toString() text through d; a null value becomes the text "null".
        writer.d(value.toString())
    }

    override fun fromJson(reader: JsonReader): List<PercentageDto> {
        val items = ArrayList<PercentageDto>()
        reader.b()
        while (reader.g()) {
            try {
                items.add(
                    PercentageDto(
                        reader.m().toInt(),
                        reader.j()
                    )
                )
            } catch (e: Exception) {
                // An entry that throws is logged here and dropped, so one bad entry does not fail
                // the whole list.
                w.a.a.a(e)
            }
        }
        reader.d()
        return items
    }
}
