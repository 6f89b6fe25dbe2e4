/*
 * Gson adapter that maps any MatchMetaDetailResponse JSON to a new default instance, discarding
 * the server's values.
 */
package top.lornerel.domain.converter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import top.lornerel.domain.responses.MatchMetaDetailResponse

class MatchMetaDetailConverter : TypeAdapter<MatchMetaDetailResponse>() {
    override fun read(reader: JsonReader): MatchMetaDetailResponse {
        // Always yields an empty response without consuming the JSON
        return MatchMetaDetailResponse()
    }

    /**
     * Serialising writes no tokens.
     */
    override fun write(out: JsonWriter, value: MatchMetaDetailResponse) {

    }
}
