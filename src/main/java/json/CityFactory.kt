/*
 * Reads and writes City as a JSON object of five named fields through a hand-written Moshi adapter
 * that the factory hands out.
 */
package json

import com.obrinex.androidbase.data.models.City
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Gives Moshi its adapter for City (Moshi does not build Kotlin classes by reflection). Fields
 * are read by their JSON names; a missing text field reads as "", a missing number as 0.
 */
class CityFactory : JsonAdapter.Factory {
    /**
     * Only a bare City type gets this adapter; a qualifier annotation or any other type returns
     * null so Moshi tries its next factory.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && Types.getRawType(type) == City::class.java) CityAdapter() else null

    private class CityAdapter : JsonAdapter<City>() {
        /**
         * Prepared once so selectName can match keys by index; the order here fixes the indexes 0
         * to 4 used in fromJson.
         */
        private val names = JsonReader.Options.of("countryCode", "countryName", "zoneName", "gmtOffset", "timestamp")

        override fun fromJson(reader: JsonReader): City {
            var countryCode = ""
            var countryName = ""
            var zoneName = ""
            var gmtOffset = 0
            var timestamp = 0L
            reader.beginObject()
            while (reader.hasNext()) {
                // A key not in the options gives -1 and stays unread, so both its name and value
                // must be skipped; e.g. {"countryCode":"DE","extra":1} yields countryCode "DE" and
                // every other field its default.
                when (reader.selectName(names)) {
                    0 -> countryCode = reader.nextString()
                    1 -> countryName = reader.nextString()
                    2 -> zoneName = reader.nextString()
                    3 -> gmtOffset = reader.nextInt()
                    4 -> timestamp = reader.nextLong()
                    else -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return City(countryCode, countryName, zoneName, gmtOffset, timestamp)
        }

        override fun toJson(writer: JsonWriter, value: City?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name("countryCode").value(value.countryCode)
            writer.name("countryName").value(value.countryName)
            writer.name("zoneName").value(value.zoneName)
            // gmtOffset is an Int, widened to Long for the writer's numeric value.
            writer.name("gmtOffset").value(value.gmtOffset.toLong())
            writer.name("timestamp").value(value.timestamp)
            writer.endObject()
        }
    }
}
