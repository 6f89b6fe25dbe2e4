// Stand-in for the app's REST API server (domain/services), which can't be had here: a small
// local replacement that serves the endpoints the app calls, doing the work on the data it is
// given (users register and log in, matches are looked up by day, status and id, FCM logs are
// recorded). Every answer is the server's envelope {"status":1,"msg":…,"data":…}; data is null on
// an error, with msg telling why.
package localapi

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves [data]: "config" (the AppConfig), "leagues" (by id) and "matches". A match gives its day
 * as "day" (days from the day the server starts, so the sample always has matches today) and
 * "time" (HH:mm), its league by id, and may hold its "live" streams, "facts", "statistics",
 * "line_up", "standing" and "h2h".
 */
class ApiServer(private val data: JsonObject, private val port: Int = PORT) {
    /** One request as it arrived: what the log of a real server would keep. */
    data class Request(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: String)

    /**
     * Written on the server's handler thread and read by tests on theirs, hence a copy-on-write
     * list.
     */
    val requests = CopyOnWriteArrayList<Request>()

    /** The FCM logs received, each with its kind: "sync", "impression" or "click". */
    val fcmLogs = CopyOnWriteArrayList<Pair<String, JsonObject>>()

    private class Account(val id: String, val email: String, val name: String, val pass: String)

    /**
     * Accounts are keyed by lowercased email and sessions by token; both maps are touched from the
     * handler thread.
     */
    private val accounts = ConcurrentHashMap<String, Account>()
    private val sessions = ConcurrentHashMap<String, Account>()
    /**
     * serializeNulls keeps "data":null in error answers; without it Gson would drop the key.
     */
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    /**
     * Fixed when the server is built, so every match is dated from the same day.
     */
    private val startDay: Calendar = Calendar.getInstance()
    /**
     * Matches are dated once, at construction; a data file without "matches" throws here.
     */
    private val matches: List<JsonObject> = data.getAsJsonArray("matches").map { dated(it.asJsonObject) }
    private var server: HttpServer? = null

    fun start(): ApiServer {
        server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            // use() closes the exchange even when handle throws; the client then gets no answer.
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        // Lowercased keys let lookups such as "authorization" work whatever casing the client
        // sends; repeated headers are joined with commas.
        val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.joinToString(",") }
        // A trailing slash is dropped, so "/v1/user/login/" routes like "/v1/user/login".
        val path = exchange.requestURI.path.trimEnd('/')
        requests += Request(exchange.requestMethod, path, exchange.requestURI.rawQuery, headers, body)
        // For example, "/v1/match/detail/42" gives ["match", "detail", "42"].
        val parts = path.removePrefix("/v1/").split("/")
        val answer: JsonElement = when {
            path == "/v1/config/android" -> ok(data["config"])
            path == "/v1/match/live" -> live()
            parts[0] == "match" && parts.size == 3 -> match(parts[1], parts[2])
            path == "/v1/user/login" -> login(form(body))
            path == "/v1/user/register" -> register(form(body))
            path == "/v1/user/profile" -> profile(headers["authorization"])
            // The last segment is the log kind; a body that is not a JSON object throws.
            parts[0] == "fcm" -> fcmLog(parts.last(), JsonParser.parseString(body).asJsonObject)
            else -> {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(404, -1)
                return
            }
        }
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        // The length counts bytes, not characters, since Vietnamese text is multi-byte in UTF-8.
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun ok(data: JsonElement?, msg: String = "ok") = envelope(1, msg, data ?: JsonNull.INSTANCE)

    private fun failed(msg: String) = envelope(0, msg, JsonNull.INSTANCE)

    private fun envelope(status: Int, msg: String, data: JsonElement) = JsonObject().apply {
        addProperty("status", status)
        addProperty("msg", msg)
        add("data", data)
    }

    private fun live(): JsonObject {
        // Every match needs "match_status"; a match without one throws here.
        val live = matches.filter { it["match_status"].asString == "live" }
        return ok(JsonObject().apply {
            addProperty("live_count", live.size)
            add("matches", JsonArray().apply { live.forEach { add(summary(it)) } })
        })
    }

    private fun match(kind: String, key: String): JsonObject {
        // For a fixture the key is a day key, not a match id, so it skips the lookup.
        if (kind == "fixture") return fixture(key)
        val match = matches.firstOrNull { it["id"].asString == key } ?: return failed("Không tìm thấy trận đấu")
        return when (kind) {
            "detail" -> ok(JsonObject().apply {
                add("match", summary(match))
                add("live", match["live"] ?: JsonObject())
                addProperty("share_content", match["share_content"]?.asString ?: match["name"].asString)
                addProperty("share_url", match["share_url"]?.asString ?: "")
            })
            "statistics" -> ok(match["statistics"] ?: JsonArray())
            "facts" -> ok(match["facts"] ?: JsonArray())
            "meta" -> ok(JsonObject().apply {
                // Deep copies keep the defaults filled in below from changing the stored match.
                for (key in listOf("facts", "statistics", "line_up", "standing", "h2h")) match[key]?.let { add(key, it.deepCopy()) }
                // past meetings are whole matches too
                getAsJsonObject("h2h")?.entrySet()?.forEach { (_, side) ->
                    side.asJsonObject.getAsJsonArray("matches")?.forEach { withDefaults(it.asJsonObject, MATCH) }
                }
            })
            else -> failed("Không hỗ trợ")
        }
    }

    /** The day's matches by kick-off, grouped by league in the order the leagues first play. */
    private fun fixture(day: String): JsonObject {
        val sections = linkedMapOf<String, JsonArray>()
        // Matches are sorted by kick-off, and the linked map keeps each league at the place its
        // first match has.
        matches.filter { it["day_key"].asString == day }.sortedBy { it["timestamp"].asLong }.forEach {
            sections.getOrPut(it["league"].asString) { JsonArray() }.add(summary(it))
        }
        return ok(JsonArray().apply {
            sections.forEach { (league, list) ->
                add(JsonObject().apply {
                    add("league", league(league))
                    add("matches", list)
                })
            }
        })
    }

    private fun login(form: Map<String, String>): JsonObject {
        // Email is lowercased, so login ignores case; a missing pass never equals the stored one.
        val account = accounts[form["email"].orEmpty().lowercase()]
        if (account == null || account.pass != form["pass"]) return failed("Email hoặc mật khẩu không đúng")
        return session(account)
    }

    private fun register(form: Map<String, String>): JsonObject {
        val email = form["email"].orEmpty().lowercase()
        if (email.isEmpty() || form["pass"].isNullOrEmpty()) return failed("Thiếu thông tin đăng ký")
        val account = Account(UUID.randomUUID().toString(), email, form["name"].orEmpty(), form["pass"]!!)
        // putIfAbsent checks and inserts in one step, so two registrations with the same email
        // can't both succeed.
        if (accounts.putIfAbsent(email, account) != null) return failed("Email đã được sử dụng")
        return session(account)
    }

    private fun profile(authorization: String?): JsonObject {
        // A header without the "Bearer " prefix is tried as a token unchanged.
        val token = authorization?.removePrefix("Bearer ")
        val account = token?.let { sessions[it] } ?: return failed("Bạn chưa đăng nhập")
        return ok(userResponse(token, account))
    }

    private fun session(account: Account): JsonObject {
        // Each login makes a new token; earlier tokens stay valid.
        val token = UUID.randomUUID().toString()
        sessions[token] = account
        return ok(userResponse(token, account))
    }

    private fun userResponse(token: String, account: Account) = JsonObject().apply {
        addProperty("token", token)
        add("user", JsonObject().apply {
            addProperty("id", account.id)
            addProperty("name", account.name)
            addProperty("avatar", "")
            addProperty("chat_url", "")
        })
    }

    private fun fcmLog(kind: String, request: JsonObject): JsonObject {
        // Only the key has to be present; an empty token is accepted.
        if (request["token"] == null) return failed("Thiếu token")
        fcmLogs += kind to request
        return ok(JsonPrimitive(true))
    }

    /**
     * Pairs without "=" are dropped; "a=b=c" gives key "a" and value "b=c"; URLDecoder turns "+"
     * into a space.
     */
    private fun form(body: String): Map<String, String> = body.split("&").filter { "=" in it }.associate {
        val (key, value) = it.split("=", limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    private fun league(id: String): JsonObject =
        withDefaults(data.getAsJsonObject("leagues").getAsJsonObject(id).deepCopy().apply { addProperty("id", id) }, LEAGUE)

    /** A match as the app's Match reads it: every non-null key present, its league whole. */
    private fun summary(match: JsonObject): JsonObject {
        val out = JsonObject()
        // Detail keys are left out of summaries, and the league id is replaced by the whole
        // league.
        match.entrySet().filter { it.key !in DETAIL_KEYS }.forEach { out.add(it.key, it.value) }
        out.add("league", league(match["league"].asString))
        return withDefaults(out, MATCH)
    }

    /** Puts the match on its day: date, timestamp, show_date and show_time from "day" and "time". */
    private fun dated(match: JsonObject): JsonObject {
        // A missing time means "00:00"; "7:5" reads as 07:05; a time without a colon throws.
        val (hour, minute) = (match["time"]?.asString ?: "00:00").split(":").map { it.toInt() }
        val kickOff = (startDay.clone() as Calendar).apply {
            // A negative day puts the match in the past; Calendar carries the change across months
            // and years.
            add(Calendar.DAY_OF_MONTH, match["day"]?.asInt ?: 0)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        // Locale.US keeps the digits ASCII; the default time zone is used.
        fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(kickOff)
        return match.deepCopy().apply {
            addProperty("day_key", format("yyyyMMdd"))
            addProperty("date", format("yyyy-MM-dd HH:mm:ss"))
            // Milliseconds since the epoch. Day 1 with time "20:30" gives show_date the day after
            // the server starts and show_time "20:30".
            addProperty("timestamp", kickOff.time)
            addProperty("show_date", format("dd/MM"))
            addProperty("show_time", format("HH:mm"))
        }
    }

    private fun withDefaults(json: JsonObject, defaults: JsonObject): JsonObject {
        // Only absent or null keys are filled; present values, even empty ones, stay; deepCopy
        // keeps the shared defaults from being changed.
        defaults.entrySet().forEach { (key, value) -> if (json[key] == null || json[key].isJsonNull) json.add(key, value.deepCopy()) }
        return json
    }

    companion object {
        const val PORT = 8765
        /**
         * These keys are served only through detail and meta.
         */
        private val DETAIL_KEYS = setOf("day", "time", "day_key", "live", "facts", "statistics", "line_up", "standing", "h2h", "share_content", "share_url")
        private val LEAGUE = JsonParser.parseString(
            """{"name":"","logo":"","slug":"","ccode":"","country_name":"","country_flag":""}"""
        ).asJsonObject
        private val MATCH = JsonParser.parseString(
            """{"id":"","slug":"","home":{},"away":{},"scores":{"home":0,"away":0},"match_status":"pending",
            "league":{"id":"","name":"","logo":"","slug":"","ccode":"","country_name":"","country_flag":""},
            "commentators":[],"key_sync":"","url":"","league_url":"","caster_name":""}"""
        ).asJsonObject

        /** Serves a data file (default: the sample in stubs/) until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            // The path is resolved against the working directory.
            val file = File(args.firstOrNull() ?: "stubs/server/sample-data.json")
            ApiServer(JsonParser.parseString(file.readText()).asJsonObject).start()
            println("Local API server on http://localhost:$PORT/ serving ${file.path}")
        }
    }
}
