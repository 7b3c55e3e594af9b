// Stand-in for the shop's API server, which cannot be had here: a small HTTP server on this
// machine (an ephemeral port) that answers GET /public/products/<slug> with that product from
// stubs/products.json, an unknown slug with 404 and {"message": "..."}, and
// GET /pictures/<rrggbb>.png with a plain picture of that colour.
// The app is pointed at it by the system property "theconceptmart.api" (see README).
package com.prinelix.theconceptmart.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

object ShopApiStandIn {
    private val products = Gson().fromJson(File("stubs/products.json").readText(), JsonArray::class.java)
        .map { it.asJsonObject }
        .associateBy { it["slug"].asString }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl = "http://${server.address.hostString}:${server.address.port}/"

    init {
        server.createContext("/public/products/") { exchange ->
            val slug = exchange.requestURI.path.removePrefix("/public/products/")
            val product = products[slug]
            if (product == null) {
                send(exchange, 404, "application/json", Gson().toJson(mapOf("message" to "No product with the slug $slug")).toByteArray())
            } else {
                send(exchange, 200, "application/json", product.toString().replace("{base}", baseUrl).toByteArray())
            }
        }
        server.createContext("/pictures/") { exchange ->
            val hex = exchange.requestURI.path.substringAfterLast('/').removeSuffix(".png")
            val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            picture.createGraphics().apply { color = Color(hex.toInt(16)); fillRect(0, 0, 64, 64) }
            val png = ByteArrayOutputStream()
            ImageIO.write(picture, "png", png)
            send(exchange, 200, "image/png", png.toByteArray())
        }
        server.start()
    }

    /** Points the app (its Retrofit base URL) at this stand-in. */
    fun use() {
        System.setProperty("theconceptmart.api", baseUrl)
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
