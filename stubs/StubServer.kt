// Stand-in for the kiosk server: gives each registering device a random token.
package ru.beldatra.client

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

class StubServer {
    val tokens = ConcurrentLinkedQueue<String>()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/devices/register") {
            val token = UUID.randomUUID().toString().also(tokens::add)
            val body = "{\"token\":\"$token\"}".toByteArray()
            it.sendResponseHeaders(if (it.requestMethod == "POST") 200 else 405, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        start()
    }
    val address = "127.0.0.1:${http.address.port}"
}
