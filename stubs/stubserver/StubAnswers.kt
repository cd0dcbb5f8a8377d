// Stand-in for the outside servers' answers (part of the stand-in server, StubServer): each answer
// is computed from the request's parameters over the data file stubs/stubserver/data.json, in the
// JSON shapes the app parses (PageResp, HonorResponse, TrainResponse, PlaneResponse, MainApi's ByDay and Hour24).
package stubserver

import android.icu.util.ChineseCalendar
import android.icu.util.TimeZone
import android.icu.util.ULocale
import com.squareup.moshi.Moshi
import java.io.File
import java.net.URLEncoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import android.icu.util.Calendar as IcuCalendar

@Suppress("UNCHECKED_CAST")
class StubAnswers(private val data: Map<String, Any?>) {

    class Reply(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8")

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val zone = ZoneId.of("Asia/Shanghai")

    /** [station name, city, station code, city code] */
    private val stations = list(data["stations"]).map { strings(it) }

    /** GET /open/travel/oaSso/auth → {data: the partner page URL for the route and day, or module}. */
    fun pageAuth(p: Map<String, String>, host: String): Reply {
        val page = p["targetModule"]?.let { "module=${enc(it)}" }
            ?: "from=${enc(p["from"].orEmpty())}&to=${enc(p["to"].orEmpty())}&date=${enc(p["date"].orEmpty())}"
        val url = "http://$host/h5/travel?$page&user=${enc(p["gt_user_id"].orEmpty())}"
        return ok(mapOf("code" to 0, "msg" to "ok", "data" to url))
    }

    /** GET /h5/travel → the partner page: the trains between the two stations (codes), or the module. */
    fun page(p: Map<String, String>): Reply {
        val body = p["module"]?.let { "<h1>出行服务</h1><p>${esc(it)}</p>" } ?: run {
            val rows = trainsBetween(p["from"].orEmpty(), p["to"].orEmpty())
                .joinToString("") { "<li>${esc("${it["no"]} ${it["depart"]} ${it["from"]} → ${it["to"]}")}</li>" }
            "<h1>${esc("${p["from"]} → ${p["to"]} ${p["date"]}")}</h1><ul>$rows</ul>"
        }
        return Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>出行</title></head><body>$body</body></html>",
            "text/html; charset=utf-8")
    }

    /**
     * GET /api/highspeedticket?from&to&time → HonorResponse: the trains between the stations (names,
     * cities or codes) with each seat class's price and the tickets left on that day.
     */
    fun trains(p: Map<String, String>): Reply {
        val day = date(p["time"])
        if (p["from"].isNullOrEmpty() || p["to"].isNullOrEmpty() || day == null) {
            return Reply(400, json.toJson(mapOf("code" to 400, "msg" to "from, to and time (yyyy-MM-dd) are needed")))
        }
        val items = trainsBetween(p["from"]!!, p["to"]!!).map { t ->
            val no = t["no"] as String
            val minutes = int(t["minutes"])
            mapOf(
                "trainumber" to no, "departstation" to t["from"], "arrivestation" to t["to"],
                "departtime" to t["depart"], "arrivetime" to clock(t["depart"] as String, minutes),
                "runtime" to "%02d:%02d".format(minutes / 60, minutes % 60),
                "ticket_info" to list(t["seats"]).map { seat ->
                    val name = list(seat)[0] as String
                    val left = mix("$no|$day|$name").let { if (it % 5 == 0) 0 else it % 60 + 1 }
                    mapOf("seatname" to name, "bookable" to if (left > 0) "有" else "无",
                        "seatprice" to (list(seat)[1] as Number).toDouble(), "seatinventory" to left)
                })
        }
        return ok(mapOf("code" to 200, "msg" to "ok", "data" to items))
    }

    /**
     * GET /api/coach?from&to&date → TrainResponse: the day's coaches between the two cities, each
     * bookable while it has seats left on that day.
     */
    fun coaches(p: Map<String, String>): Reply {
        val day = date(p["date"])
        val from = p["from"]?.removeSuffix("市")
        val to = p["to"]?.removeSuffix("市")
        if (from.isNullOrEmpty() || to.isNullOrEmpty() || day == null) {
            return Reply(400, json.toJson(mapOf("code" to 400, "msg" to "from, to and date (yyyy-MM-dd) are needed")))
        }
        val items = list(data["coaches"]).map { map(it) }.filter { it["from"] == from && it["to"] == to }.flatMap { c ->
            strings(c["departs"]).map { time ->
                mapOf("start_time" to time, "start_station" to c["fromStation"], "end_station" to c["toStation"],
                    "price" to "${c["price"]}元", "enable" to (mix("${c["fromStation"]}|$time|$day") % 7 != 0))
            }
        }.sortedBy { it["start_time"] as String }
        return ok(mapOf("code" to 200, "msg" to "ok", "data" to items))
    }

    /**
     * GET /ai_market/ai_airplane/get_airplane_list?START_CITY&END_CITY&START_DATE (header
     * Authorization: APPCODE …) → PlaneResponse: the day's flights between the cities' airports,
     * the lowest fare varying by flight and day.
     */
    fun flights(p: Map<String, String>, authorization: String?): Reply {
        if (authorization?.startsWith("APPCODE ") != true) {
            return Reply(401, json.toJson(mapOf("message" to "Authorization: APPCODE <code> is needed")))
        }
        val from = p["START_CITY"]?.removeSuffix("市")
        val to = p["END_CITY"]?.removeSuffix("市")
        val day = date(p["START_DATE"])
        if (from.isNullOrEmpty() || to.isNullOrEmpty() || day == null) {
            return Reply(400, json.toJson(mapOf("message" to "START_CITY, END_CITY and START_DATE (yyyyMMdd) are needed")))
        }
        val airports = list(data["airports"]).map { strings(it) }
        fun inCity(airport: Any?, city: String) = airports.any { it[1] == airport && it[0] == city }
        val items = list(data["flights"]).map { map(it) }
            .filter { inCity(it["from"], from) && inCity(it["to"], to) }
            .map { f ->
                val no = f["no"] as String
                val minutes = int(f["minutes"])
                mapOf(
                    "START_TIME" to f["depart"], "END_TIME" to clock(f["depart"] as String, minutes),
                    "START_AIRPORT_CH" to f["from"], "END_AIRPORT_CH" to f["to"],
                    "FLIGHT_LOWEST_PRICE" to (int(f["price"]) * (80 + mix("$no|$day") % 41) / 1000 * 10).toString(),
                    "FLIGHT_AIR_TIME" to "${minutes / 60}小时${minutes % 60}分", "FLIGHT_ID" to no,
                    "FLIGHT_AIRWAYS_CH" to f["airline"], "FLIGHT_PLANE_STYLE" to f["style"])
            }
        return ok(mapOf("FLIGHTS" to items))
    }

    /**
     * GET almanac/byday?date=yyyy-M-d → {date: ByDay}: the lunar date (the Chinese calendar), the
     * weekday, the day's officer's yi/ji (from the day's and the solar month's branches), sansha and
     * shichen.
     */
    fun almanac(p: Map<String, String>): Reply {
        val key = p["date"].orEmpty()
        val day = date(key) ?: return Reply(400, json.toJson(mapOf("msg" to "date (yyyy-M-d) is needed")))
        val a = map(data["almanac"])
        val stems = strings(a["stems"])
        val branches = strings(a["branches"])
        val lunar = ChineseCalendar(TimeZone.getTimeZone("Asia/Shanghai"), ULocale.CHINA)
        lunar.timeInMillis = day.atTime(12, 0).atZone(zone).toInstant().toEpochMilli()
        val cycleYear = lunar.get(IcuCalendar.YEAR) - 1
        val leap = if (lunar.get(IcuCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
        // Day 0 of the sixty-day cycle (甲子) is Julian day 11 mod 60.
        val dayIndex = ((day.toEpochDay() + 2440588 + 49) % 60).toInt()
        val dayBranch = dayIndex % 12
        // The solar month's branch: 丑 from the first start (about January 6) on, 子 before it.
        val monthBranch = list(a["monthStarts"]).count {
            val start = list(it)
            day.monthValue * 100 + day.dayOfMonth >= int(start[0]) * 100 + int(start[1])
        } % 12
        val officer = map(list(a["officers"])[(dayBranch - monthBranch + 12) % 12])
        val sansha = strings(a["sanshaByBranchGroup"])
        val animals = strings(a["animals"])
        val byDay = mapOf(
            "yinli" to mapOf("cnian" to stems[cycleYear % 10] + branches[cycleYear % 12],
                "cyue" to leap + strings(a["months"])[lunar.get(IcuCalendar.MONTH)],
                "cri" to strings(a["days"])[lunar.get(IcuCalendar.DAY_OF_MONTH) - 1]),
            "xingqi" to mapOf("c" to strings(a["weekdays"])[day.dayOfWeek.value % 7]),
            "yi" to officer["yi"], "ji" to officer["ji"],
            "sansha" to mapOf("nian" to listOf("煞" + sansha[cycleYear % 12 % 4]),
                "yue" to listOf("煞" + sansha[monthBranch % 4]), "ri" to listOf("煞" + sansha[dayBranch % 4])),
            "shichen" to mapOf(
                "shi" to (0 until 12).map { stems[(dayIndex % 10 % 5 * 2 + it) % 10] + branches[it] + "时" },
                "chong" to (0 until 12).map { "冲" + animals[(it + 6) % 12] }))
        return ok(mapOf(key to byDay))
    }

    /**
     * GET weather/hour24?code → Hour24 list: the next 24 hours from [now] for the region code's
     * province (first two digits): the month's mean with a daily swing peaking at 15:00, and the
     * weather of each quarter day picked from the province's mix.
     */
    fun weather(p: Map<String, String>, now: Long): Reply {
        val code = p["code"]
        if (code.isNullOrEmpty()) return Reply(400, json.toJson(mapOf("msg" to "code is needed")))
        val w = map(data["weather"])
        val regions = map(w["regions"])
        val region = map(regions[code.take(2)] ?: regions[""])
        val mixes = strings(region["mix"])
        val start = Instant.ofEpochMilli(now).atZone(zone).truncatedTo(ChronoUnit.HOURS)
        val hours = (0 until 24).map { i ->
            val at = start.plusHours(i.toLong())
            val mean = int(list(region["means"])[at.monthValue - 1])
            val weather = mixes[mix("$code|${at.toLocalDate()}|${at.hour / 6}") % mixes.size]
            mapOf("time" to "%s %02d:00".format(at.toLocalDate(), at.hour),
                "temp" to (mean + int(region["swing"]) * cos((at.hour - 15) / 24.0 * 2 * PI)).roundToInt(),
                "weather" to weather, "icon" to map(w["kinds"])[weather])
        }
        return ok(hours)
    }

    private fun trainsBetween(from: String, to: String): List<Map<String, Any?>> =
        list(data["trains"]).map { map(it) }
            .filter { at(it["from"], from) && at(it["to"], to) }
            .sortedBy { it["depart"] as String }

    /** Whether [station] is the one [named] by its name, its city, its code or its city's code. */
    private fun at(station: Any?, named: String): Boolean {
        val name = named.removeSuffix("市")
        return stations.any { it[0] == station && (it[0] == name || it[1] == name || it[2].equals(name, true) || it[3].equals(name, true)) }
    }

    private fun ok(answer: Any) = Reply(200, json.toJson(answer))

    /** "2025-03-05", "2025-3-5" or "20250305"; null for anything else. */
    private fun date(text: String?): LocalDate? {
        val m = Regex("""(\d{4})-?(\d{1,2})-?(\d{1,2})""").matchEntire(text?.trim() ?: return null) ?: return null
        return runCatching { LocalDate.of(m.groupValues[1].toInt(), m.groupValues[2].toInt(), m.groupValues[3].toInt()) }.getOrNull()
    }

    /** "HH:mm" [minutes] after [start], on a 24-hour clock. */
    private fun clock(start: String, minutes: Int): String {
        val t = (start.substringBefore(':').toInt() * 60 + start.substringAfter(':').toInt() + minutes) % 1440
        return "%02d:%02d".format(t / 60, t % 60)
    }

    /** A stable, well-spread non-negative number for [key]. */
    private fun mix(key: String): Int {
        var h = key.hashCode()
        h = (h xor (h ushr 16)) * 0x45d9f3b
        h = (h xor (h ushr 16)) * 0x45d9f3b
        return (h xor (h ushr 16)) and 0x7fffffff
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    private fun list(v: Any?) = v as List<Any?>
    private fun map(v: Any?) = v as Map<String, Any?>
    private fun strings(v: Any?) = list(v).map { it as String }
    private fun int(v: Any?) = (v as Number).toInt()

    companion object {
        /** Reads the data file: the system property "stubserver.data", else stubs/stubserver/data.json. */
        @JvmStatic
        fun load(): StubAnswers {
            val file = File(System.getProperty("stubserver.data") ?: "stubs/stubserver/data.json")
            return StubAnswers(Moshi.Builder().build().adapter(Any::class.java).fromJson(file.readText()) as Map<String, Any?>)
        }
    }
}
