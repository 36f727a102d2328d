// Stand-in for the app's REST backend (network/rest/Api.kt), for tests and the start command.
package backend

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

/** A tip received by POST api/tips, with the images uploaded for it since. */
data class ReceivedTip(val id: Int, val text: String, val email: String, val images: List<ReceivedImage>)

/** One image part received by POST api/tips/{id}/images. */
data class ReceivedImage(val filename: String?, val contentType: String?, val size: Int)

/**
 * A small HTTP server on 127.0.0.1 that serves every endpoint of Api.kt.
 *
 * GET paths are answered from JSON files in backend/data/ on the classpath: "api/warnings" from
 * warnings.json, "api/warnings/2" from warnings-2.json, "api/partners/logos" from
 * partners-logos.json, and so on ("api/" dropped, "/" turned into "-"). A missing file gives 404.
 * Leading lines starting with "//" are dropped, and "{{base}}" is replaced by [url].
 * "cdn/warnings/{id}" serves the same as "api/warnings/{id}". Any "images/..." path gives a PNG.
 *
 * The port is bound when the object is created (0 picks a free port); [start] starts serving and
 * [stop] ends it for good.
 */
class BackendStandIn(port: Int = 0) {

    private val server: HttpServer = run {
        // Without TCP_NODELAY each reply with a body waits ~40 ms for a delayed ACK. The JDK reads
        // this property once, when its first HttpServer is made.
        if (System.getProperty("sun.net.httpserver.nodelay") == null) System.setProperty("sun.net.httpserver.nodelay", "true")
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    }
    private val lock = Any()
    private val overrides = HashMap<String, Pair<Int, String>>()
    private val receivedTips = ArrayList<ReceivedTip>()
    private val receivedRequests = ArrayList<String>()
    private var nextTipId = 1
    private var nextImageId = 1

    /** The bound port. */
    val port: Int get() = server.address.port

    /** Base URL with a trailing slash, e.g. "http://localhost:8080/". */
    val url: String get() = "http://localhost:$port/"

    /** When true, every request answers 500. */
    @Volatile
    var failing = false

    /** Tips received so far, oldest first (a copy). */
    val tips: List<ReceivedTip> get() = synchronized(lock) { receivedTips.toList() }

    /** Requests received so far as "METHOD /path", oldest first (a copy). */
    val requests: List<String> get() = synchronized(lock) { receivedRequests.toList() }

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                // Fails in turn when the headers were already sent; the client then sees a cut reply.
                runCatching { send(exchange, 500, "text/plain", e.toString().toByteArray()) }
            } finally {
                exchange.close()
            }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    /** The absolute "CDN" URL of a warning, as a push message carries it. */
    fun cdnUrl(id: Int): String = "${url}cdn/warnings/$id"

    /**
     * Makes [path] (e.g. "api/warnings" or "api/warnings/4") answer [json] with [status] instead of
     * the shipped file. The json is sent as given, so wrap it as {"data": ...} yourself;
     * "{{base}}" is replaced by [url].
     */
    fun serve(path: String, json: String, status: Int = 200) {
        synchronized(lock) { overrides[path.trimStart('/')] = Pair(status, json) }
    }

    /** Drops overrides, received tips and requests, and sets failing back to false. */
    fun reset() {
        synchronized(lock) {
            overrides.clear()
            receivedTips.clear()
            receivedRequests.clear()
            nextTipId = 1
            nextImageId = 1
        }
        failing = false
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trimStart('/')
        synchronized(lock) { receivedRequests.add("$method /$path") }
        if (failing) {
            send(exchange, 500, "text/plain", "failing".toByteArray())
            return
        }
        val segments = path.split('/')
        when {
            method == "POST" && path == "api/tips" -> createTip(exchange)
            method == "POST" && segments.size == 4 && segments[0] == "api" && segments[1] == "tips" &&
                    segments[3] == "images" -> uploadImage(exchange, segments[2].toIntOrNull())
            method != "GET" -> send(exchange, 405, "text/plain", ByteArray(0))
            path.startsWith("images/") -> send(exchange, 200, "image/png", PNG)
            segments.size == 3 && segments[0] == "cdn" && segments[1] == "warnings" ->
                sendContent(exchange, "api/warnings/${segments[2]}")
            path.startsWith("api/") -> sendContent(exchange, path)
            else -> send(exchange, 404, "text/plain", ByteArray(0))
        }
    }

    private fun sendContent(exchange: HttpExchange, path: String) {
        val override = synchronized(lock) { overrides[path] }
        val status: Int
        val json: String
        if (override != null) {
            status = override.first
            json = override.second
        } else {
            val resource = if (path.contains("..")) null
                else javaClass.getResource("/backend/data/" + path.removePrefix("api/").replace('/', '-') + ".json")
            if (resource == null) {
                send(exchange, 404, "text/plain", ByteArray(0))
                return
            }
            status = 200
            json = resource.readText().lines().dropWhile { it.trimStart().startsWith("//") }.joinToString("\n")
        }
        send(exchange, status, JSON, json.replace("{{base}}", url).toByteArray())
    }

    private fun createTip(exchange: HttpExchange) {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&')
            .filter { it.isNotEmpty() }
            .associate {
                val key = it.substringBefore('=')
                val value = it.substringAfter('=', "")
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
        val tip = synchronized(lock) {
            ReceivedTip(nextTipId++, form["tip"] ?: "", form["email"] ?: "", emptyList()).also { receivedTips.add(it) }
        }
        val data = JsonObject().apply { addProperty("id", tip.id) }
        send(exchange, 200, JSON, wrap(data))
    }

    private fun uploadImage(exchange: HttpExchange, tipId: Int?) {
        val body = exchange.requestBody.readBytes()
        val known = synchronized(lock) { receivedTips.any { it.id == tipId } }
        if (tipId == null || !known) {
            send(exchange, 404, "text/plain", ByteArray(0))
            return
        }
        val boundary = exchange.requestHeaders.getFirst("Content-Type")
            ?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("boundary=") }
            ?.removePrefix("boundary=")?.trim('"')
        val part = boundary?.let { multipartParts(body, it) }
            ?.firstOrNull { it.name == "data" }
        if (part == null) {
            send(exchange, 400, "text/plain", "no part named data".toByteArray())
            return
        }
        val imageId = synchronized(lock) {
            val index = receivedTips.indexOfFirst { it.id == tipId }
            val tip = receivedTips[index]
            receivedTips[index] = tip.copy(images = tip.images + ReceivedImage(part.filename, part.contentType, part.bytes.size))
            nextImageId++
        }
        val data = JsonObject().apply {
            addProperty("id", imageId)
            addProperty("tipId", tipId.toString())
            addProperty("url", "${url}images/tips/$tipId/$imageId.jpeg")
        }
        send(exchange, 200, JSON, wrap(data))
    }

    private class Part(val name: String?, val filename: String?, val contentType: String?, val bytes: ByteArray)

    /** Splits a multipart/form-data body into its parts (headers as text, content as bytes). */
    private fun multipartParts(body: ByteArray, boundary: String): List<Part> {
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        val text = String(body, Charsets.ISO_8859_1)
        val delimiter = "--$boundary"
        val parts = ArrayList<Part>()
        var start = text.indexOf(delimiter)
        while (start >= 0) {
            val headerStart = start + delimiter.length
            if (text.startsWith("--", headerStart)) break
            val headerEnd = text.indexOf("\r\n\r\n", headerStart)
            if (headerEnd < 0) break
            val next = text.indexOf("\r\n$delimiter", headerEnd + 4)
            if (next < 0) break
            val headers = text.substring(headerStart, headerEnd).split("\r\n")
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition:", ignoreCase = true) } ?: ""
            val contentType = headers.firstOrNull { it.startsWith("Content-Type:", ignoreCase = true) }
                ?.substringAfter(':')?.trim()
            parts.add(Part(
                Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1),
                Regex("""\bfilename="([^"]*)"""").find(disposition)?.groupValues?.get(1),
                contentType,
                body.copyOfRange(headerEnd + 4, next)))
            start = next + 2
        }
        return parts
    }

    private fun wrap(data: JsonObject): ByteArray =
        JsonObject().apply { add("data", data) }.toString().toByteArray()

    private fun send(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    private companion object {
        const val JSON = "application/json; charset=utf-8"

        /** An 8x8 blue PNG, served for every images/... path. */
        val PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAE0lEQVR4XmPQy12CFTFgCg1mCQAMGU/BZwacDQAAAABJRU5ErkJggg==")
    }
}
