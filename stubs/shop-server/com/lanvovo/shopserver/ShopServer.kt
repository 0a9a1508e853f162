// Stand-in for the app's shop backend: a small replacement of that server for running and testing
// here. It serves the paths, methods and fields of api/ApiService.kt on 127.0.0.1 and keeps its state
// in memory, seeded from the resource /shop-data.json (stubs/shop-server/shop-data.json), and serves the
// pictures that it names under /img/ (stubs/shop-server/img), as complete URLs on the host asked. Every reply
// is a BaseResponse {"errorcode":0,"message":...,"data":...}; a refused input answers
// {"errorcode":3,"message":["..."]}.
package com.lanvovo.shopserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt

// ---------------------------------------------------------------- seed and state

private class Opt(var theme_id: Int = 0, var theme_name: String = "", var theme_value: String = "")
private class Shop(var id: Int = 0, var name: String = "", var location: String = "", var image: String = "",
           var email: String = "", var phone: String = "", var description: String = "")
private class Sub(var id: Int = 0, var title: String = "", var icon: String = "")
/**
 * categoriesIn keeps a category only while one of its subs has a listed product in the shop; bg
 * goes out as cat_bg_color.
 */
private class Cat(var id: Int = 0, var title: String = "", var slug: String = "", var icon: String = "",
          var image: String = "", var bg: String = "", var subs: List<Sub> = listOf())
/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor and keys missing from
 * shop-data.json keep these values. offer, when set, is the selling price below price; an empty
 * shops list means every shop sells it; stock and sold change with confirmed and cancelled orders.
 */
private class Product(var id: Int = 0, var sub: Int = 0, var name: String = "", var brand: String = "",
              var summary: String = "", var image: String = "", var price: Double = 0.0,
              var offer: Double? = null, var stock: Int = 0, var weight: String = "",
              var isNew: Boolean = false, var hot: Boolean = false, var group: Int? = null,
              var options: List<Opt> = listOf(), var shops: List<Int> = listOf(), var sold: Int = 0)
/**
 * With type 0, item holds a product id, which dashboard also sends as productId when it parses as
 * a number.
 */
private class Banner(var id: Int = 0, var image: String = "", var type: Int = 0, var item: String = "")
private class Collection(var id: Int = 0, var name: String = "", var image: String = "", var products: List<Int> = listOf())
private class Faq(var question: String = "", var answer: String = "")
/**
 * type is "1", "2" or "3" once addAddress sets it; savedAddresses sends it as a number, 3 if it
 * doesn't parse.
 */
private class Address(var id: Int = 0, var address: String = "", var house: String = "", var landmark: String = "",
              var latitude: String = "", var longitude: String = "", var name: String = "",
              var phone: String = "", var type: String = "1")
/**
 * points is always the positive amount moved; type 1 marks a credit, 0 a debit.
 */
private class Points(val points: Int, val type: Int, val description: String, val date: String)
private class Note(val title: String, val text: String, val date: String, val orderId: Int?, val type: String, var read: Boolean = false)
private class Card(val id: Int, val prize: Int, val note: String, var opened: Boolean = false)
/**
 * guest marks guestUser accounts until login gives one a phone; otp is the code awaiting
 * verifyOtp; pendingGuest names a guest whose bag and wishlist move in at the next verifyOtp;
 * imageVersion rises with each uploaded picture.
 */
private class User(var id: Int = 0, var phone: String? = null, var name: String? = null, var email: String? = null,
           var shop: Int? = null, var points: Int = 0, var code: String? = null,
           var addresses: MutableList<Address> = mutableListOf(), var guest: Boolean = false,
           var verified: Boolean = false, var token: String? = null, var deviceToken: String? = null,
           var otp: String? = null, var pendingGuest: Int? = null, var referredBy: Int? = null,
           var defaultAddress: Int? = null, var image: ByteArray? = null, var imageType: String = "",
           var imageVersion: Int = 0) {
    // Product id to quantity, in the order items were first added.
    val cart = LinkedHashMap<Int, Int>()
    val wishlist = LinkedHashSet<Int>()
    val history = mutableListOf<Points>()
    val notes = mutableListOf<Note>()
    val cards = mutableListOf<Card>()
}

/**
 * price is the unit price at order time, so later offer changes leave placed orders alone.
 */
private class Line(val product: Product, val qty: Int, val price: Double)
/**
 * status goes from pending to ordered on confirmation or to failed on a refused payment, and from
 * ordered or accepted to cancelled; rows, total and address are fixed when the order is placed.
 */
private class Order(val id: Int, val user: User, val shop: Shop, val lines: List<Line>, val rows: List<Pair<String, String>>,
            val total: Double, val redeemed: Int, val address: Address, val method: String, val date: Date,
            var status: String, var razorpayId: String? = null, var txn: String? = null,
            var earned: Int = 0, var reason: String? = null) {
    val code get() = "ORD$id"
}

private class Seed(var shops: List<Shop> = listOf(), var categories: List<Cat> = listOf(), var products: List<Product> = listOf(),
           var banners: List<Banner> = listOf(), var collections: List<Collection> = listOf(),
           var faq: List<Faq> = listOf(), var users: List<User> = listOf())

/** A refused input: answered as errorcode 3 with the text as the message. */
private class Fail(message: String) : Exception(message)

/** A reply whose message is not the plain "Success". */
private class Msg(val text: String, val data: Any? = mapOf<String, Any>())

/** Raw bytes (the stored profile pictures). */
private class Raw(val bytes: ByteArray, val type: String)

/**
 * fields merges query and body fields, files maps a multipart name to its content type and bytes,
 * and host is the Host header used in picture URLs.
 */
private class Req(val fields: Map<String, String>, val files: Map<String, Pair<String, ByteArray>>, val host: String) {
    /**
     * Missing fields read as an empty string and values are trimmed, so handlers test presence
     * with isEmpty.
     */
    operator fun get(key: String) = fields[key]?.trim() ?: ""
    /**
     * Null for a missing or non-numeric field; lookups by a null id then find nothing and fail
     * with their own message.
     */
    fun int(key: String) = fields[key]?.trim()?.toIntOrNull()
}

/**
 * All mutable data of one run; reset swaps in a new State, while orders change the seed products
 * in place.
 */
private class State(val seed: Seed) {
    val users = LinkedHashMap<Int, User>()
    val orders = mutableListOf<Order>()
    /**
     * Next ids for users, addresses, orders and scratch cards; orders start at 1001, shown as
     * ORD1001.
     */
    var nextUser = 1
    var nextAddress = 1
    var nextOrder = 1001
    var nextCard = 1

    /**
     * Seed users count as verified, take their first address as default and log any opening
     * balance as Welcome bonus; the counters move past the highest seeded user and address ids.
     */
    init {
        for (u in seed.users) {
            u.verified = true
            u.defaultAddress = u.addresses.firstOrNull()?.id
            if (u.points > 0) u.history += Points(u.points, 1, "Welcome bonus", today())
            users[u.id] = u
            nextUser = maxOf(nextUser, u.id + 1)
            u.addresses.forEach { nextAddress = maxOf(nextAddress, it.id + 1) }
        }
    }
}

/**
 * A new SimpleDateFormat per call, since one instance must not be shared between threads; dates
 * use the JVM's default time zone.
 */
private fun dateOf(d: Date): String = SimpleDateFormat("dd MMM yyyy", Locale.US).format(d)
private fun today(): String = dateOf(Date())
private fun timeOf(d: Date): String = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(d)

// ---------------------------------------------------------------- the server

object ShopServer {
    // Redeeming needs more than MIN_REDEEM points and an item total above MIN_ORDER_FOR_REDEEM; at
    // most MAX_REDEEM points, one rupee each, go into an order.
    const val MIN_REDEEM = 100
    const val MAX_REDEEM = 1000
    const val MIN_ORDER_FOR_REDEEM = 199.0
    // Delivery is free once the item total after offers reaches FREE_DELIVERY_FROM; below that
    // DELIVERY_CHARGE is added, and an empty bag pays none.
    const val FREE_DELIVERY_FROM = 199.0
    const val DELIVERY_CHARGE = 30.0

    // With HTML escaping off, the & and = in profile picture URLs appear as is rather than as
    // Unicode escapes.
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = Random()
    private var server: HttpServer? = null
    // Built when ShopServer is first used, so a missing resource fails there.
    private var st = State(load())

    // Reads the resource on every call, so each State starts from fresh products with seed stock
    // and sales.
    private fun load(): Seed {
        val stream = ShopServer::class.java.getResourceAsStream("/shop-data.json")
            ?: error("shop-data.json is not on the classpath")
        return InputStreamReader(stream, Charsets.UTF_8).use { gson.fromJson(it, Seed::class.java) }
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with fresh seed state; returns the port. */
    @Synchronized
    fun start(port: Int = 8089): Int {
        // A second start keeps the running server and its state and just returns its port.
        server?.let { return it.address.port }
        reset()
        // Bound to the loopback address only; backlog 0 leaves the queue length to the system.
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    /** Drops everything the calls changed and reloads the seed data. */
    @Synchronized
    fun reset() {
        // Locks the ShopServer object, the same lock handle holds around each route, so State is
        // not swapped mid-request.
        st = State(load())
    }

    // ------------------------------------------------------------ HTTP plumbing

    private fun handle(ex: HttpExchange) {
        // A refused input keeps status 200 and answers errorcode 3; only 404, 405 and 500 change
        // the status.
        var status = 200
        var type = "application/json; charset=utf-8"
        val body: ByteArray = try {
            val path = ex.requestURI.path
            // Only the last segment picks the route, so /login and /any/prefix/login reach the
            // same handler.
            val name = path.substringAfterLast('/')
            // A picture is served only for a path exactly one level under /img/ whose resource
            // exists; other paths go to the routes by last segment, and pictures are always
            // labelled image/png.
            val picture = if (path == "/img/$name") ShopServer::class.java.getResourceAsStream(path)?.use { it.readBytes() } else null
            val route = if (picture != null) get { Raw(picture, "image/png") } else routes[name]
            when {
                // Unknown names and wrong methods still get the errorcode 3 body.
                route == null -> { status = 404; failure("Unknown path /$name") }
                route.first != ex.requestMethod -> { status = 405; failure("Use ${route.first} for /$name") }
                else -> {
                    val req = parse(ex)
                    // Every handler runs under the ShopServer lock, so no two handlers, or a
                    // handler and reset, run at once. Raw goes out as bytes, Msg with its own
                    // message, anything else as Success.
                    when (val out = synchronized(this) { route.second(req) }) {
                        is Raw -> { type = out.type; out.bytes }
                        is Msg -> reply(out.text, out.data)
                        else -> reply("Success", out)
                    }
                }
            }
        } catch (e: Fail) {
            failure(e.message ?: "Error")
        } catch (e: Exception) {
            status = 500
            failure("Server error: $e")
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun reply(message: String, data: Any?): ByteArray {
        val o = JsonObject()
        o.addProperty("errorcode", 0)
        o.addProperty("message", message)
        // Null data leaves the key out; Msg's default empty map still gives "data":{}.
        if (data != null) o.add("data", gson.toJsonTree(data))
        return gson.toJson(o).toByteArray(Charsets.UTF_8)
    }

    private fun failure(message: String): ByteArray {
        val o = JsonObject()
        o.addProperty("errorcode", 3)
        o.add("message", JsonArray().apply { add(message) })
        return gson.toJson(o).toByteArray(Charsets.UTF_8)
    }

    // Splits on &, skipping empty pieces; a key without = gets an empty value and a repeated key
    // keeps its last value, e.g. "a=1&b&a=2" gives a to 2 and b to an empty string.
    private fun decode(s: String?): Map<String, String> =
        s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun parse(ex: HttpExchange): Req {
        // Query fields go in first, so body fields of the same name replace them.
        val fields = HashMap(decode(ex.requestURI.rawQuery))
        val files = HashMap<String, Pair<String, ByteArray>>()
        val bytes = ex.requestBody.readBytes()
        val ctype = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (ctype.startsWith("multipart/form-data")) {
            // ISO-8859-1 maps every byte to one char, so file bytes survive the split unchanged.
            val boundary = "--" + ctype.substringAfter("boundary=").substringBefore(';').trim('"')
            val text = String(bytes, Charsets.ISO_8859_1)
            // drop(1) skips the preamble before the first boundary; the piece after the closing
            // boundary starts with -- and ends the loop.
            for (part in text.split(boundary).drop(1)) {
                if (part.startsWith("--")) break
                // Headers end at the first blank line; head still starts with the line break after
                // the boundary, which the regexes don't mind.
                val head = part.substringBefore("\r\n\r\n")
                // The CRLF before the next boundary belongs to the delimiter, so it is cut from
                // the content.
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                // A filename attribute, even an empty one, makes the part a file kept as raw
                // bytes; a repeated name keeps the last part.
                if (file != null) {
                    val partType = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
                    files[name] = partType to content
                } else fields[name] = String(content, Charsets.UTF_8)
            }
        } else if (bytes.isNotEmpty()) {
            // Any other non-empty body is decoded as form-urlencoded, whatever its Content-Type.
            fields.putAll(decode(String(bytes, Charsets.UTF_8)))
        }
        return Req(fields, files, ex.requestHeaders.getFirst("Host") ?: "127.0.0.1")
    }

    // ------------------------------------------------------------ lookups and money

    private fun user(r: Req, key: String = "user_id"): User =
        st.users[r.int(key)] ?: throw Fail("User not found")

    // A non-empty shop_id must name a seeded shop; only an empty one falls back to the user's
    // saved shop. E.g. shop_id 99 with no such shop fails Shop not found even if the user has a
    // shop, and no shop_id with no saved shop fails Please select a shop.
    private fun shopOf(r: Req, u: User?): Shop =
        st.seed.shops.find { it.id == r.int("shop_id") }
            ?: (if (r["shop_id"].isEmpty()) st.seed.shops.find { it.id == u?.shop } else null)
            ?: throw Fail(if (r["shop_id"].isEmpty()) "Please select a shop" else "Shop not found")

    private fun product(id: Int?): Product = st.seed.products.find { it.id == id } ?: throw Fail("Product not found")

    // No shop, or an empty shops list, counts as sold; otherwise the shop's id must be listed.
    private fun sells(s: Shop?, p: Product) = s == null || p.shops.isEmpty() || s.id in p.shops

    /** Products shown in lists: one row per variant group (its first member). */
    private fun listed(s: Shop) = st.seed.products.filter { sells(s, it) && (it.group == null || it.group == it.id) }

    // All members of the group, p included, in catalogue order; empty outside a group.
    private fun variantsOf(p: Product) =
        if (p.group == null) emptyList() else st.seed.products.filter { it.group == p.group }

    private fun pay(p: Product) = p.offer ?: p.price

    // Rounded discount off the list price: price 120 with offer 100 gives "17%" (16.67 rounded);
    // null without an offer.
    private fun percent(p: Product) = p.offer?.let { "${((p.price - it) * 100 / p.price).roundToInt()}%" }

    // Whole amounts drop the decimals: 30.0 and 30.004 give "30", 12.5 gives "12.50".
    private fun money(d: Double): String =
        if (abs(d - floor(d)) < 0.005) floor(d).toLong().toString() else String.format(Locale.US, "%.2f", d)

    private fun addressText(a: Address) = listOf(a.house, a.landmark, a.address).filter { it.isNotBlank() }.joinToString(", ")

    // Notes made here have type order, the current date and time, and the order's id.
    private fun note(u: User, title: String, text: String, order: Order?) {
        u.notes += Note(title, text, timeOf(Date()), order?.id, "order")
    }

    // Zero changes nothing. The balance stops at 0 while the entry keeps the full amount: 30
    // points and delta -50 leave 0 points and a debit of 50 in the history.
    private fun points(u: User, delta: Int, description: String) {
        if (delta == 0) return
        u.points = maxOf(0, u.points + delta)
        u.history += Points(abs(delta), if (delta < 0) 0 else 1, description, today())
    }

    // ------------------------------------------------------------ product shapes

    /** api model Products (home lists, productList, getCollectionProducts). */
    private fun productRow(r: Req, p: Product, u: User?) = mapOf(
        "product_id" to p.id, "product_name" to p.name, "product_image" to imageUrl(r, p.image),
        "price" to money(p.price), "offer_price" to p.offer?.let { money(it) }, "percent_off" to percent(p),
        "weight" to p.weight, "isWishlist" to (u?.wishlist?.contains(p.id) == true)
    )

    /** api model ProductSubcategory. */
    private fun subRow(r: Req, p: Product, u: User, s: Shop) = mapOf(
        "product_id" to p.id, "product_name" to p.name, "product_shortdescription" to p.summary,
        "percent_off" to percent(p), "old_price" to money(p.price), "new_price" to money(pay(p)),
        "stock" to p.stock, "product_image" to imageUrl(r, p.image), "seller_info" to s.name,
        "isWishlist" to (p.id in u.wishlist), "cart_count" to (u.cart[p.id] ?: 0), "weight" to p.weight,
        "isSingle" to (if (p.group == null) 1 else 0), "is_cart" to (p.id in u.cart), "viewtype" to "product"
    )

    /** api model SearchProductList. */
    private fun searchRow(r: Req, p: Product, u: User) = productRow(r, p, u) + mapOf(
        "cart_count" to (u.cart[p.id] ?: 0), "stock" to p.stock, "isSingle" to (if (p.group == null) 1 else 0)
    )

    /** api models ProductDetailBeans and Variants share these keys. */
    private fun detail(r: Req, p: Product, u: User, seller: String) = mapOf(
        "product_id" to p.id, "product_name" to p.name, "product_brand" to p.brand,
        "product_summary" to p.summary, "thump_image" to imageUrl(r, p.image), "percent_off" to percent(p),
        "old_price" to money(p.price), "new_price" to money(pay(p)),
        "save_text" to p.offer?.let { "You save ₹ ${money(p.price - it)}" },
        "inStock" to (p.stock > 0), "stock" to p.stock, "seller_info" to seller,
        "cart_count" to (u.cart[p.id] ?: 0), "isWishlist" to (p.id in u.wishlist)
    )

    // ------------------------------------------------------------ cart arithmetic

    private class Bill(val lines: List<Pair<Product, Int>>, val ok: List<Pair<Product, Int>>, val mrp: Double,
                       val items: Double, val delivery: Double, val redeem: Int, val redeemable: Boolean) {
        // Items at selling price plus delivery minus redeemed points, e.g. items 150, delivery 30,
        // nothing redeemed gives 180.
        val total get() = items + delivery - redeem
        // Units of available lines only; dashboard shows this as cart_count.
        val units get() = ok.sumOf { it.second }
    }

    // lines keeps each cart entry whose product exists, ok only those the shop sells and has in
    // stock; every sum uses ok. E.g. 2 units at price 120, offer 100, with 500 points: mrp 240,
    // items 200, no delivery as 200 reaches 199, redeemable since 500 > 100 and 200 > 199, and if
    // wanted redeem = min(500, 1000, 200) = 200, so total is 0.
    private fun bill(u: User, s: Shop, redeemWanted: Boolean): Bill {
        val lines = u.cart.mapNotNull { (id, q) -> st.seed.products.find { it.id == id }?.let { it to q } }
        val ok = lines.filter { (p, _) -> sells(s, p) && p.stock > 0 }
        val mrp = ok.sumOf { (p, q) -> p.price * q }
        val items = ok.sumOf { (p, q) -> pay(p) * q }
        val delivery = if (ok.isEmpty() || items >= FREE_DELIVERY_FROM) 0.0 else DELIVERY_CHARGE
        val redeemable = u.points > MIN_REDEEM && items > MIN_ORDER_FOR_REDEEM
        // Redemption never exceeds the whole rupees of the items, so total never falls below
        // delivery.
        val redeem = if (redeemWanted && redeemable) min(min(u.points, MAX_REDEEM), floor(items).toInt()) else 0
        return Bill(lines, ok, mrp, items, delivery, redeem, redeemable)
    }

    // The first row counts units, e.g. Price (3 items); Discount appears only when offers lowered
    // the sum, the points row only when points were used.
    private fun priceRows(b: Bill): List<Pair<String, String>> {
        val rows = mutableListOf("Price (${b.units} items)" to "₹ ${money(b.mrp)}")
        if (b.mrp > b.items) rows += "Discount" to "- ₹ ${money(b.mrp - b.items)}"
        rows += "Delivery Charges" to (if (b.delivery > 0) "₹ ${money(b.delivery)}" else "Free")
        if (b.redeem > 0) rows += "Loyalty Points Redeemed" to "- ₹ ${b.redeem}"
        return rows
    }

    private fun rowsJson(rows: List<Pair<String, String>>) = rows.map { mapOf("text" to it.first, "value" to it.second) }

    // Checks the user's saved shop, not a request shop_id. An empty stock reports out of stock
    // before the quantity check, and 0 or less removes the line. E.g. stock 3, 2 in the bag,
    // addToCart of 2 asks for 4 and fails Only 3 left in stock, leaving the bag as it was.
    private fun setQty(u: User, p: Product, qty: Int) {
        if (!sells(st.seed.shops.find { it.id == u.shop }, p)) throw Fail("${p.name} is not sold in this shop")
        if (qty > 0 && p.stock == 0) throw Fail("${p.name} is out of stock")
        if (qty > p.stock) throw Fail("Only ${p.stock} left in stock")
        if (qty <= 0) u.cart.remove(p.id) else u.cart[p.id] = qty
    }

    // ------------------------------------------------------------ orders

    private fun confirm(o: Order) {
        // Runs once per order: for cash on delivery when placed, for online payment when it
        // succeeds.
        val u = o.user
        for (l in o.lines) {
            // Stock stops at 0; only the ordered products leave the bag.
            l.product.stock = maxOf(0, l.product.stock - l.qty)
            l.product.sold += l.qty
            u.cart.remove(l.product.id)
        }
        // Redeemed points come off first, then one point per 20 rupees of total is earned, e.g.
        // total 250 earns 12.
        points(u, -o.redeemed, "Redeemed on order ${o.code}")
        o.earned = (o.total / 20).toInt()
        points(u, o.earned, "Earned on order ${o.code}")
        o.status = "ordered"
        // One scratch card per order, worth 0, 10, 20 or 50 points with equal chance.
        val prize = intArrayOf(0, 10, 20, 50)[random.nextInt(4)]
        u.cards += Card(st.nextCard++, prize, "Scratch card for order ${o.code}")
        note(u, "Order placed", "Your order ${o.code} of ₹ ${money(o.total)} has been placed.", o)
    }

    private fun statusTitle(slug: String) = when (slug) {
        "pending" -> "Payment Pending"
        else -> slug.replaceFirstChar { it.uppercase() }
    }

    // Two days after the order date while the order is ordered, accepted or shipped, else null.
    private fun expected(o: Order): String? =
        if (o.status in listOf("ordered", "accepted", "shipped")) dateOf(Date(o.date.time + 2 * 86_400_000L)) else null

    // Matched by the same User object, so another user's order id fails Order not found.
    private fun orderOf(r: Req, u: User): Order =
        st.orders.find { it.id == r.int("order_id") && it.user === u } ?: throw Fail("Order not found")

    // ------------------------------------------------------------ the endpoints

    private fun post(f: (Req) -> Any?) = "POST" to f
    private fun get(f: (Req) -> Any?) = "GET" to f

    // Keyed by last path segment; handlers return Msg, Raw or plain data and refuse input by
    // throwing Fail.
    private val routes: Map<String, Pair<String, (Req) -> Any?>> = mapOf(

        // ---- sign-in
        "guestUser" to post {
            // A guest gets a new id, a 32-character hex token and no phone; login can later give
            // it one.
            val u = User(id = st.nextUser++, guest = true, token = UUID.randomUUID().toString().replace("-", ""))
            st.users[u.id] = u
            mapOf("token" to u.token, "user" to mapOf("id" to u.id.toString()))
        },
        "login" to post { r -> login(r, resend = false) },
        "resendOtp" to post { r -> login(r, resend = true) },
        "verifyOtp" to post { r ->
            val u = st.users[r.int("userid")] ?: st.users[r.int("preuser_id")]
                ?: st.users.values.find { !it.guest && it.phone == r["phone_number"] } ?: throw Fail("User not found")
            // The user came from userid, then preuser_id, then a non-guest with that phone_number.
            // Without a pending code this fails first; a match clears the code, so another verify
            // needs a new one.
            val otp = u.otp ?: throw Fail("Please request an OTP first")
            if (r["otp"] != otp) throw Fail("Invalid OTP")
            // Taken before verified is set, so a first-time number, or one without a name, reports
            // isExisting false.
            val registered = u.verified && !u.name.isNullOrBlank()
            u.otp = null
            u.verified = true
            u.token = UUID.randomUUID().toString().replace("-", "")
            u.deviceToken = r["device_token"]
            // Merges the guest noted by login: quantities add up capped at current stock (a cap of
            // 0 adds nothing), wishlists join, a guest shop replaces the saved one, and the guest
            // account is removed.
            st.users[u.pendingGuest]?.takeIf { it.guest && it !== u }?.let { g ->
                g.cart.forEach { (id, q) -> minOf((u.cart[id] ?: 0) + q, product(id).stock).let { if (it > 0) u.cart[id] = it } }
                u.wishlist += g.wishlist
                if (g.shop != null) u.shop = g.shop
                st.users.remove(g.id)
            }
            u.pendingGuest = null
            mapOf("user_id" to u.id.toString(), "token" to u.token, "name" to u.name, "email" to u.email,
                "phone_number" to u.phone, "isExisting" to registered, "steps_finished" to steps(u))
        },
        "register" to post { r ->
            val u = user(r, "userid")
            // Guests and accounts still waiting for their first OTP are refused.
            if (!u.verified || u.guest) throw Fail("Please verify your phone number first")
            val name = r["name"]
            if (name.isEmpty()) throw Fail("Please enter your name")
            val ref = r["referral_code"]
            // A referral counts once per account: the code matches any other user's code
            // case-insensitively and both get 50 points; an unknown code fails before the name is
            // saved.
            if (ref.isNotEmpty() && u.referredBy == null) {
                val by = st.users.values.find { it.code.equals(ref, true) && it !== u } ?: throw Fail("Invalid referral code")
                u.referredBy = by.id
                points(by, 50, "Referral bonus: $name joined with your code")
                points(u, 50, "Joining bonus for referral code $ref")
            }
            u.name = name
            // The account's own code is set on first registration, e.g. id 7 gets REF1007.
            if (u.code == null) u.code = "REF${1000 + u.id}"
            mapOf("name" to u.name, "mobile" to u.phone, "steps_finished" to steps(u))
        },
        "logout" to post { r ->
            val u = user(r)
            u.token = null
            u.deviceToken = null
            Msg("Logged out successfully")
        },

        // ---- shops and home
        "getShops" to get { r ->
            val u = user(r)
            st.seed.shops.map {
                mapOf("shopId" to it.id.toString(), "shopImage" to imageUrl(r, it.image), "shopLoc" to it.location,
                    "shopName" to it.name, "isSelected" to (it.id == u.shop))
            }
        },
        "setShop" to post { r ->
            val u = user(r)
            u.shop = (st.seed.shops.find { it.id == r.int("shop_id") } ?: throw Fail("Shop not found")).id
            Msg("Shop selected")
        },
        "dashboard" to post { r ->
            val u = user(r)
            val s = shopOf(r, u)
            // rows has one product per variant group; bestForYou is up to six best sellers with
            // any sales, newArrivals and hotDeals follow seed flags, and cart_count counts
            // available units.
            val rows = listed(s)
            mapOf(
                "banners" to st.seed.banners.map {
                    mapOf("bannerId" to it.id, "bannerImage" to imageUrl(r, it.image), "bannerType" to it.type, "itemId" to it.item,
                        "productId" to (if (it.type == 0) it.item.toIntOrNull() else null))
                },
                "collection_banners" to st.seed.collections.map {
                    mapOf("collection_id" to it.id.toString(), "name" to it.name, "image" to imageUrl(r, it.image))
                },
                "bestForYou" to rows.filter { it.sold > 0 }.sortedByDescending { it.sold }.take(6).map { productRow(r, it, u) },
                "newArrivals" to rows.filter { it.isNew }.map { productRow(r, it, u) },
                "hotDeals" to rows.filter { it.hot }.map { productRow(r, it, u) },
                "categories" to categoriesIn(s).map { categoryJson(r, it) },
                "notification_count" to u.notes.count { !it.read },
                "cart_count" to bill(u, s, false).units,
                "user_details" to mapOf("user_name" to u.name, "email" to u.email, "contact" to u.phone,
                    "user_image" to imageUrl(r, u), "loyalty_points" to u.points.toString()),
                "referralCodeForShare" to u.code,
                "location" to s.location, "selectedShop" to s.name, "selectedShopId" to s.id.toString()
            )
        },
        "getProductCategories" to post { r -> categoriesIn(shopOf(r, user(r))).map { categoryJson(r, it) } },
        "getCategoriesWithSubcategories" to post { r ->
            val s = shopOf(r, user(r))
            // Only categories with a product in this shop, but each with all its subcategories.
            categoriesIn(s).map { c ->
                mapOf("cat_id" to c.id, "cat_title" to c.title, "cat_image" to imageUrl(r, c.image),
                    "subcategories" to c.subs.map { mapOf("subcat_icon" to imageUrl(r, it.icon), "subcat_id" to it.id, "subcat_title" to it.title) })
            }
        },
        "getProductsSubcategory" to post { r ->
            val u = user(r)
            val s = shopOf(r, u)
            val sub = r.int("subcategory_id")
            // The subcategory must exist in the catalogue, even if this shop has nothing in it.
            if (st.seed.categories.none { c -> c.subs.any { it.id == sub } }) throw Fail("Subcategory not found")
            val all = listed(s).filter { it.sub == sub }
            // batchSize and page default to 10 and 1 and are at least 1; last_page rounds up and
            // is at least 1. E.g. 23 products, size 10: last_page 3, page 3 holds 3 rows, page 4
            // none.
            val size = (r.int("batchSize") ?: 10).coerceAtLeast(1)
            val page = (r.int("page") ?: 1).coerceAtLeast(1)
            val last = maxOf(1, (all.size + size - 1) / size)
            mapOf("current_page" to page, "total" to all.size, "last_page" to last,
                "data" to all.drop((page - 1) * size).take(size).map { subRow(r, it, u, s) })
        },
        "productList" to post { r ->
            val u = user(r)
            val s = shopOf(r, u)
            // 1 lists new arrivals, 2 hot deals, 3 the wishlist in adding order, all limited to
            // what the shop sells; any other type fails.
            when (r["type"]) {
                "1" -> listed(s).filter { it.isNew }
                "2" -> listed(s).filter { it.hot }
                "3" -> u.wishlist.map { product(it) }.filter { sells(s, it) }
                else -> throw Fail("Unknown product list type")
            }.map { productRow(r, it, u) }
        },
        "getCollectionProducts" to post { r ->
            val u = user(r)
            val s = shopOf(r, u)
            val c = st.seed.collections.find { it.id == r.int("collection_id") } ?: throw Fail("Offer not found")
            c.products.map { product(it) }.filter { sells(s, it) }.map { productRow(r, it, u) }
        },
        "productDetails" to post { r ->
            val u = user(r)
            val p = product(r.int("product_id"))
            // Seller is the user's saved shop, empty without one; is_single is a string here, and
            // variants include the product itself.
            val seller = st.seed.shops.find { it.id == u.shop }?.name ?: ""
            detail(r, p, u, seller) + mapOf(
                "is_single" to (if (p.group == null) "1" else "0"), "weight" to p.weight,
                "variants" to variantsOf(p).map { v -> detail(r, v, u, seller) + mapOf("option_values" to v.options) }
            )
        },
        "search" to post { r ->
            val u = user(r)
            val s = shopOf(r, u)
            // Matches case-insensitively as a substring of the name, the brand, or the category
            // and subcategory titles joined by a space, e.g. "fruits app" finds subcategory Apples
            // under Fruits.
            val term = r["term"].lowercase()
            if (term.isEmpty()) throw Fail("Please enter a search term")
            val cats = st.seed.categories.flatMap { c -> c.subs.map { it.id to "${c.title} ${it.title}".lowercase() } }.toMap()
            mapOf("product_list" to listed(s).filter {
                term in it.name.lowercase() || term in it.brand.lowercase() || term in cats[it.sub].orEmpty()
            }.map { searchRow(r, it, u) })
        },

        // ---- wishlist and cart
        "wishlistProduct" to post { r ->
            val u = user(r)
            val p = product(r.int("product_id"))
            if (u.wishlist.remove(p.id)) Msg("Removed from wishlist", mapOf("isWishlist" to false))
            else { u.wishlist += p.id; Msg("Added to wishlist", mapOf("isWishlist" to true)) }
        },
        "addToCart" to post { r ->
            val u = user(r)
            val p = product(r.int("product_id"))
            // Only a positive quantity, added to what is already in the bag.
            val q = r.int("quantity")?.takeIf { it > 0 } ?: throw Fail("Invalid quantity")
            setQty(u, p, (u.cart[p.id] ?: 0) + q)
            Msg("Added to bag", mapOf("product_id" to p.id, "quantity" to u.cart[p.id]))
        },
        "updateQuantityCart" to post { r ->
            val u = user(r)
            val p = product(r.int("product_id"))
            // Sets the quantity outright; 0 or less removes the line and the reply then shows 0.
            setQty(u, p, r.int("quantity") ?: throw Fail("Invalid quantity"))
            Msg("Bag updated", mapOf("product_id" to p.id, "quantity" to (u.cart[p.id] ?: 0)))
        },
        "removeItemCart" to post { r ->
            val u = user(r)
            if (u.cart.remove(r.int("product_id")) == null) throw Fail("Product is not in your bag")
            Msg("Removed from bag")
        },
        "shortCartInfo" to post { r ->
            val u = user(r)
            val b = bill(u, shopOf(r, u), false)
            mapOf("no_items" to b.units, "sub_total" to money(b.items))
        },
        "myCart" to post { r ->
            val u = user(r)
            val s = shopOf(r, u)
            // Redemption applies only when isRedeem is "1"; the address shown is the default, if
            // any.
            val b = bill(u, s, r["isRedeem"] == "1")
            val a = u.addresses.find { it.id == u.defaultAddress }
            // products lists every bag line, unavailable ones with is_available false, while
            // totals use available lines only; product_slug lowercases the name and turns each run
            // of other characters into -, e.g. "Green Tea 100g" gives green-tea-100g.
            mapOf(
                "address" to a?.let { mapOf("id" to it.id.toString(), "name" to it.name, "address" to addressText(it), "phone" to it.phone) },
                "has_address" to (a != null),
                "current_points" to u.points.toString(),
                "is_redeemable" to b.redeemable,
                "maximum_redeemed_point" to MAX_REDEEM,
                "min_redeemed_point" to MIN_REDEEM.toString(),
                "price_details" to rowsJson(priceRows(b)),
                "grand_total" to money(b.total),
                "products" to b.lines.map { (p, q) ->
                    mapOf("product_qty" to q, "is_available" to (sells(s, p) && p.stock > 0), "is_active" to true,
                        "stock" to p.stock, "prod_id" to p.id, "product_image" to imageUrl(r, p.image), "product_name" to p.name,
                        "product_slug" to p.name.lowercase().replace(Regex("[^a-z0-9]+"), "-"),
                        "product_brand" to p.brand, "product_price" to money(p.price),
                        "product_new_price" to money(pay(p)), "subtotal" to money(pay(p) * q))
                }
            )
        },

        // ---- addresses
        "addAddress" to post { r ->
            val u = user(r)
            if (r["house"].isEmpty() || r["contactName"].isEmpty() || r["contactNo"].isEmpty()) throw Fail("Please fill in the address details")
            if (r["address_type"] !in listOf("1", "2", "3")) throw Fail("Please select address type")
            // address_id missing or 0 adds an address; other ids must be this user's and are
            // overwritten field by field.
            val id = r.int("address_id") ?: 0
            val a = if (id == 0) Address(id = st.nextAddress++).also { u.addresses += it }
            else u.addresses.find { it.id == id } ?: throw Fail("Address not found")
            a.address = r["address"]; a.house = r["house"]; a.landmark = r["landmark"]
            a.latitude = r["latitude"]; a.longitude = r["longitude"]; a.name = r["contactName"]
            a.phone = r["contactNo"]; a.type = r["address_type"]
            // The first address always becomes the default; later ones only with isDefaultaddress
            // 1.
            if (r["isDefaultaddress"] == "1" || u.defaultAddress == null) u.defaultAddress = a.id
            Msg(if (id == 0) "Address added successfully" else "Address updated successfully", mapOf("address_id" to a.id.toString()))
        },
        "savedAddresses" to post { r ->
            user(r).addresses.map {
                mapOf("address_id" to it.id.toString(), "name" to it.name, "mobile" to it.phone, "build_name" to it.house,
                    "landmark" to it.landmark, "location" to it.address, "latitude" to it.latitude,
                    "longitude" to it.longitude, "type" to (it.type.toIntOrNull() ?: 3))
            }
        },
        "setDefaultAddress" to post { r ->
            val u = user(r)
            u.defaultAddress = (u.addresses.find { it.id == r.int("address_id") } ?: throw Fail("Address not found")).id
            Msg("Default address updated")
        },
        "deleteAddress" to post { r ->
            val u = user(r)
            val a = u.addresses.find { it.id == r.int("address_id") } ?: throw Fail("Address not found")
            u.addresses.remove(a)
            // Deleting the default moves it to the first remaining address, or to none.
            if (u.defaultAddress == a.id) u.defaultAddress = u.addresses.firstOrNull()?.id
            Msg("Address deleted successfully")
        },

        // ---- orders
        "placeOrder" to post { r ->
            val u = user(r)
            val s = shopOf(r, u)
            val b = bill(u, s, r["is_redeemed"] == "1")
            if (b.lines.isEmpty()) throw Fail("Your cart is empty")
            // Unlike bill, which leaves unavailable lines out, one line not sold here, out of
            // stock or above stock refuses the whole order.
            for ((p, q) in b.lines) {
                if (!sells(s, p) || p.stock == 0) throw Fail("${p.name} is not available, please remove it from your bag")
                if (q > p.stock) throw Fail("Only ${p.stock} left of ${p.name}")
            }
            val a = u.addresses.find { it.id == r.int("address_id") } ?: throw Fail("Please add address")
            val method = r["payment_method"]
            if (method != "cod" && method != "online") throw Fail("Select Payment method")
            // The sent total, commas removed, must match the recomputed one within 0.01, e.g.
            // "1,234.50" reads as 1234.5.
            val sent = r["total_amount"].replace(",", "").toDoubleOrNull()
            if (sent == null || abs(sent - b.total) > 0.01) throw Fail("Your bag has changed, please review the total")
            // A copy, so later edits or deletion of the address leave the order unchanged.
            val copy = Address(a.id, a.address, a.house, a.landmark, a.latitude, a.longitude, a.name, a.phone, a.type)
            val o = Order(st.nextOrder++, u, s, b.lines.map { (p, q) -> Line(p, q, pay(p)) }, priceRows(b),
                b.total, b.redeem, copy, method, Date(), "pending")
            st.orders.removeAll { it.user === u && it.status == "pending" } // an unpaid earlier try is replaced
            st.orders += o
            // Cash on delivery is confirmed at once; online orders stay pending with a generated
            // razorpay_order_id of order_ plus 14 hex characters.
            if (method == "cod") confirm(o)
            else o.razorpayId = "order_" + UUID.randomUUID().toString().replace("-", "").take(14)
            Msg("Order placed successfully", mapOf("order_id" to o.id, "razorpay_order_id" to o.razorpayId, "amount" to money(o.total)))
        },
        "paymentResponse" to post { r ->
            val u = user(r)
            val o = orderOf(r, u)
            // A pending order takes one payment result; the razorpay_order_id must be the one
            // placeOrder issued.
            if (o.status != "pending") throw Fail("Payment for this order is already recorded")
            if (r["razorpay_order_id"] != o.razorpayId) throw Fail("Payment does not match this order")
            // status 1 confirms and keeps the transaction id; anything else marks the order
            // failed, and a failed order takes no further result.
            if (r["status"] == "1") {
                o.txn = r["raz_transaction_id"]
                confirm(o)
                Msg("Payment successful")
            } else {
                o.status = "failed"
                note(u, "Payment failed", "Payment for your order ${o.code} failed.", o)
                Msg("Payment failed")
            }
        },
        "cancelOrder" to post { r ->
            val u = user(r)
            val o = orderOf(r, u)
            if (r["reason"].isEmpty()) throw Fail("Reason can't be empty")
            // Only ordered or accepted orders cancel; stock and sales go back by each line's
            // quantity.
            if (o.status != "ordered" && o.status != "accepted") throw Fail("This order can no longer be cancelled")
            for (l in o.lines) {
                l.product.stock += l.qty
                l.product.sold -= l.qty
            }
            // Earned points go back before redeemed ones are refunded, and with the floor at 0
            // that order counts: 5 points left, 12 earned and 100 redeemed end at 100, but would
            // end at 93 the other way round.
            points(u, -o.earned, "Reversed for cancelled order ${o.code}")
            points(u, o.redeemed, "Refund for cancelled order ${o.code}")
            o.status = "cancelled"
            o.reason = r["reason"]
            note(u, "Order cancelled", "Your order ${o.code} has been cancelled.", o)
            Msg("Order cancelled successfully")
        },
        "purchaseHistory" to post { r ->
            val u = user(r)
            // Always page 1: the newest batchSize orders, without pending ones; failed and
            // cancelled stay listed.
            val size = (r.int("batchSize") ?: 10).coerceAtLeast(1)
            mapOf("current_page" to "1", "data" to st.orders.filter { it.user === u && it.status != "pending" }
                .sortedByDescending { it.id }.take(size).map { o ->
                    mapOf("order_date" to dateOf(o.date), "order_id" to o.code, "order_status" to statusTitle(o.status),
                        "price" to "₹ ${money(o.total)}", "id" to o.id.toString(),
                        "product_image" to imageUrl(r, o.lines.first().product.image), "delivery_expected_date" to expected(o),
                        "items" to o.lines.map {
                            mapOf("product_name" to it.product.name, "product_id" to it.product.id.toString(), "quantity" to it.qty.toString())
                        })
                })
        },
        "orderDetails" to post { r ->
            val o = orderOf(r, user(r))
            // product_price is the line total at the frozen unit price; payment_details are the
            // stored rows plus the payment method.
            mapOf("order_id" to o.code, "order_status" to statusTitle(o.status), "order_status_slug" to o.status,
                "seller_info" to o.shop.name, "grand_total" to money(o.total), "scheduled_date" to expected(o),
                "items" to o.lines.map {
                    mapOf("product_name" to it.product.name, "product_image" to imageUrl(r, it.product.image),
                        "quantity" to it.qty.toString(), "product_price" to money(it.price * it.qty))
                },
                "payment_details" to rowsJson(o.rows + ("Payment Method" to (if (o.method == "cod") "Cash on Delivery" else "Online"))),
                "delivery_address" to mapOf("name" to o.address.name, "build_name" to o.address.house,
                    "landmark" to o.address.landmark, "location" to o.address.address))
        },
        "notifications" to post { r ->
            val u = user(r)
            // Newest first; notes are marked read only after the list is built, and dashboard's
            // unread count then drops to 0.
            val list = u.notes.reversed().map {
                mapOf("notif_title" to it.title, "notif_description" to it.text, "notif_date" to it.date,
                    "order_id" to it.orderId?.toString(), "type" to it.type)
            }
            u.notes.forEach { it.read = true }
            list
        },

        // ---- loyalty
        "pointHistory" to post { r ->
            val u = user(r)
            mapOf("user_code" to u.code, "total" to u.points.toString(), "history" to u.history.reversed().map {
                mapOf("points" to it.points.toString(), "date" to it.date, "description" to it.description, "type" to it.type)
            })
        },
        "getScratchCards" to post { r ->
            user(r).cards.reversed().map {
                mapOf("scartch_card_id" to it.id.toString(), "is_opened" to (if (it.opened) 1 else 0), "prize" to it.prize, "note" to it.note)
            }
        },
        "openScratchCard" to post { r ->
            val u = user(r)
            // A card opens once; a 0 prize opens it without touching points.
            val c = u.cards.find { it.id == r.int("scratch_id") } ?: throw Fail("Scratch card not found")
            if (c.opened) throw Fail("Scratch card already opened")
            c.opened = true
            points(u, c.prize, "Scratch card reward")
            Msg(if (c.prize > 0) "You earned ${c.prize} points" else "Better luck next time", mapOf("prize" to c.prize))
        },

        // ---- profile and information
        "editProfile" to post { r ->
            val u = user(r)
            if (r["name"].isEmpty()) throw Fail("Please enter your name")
            val email = r["email_id"]
            // An empty email clears the stored one; otherwise it needs one @ and a dot after it,
            // without spaces.
            if (email.isNotEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Fail("Please enter a valid email")
            val phone = r["phone"]
            // An empty phone keeps the current number; a new one must be 10 digits and unused by
            // other accounts.
            if (phone.isNotEmpty()) {
                if (!Regex("\\d{10}").matches(phone)) throw Fail("Please enter a valid mobile number")
                if (st.users.values.any { it !== u && it.phone == phone }) throw Fail("This mobile number is already in use")
                u.phone = phone
            }
            u.name = r["name"]
            u.email = email.ifEmpty { null }
            // A multipart file field named image replaces the picture; the version bump changes
            // the URL returned for it.
            r.files["image"]?.let { (type, bytes) ->
                u.image = bytes
                u.imageType = type
                u.imageVersion++
            }
            Msg("Profile updated successfully", mapOf("user_details" to mapOf("image" to (imageUrl(r, u) ?: ""))))
        },
        "profileImage" to get { r ->
            val u = user(r)
            Raw(u.image ?: throw Fail("No profile image"), u.imageType)
        },
        "contactus" to get { r ->
            val s = st.seed.shops.find { it.id == r.int("shop_id") } ?: throw Fail("Shop not found")
            // Needs an explicit shop_id; there is no fallback to the user's shop here.
            mapOf("description" to s.description, "email" to s.email, "phone_no" to s.phone)
        },
        "getFaq" to get { mapOf("faq" to st.seed.faq.map { mapOf("question" to it.question, "answer" to it.answer) }) }
    )

    private fun login(r: Req, resend: Boolean): Any {
        val phone = r["phone_number"]
        if (!Regex("\\d{10}").matches(phone)) throw Fail("Please enter valid mobile number")
        val pre = st.users[r.int("preuser_id")]
        var u = st.users.values.find { !it.guest && it.phone == phone }
        // A new number takes over that guest in place, keeping its bag and wishlist, or gets a
        // fresh account; resendOtp never creates one. A known number instead keeps the guest for
        // merging at verifyOtp.
        if (u == null) {
            if (resend) throw Fail("User not found")
            u = if (pre != null && pre.guest) pre.also { it.guest = false; it.phone = phone }
            else User(id = st.nextUser++, phone = phone).also { st.users[it.id] = it }
        } else if (pre != null && pre.guest) u.pendingGuest = pre.id
        // Each call replaces the pending code with a new one from 1000 to 9999, which the reply
        // also carries.
        u.otp = (1000 + random.nextInt(9000)).toString()
        u.deviceToken = r["device_token"]
        return Msg(if (resend) "OTP resent successfully" else "OTP sent successfully", mapOf(
            "isVendor" to false, "isExisting" to (u.verified && !u.name.isNullOrBlank()), "otp" to u.otp,
            "user_id" to u.id.toString(), "preuser_id" to r["preuser_id"], "email" to u.email,
            "phone_number" to u.phone, "name" to u.name
        ))
    }

    /** How far sign-up went: 0 = no shop chosen yet, 1 = shop chosen, 2 = shop chosen and name registered. */
    private fun steps(u: User) = if (u.shop == null) 0 else if (u.name.isNullOrBlank()) 1 else 2

    // A category counts when any subcategory holds a listed product of the shop.
    private fun categoriesIn(s: Shop): List<Cat> {
        val subs = listed(s).map { it.sub }.toSet()
        return st.seed.categories.filter { c -> c.subs.any { it.id in subs } }
    }

    private fun categoryJson(r: Req, c: Cat) = mapOf(
        "cat_id" to c.id, "cat_icon" to imageUrl(r, c.icon), "cat_title" to c.title, "cat_image" to imageUrl(r, c.image),
        "cat_bg_color" to c.bg, "cat_slug" to c.slug
    )

    // No picture gives null; otherwise the profileImage URL, whose v changes with each upload.
    private fun imageUrl(r: Req, u: User): String? =
        if (u.image == null) null else imageUrl(r, "profileImage?user_id=${u.id}&v=${u.imageVersion}")

    /** A path on this server as the complete URL that the app loads, on the host the request came to. */
    private fun imageUrl(r: Req, path: String) = "http://${r.host}/$path"
}

/** Runs the stand-in on its own: `main [port]` (default 8089) on 127.0.0.1. */
fun main(args: Array<String>) {
    // A missing or non-numeric argument falls back to 8089.
    val port = ShopServer.start(args.firstOrNull()?.toIntOrNull() ?: 8089)
    println("Shop server stand-in listening on http://127.0.0.1:$port/")
}
