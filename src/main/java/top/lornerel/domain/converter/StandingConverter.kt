/*
 * Gson adapter that returns a fresh default Standing for every read. peek only inspects the next
 * token without consuming it, and it can throw IOException. Writing emits nothing.
 */
package top.lornerel.domain.converter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import top.lornerel.models.Standing

class StandingConverter : TypeAdapter<Standing?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Standing? {
        val standing = Standing()
        reader.peek()
        return standing
    }

    override fun write(out: JsonWriter?, value: Standing?) {

    }
}
