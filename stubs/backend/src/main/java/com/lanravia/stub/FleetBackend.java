/*
 * Stand-in for the fleet backend and the S3 bucket of delivery documents, neither of which can be
 * had here. A small local HTTP server (JDK httpserver + Gson) that answers the endpoints named by
 * the app's Retrofit interfaces from its own data (fleet-data.json beside it, or data a test
 * hands in), changes that data on each order action and keeps the objects uploaded to it.
 * Only for local runs and tests; it listens on 127.0.0.1.
 *
 *   POST onboarding/login_driver       phone + password -> driver fields and jsonwebtoken
 *   POST dispatch/pending              orders offered to the driver        (Bearer token)
 *   GET  orders/orders                 ?order_number= | ?order_status=&driver_id= (Bearer token)
 *   POST orders/updateOrder            confirm, visit_waypoint, pick, drop, upload_document
 *   POST accounting/driver_statement   statement entries up to limit       (Bearer token)
 *   POST accounting/driver_payments    payouts up to limit                 (Bearer token)
 *   PUT  s3/<bucket>/<key>             S3 path-style object upload (endpoint = baseUrl + "s3/")
 */
package com.lanravia.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FleetBackend {
    private static final String[] STATE_TEXT = {"pending", "confirmed", "picked", "delivered"};
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, byte[]> objects = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Thrown by a handler to answer an error status with an ErrorResponse body. */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private FleetBackend(int port, String json) throws IOException {
        data = JsonParser.parseString(json).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on port (0 = a free port) with the data file shipped beside this class. */
    public static FleetBackend start(int port) {
        try (InputStream in = FleetBackend.class.getResourceAsStream("/fleet-data.json")) {
            return start(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts with data of the same shape as fleet-data.json given as JSON text. */
    public static FleetBackend start(int port, String json) {
        try {
            return new FleetBackend(port, json);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The S3 endpoint to hand the AWS SDK (path-style access). */
    public String s3Endpoint() { return baseUrl() + "s3/"; }

    public void stop() { server.stop(0); }

    /** Uploaded objects by "bucket/key". */
    public Map<String, byte[]> objects() { return objects; }

    /** A copy of the order as it stands now, or null. */
    public synchronized JsonObject order(String orderNumber) {
        JsonObject o = findOrder(orderNumber);
        return o == null ? null : o.deepCopy();
    }

    public static void main(String[] args) {
        FleetBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }

    // ---- dispatching ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/s3/")) {
                answer = s3(ex, path.substring(4), body);
                if (answer == null) return;
            } else if (path.equals("/onboarding/login_driver") && isPost(ex)) {
                answer = login(json(body));
            } else {
                JsonObject driver = authorised(ex);
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                switch (ex.getRequestMethod() + " " + path) {
                    case "POST /dispatch/pending": answer = pending(driver, json(body)); break;
                    case "GET /orders/orders": answer = orders(driver, q); break;
                    case "POST /orders/updateOrder": answer = updateOrder(driver, json(body)); break;
                    case "POST /accounting/driver_statement": answer = entries(driver, json(body), "statements"); break;
                    case "POST /accounting/driver_payments": answer = entries(driver, json(body), "payouts"); break;
                    default: throw new Fail(404, "No such endpoint: " + ex.getRequestMethod() + " " + path);
                }
            }
        } catch (Fail f) {
            code = f.code;
            answer = error(f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            answer = error("Bad request: " + e.getMessage());
        }
        byte[] out = GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static boolean isPost(HttpExchange ex) { return ex.getRequestMethod().equals("POST"); }

    private static JsonObject json(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) throw new Fail(400, "A JSON object body is required");
        return e.getAsJsonObject();
    }

    private static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("status", false);
        return e;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() { return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(); }

    // ---- drivers and tokens ----

    private JsonObject authorised(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            String token = auth.substring(7).trim();
            for (JsonElement d : data.getAsJsonArray("drivers"))
                if (token.equals(str(d.getAsJsonObject(), "jsonwebtoken"))) return d.getAsJsonObject();
        }
        throw new Fail(401, "Unauthorized: a valid Bearer token is required");
    }

    private static String driverId(JsonObject driver) { return str(driver.getAsJsonObject("profile"), "driver_id"); }

    /** The driver a request names must be the token's driver; a request that names none means it. */
    private static String actingAs(JsonObject driver, JsonObject req, String key) {
        String named = str(req, key);
        if (named != null && !named.equals(driverId(driver)))
            throw new Fail(403, "The " + key + " " + named + " does not match the signed-in driver");
        return driverId(driver);
    }

    private JsonObject login(JsonObject req) {
        String phone = str(req, "phone"), password = str(req, "password");
        for (JsonElement e : data.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject();
            if (phone != null && phone.equals(str(d.getAsJsonObject("profile"), "driver_phone"))
                    && password != null && password.equals(str(d, "password"))) {
                JsonObject res = new JsonObject();
                res.add("data", d.getAsJsonObject("profile").deepCopy());
                res.addProperty("jsonwebtoken", str(d, "jsonwebtoken"));
                res.addProperty("status", true);
                return res;
            }
        }
        throw new Fail(401, "Invalid phone number or password");
    }

    // ---- orders ----

    private JsonObject findOrder(String number) {
        for (JsonElement e : data.getAsJsonArray("orders"))
            if (number != null && number.equals(str(details(e.getAsJsonObject()), "order_number")))
                return e.getAsJsonObject();
        return null;
    }

    private static JsonObject details(JsonObject order) { return order.getAsJsonObject("order_details"); }

    private static int state(JsonObject order) { return details(order).get("order_status").getAsInt(); }

    private static String category(JsonObject order) {
        int s = state(order);
        return s == 0 ? "pending" : s == 3 ? "delivered" : "ongoing";
    }

    private static String assignee(JsonObject order) {
        JsonElement d = order.get("driver_details");
        return d == null || d.isJsonNull() ? null : str(d.getAsJsonObject(), "driver_id");
    }

    private static boolean offeredTo(JsonObject order, String driverId) {
        for (JsonElement e : order.getAsJsonArray("offered_to")) if (e.getAsString().equals(driverId)) return true;
        return false;
    }

    private static void setState(JsonObject order, int s, String log) {
        details(order).addProperty("order_status", s);
        details(order).addProperty("order_status_text", STATE_TEXT[s]);
        order.addProperty("status", s);
        order.addProperty("last_modified", now());
        JsonObject entry = new JsonObject();
        entry.addProperty("description", log);
        entry.addProperty("log_time", now());
        entry.addProperty("log_type", STATE_TEXT[s]);
        order.getAsJsonArray("delivery_logs").add(entry);
    }

    private JsonArray pending(JsonObject driver, JsonObject req) {
        String id = actingAs(driver, req, "driver_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject(), d = details(o);
            if (state(o) != 0 || !offeredTo(o, id)) continue;
            JsonObject mini = new JsonObject();
            mini.add("currency", o.getAsJsonObject("payment_details").get("currency"));
            mini.add("driver_amount", o.get("driver_amount"));
            for (String k : new String[]{"order_number", "order_status", "order_status_text", "polyline", "scheduled_time"})
                mini.add(k, d.get(k));
            mini.add("path", o.get("paths").deepCopy());
            mini.add("vehicle_type_id", o.get("vehicle_type_id"));
            JsonObject p = new JsonObject();
            p.add("OrderDetailsMini", mini);
            p.addProperty("dispatchStatus", true);
            p.addProperty("dispatchStatusMessage", "Order dispatched");
            p.addProperty("driverId", id);
            p.add("orderNo", d.get("order_number"));
            list.add(p);
        }
        return list;
    }

    private JsonObject orders(JsonObject driver, Map<String, String> q) {
        JsonObject res = new JsonObject();
        res.addProperty("status", true);
        if (q.containsKey("order_number")) {
            JsonObject o = findOrder(q.get("order_number"));
            if (o == null) throw new Fail(404, "Order " + q.get("order_number") + " not found");
            res.add("data", o.deepCopy());
            res.addProperty("message", "Order found");
            return res;
        }
        String status = q.get("order_status");
        if (status == null) throw new Fail(400, "order_number or order_status is required");
        String id = q.containsKey("driver_id") ? q.get("driver_id") : driverId(driver);
        if (!id.equals(driverId(driver))) throw new Fail(403, "The driver_id " + id + " does not match the signed-in driver");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean mine = state(o) == 0 ? offeredTo(o, id) : id.equals(assignee(o));
            if (!mine || !category(o).equals(status)) continue;
            JsonObject item = new JsonObject();
            item.add("order_number", details(o).get("order_number"));
            item.add("driver_amount", o.get("driver_amount"));
            item.addProperty("order_status", category(o));
            item.add("last_modified", o.get("last_modified"));
            item.add("currency", o.getAsJsonObject("payment_details").get("currency"));
            list.add(item);
        }
        res.add("data", list);
        return res;
    }

    private JsonObject updateOrder(JsonObject driver, JsonObject req) {
        String id = actingAs(driver, req, "user_id"), action = str(req, "action"), number = str(req, "order_number");
        JsonObject o = findOrder(number);
        if (o == null) throw new Fail(404, "Order " + number + " not found");
        String message;
        if ("confirm".equals(action)) {
            if (state(o) != 0 || assignee(o) != null) throw new Fail(409, "Order " + number + " has already been taken");
            if (!offeredTo(o, id)) throw new Fail(409, "Order " + number + " was not offered to this driver");
            JsonObject profile = driver.getAsJsonObject("profile"), dd = new JsonObject();
            dd.add("currency", o.getAsJsonObject("payment_details").get("currency"));
            dd.add("driver_amount", o.get("driver_amount"));
            dd.add("driver_id", profile.get("driver_id"));
            dd.add("name", profile.get("driver_name"));
            dd.add("phone_number", profile.get("driver_phone"));
            dd.add("photo", driver.get("photo"));
            dd.add("serial_number", driver.get("serial_number"));
            dd.add("vehicle_type_id", profile.get("vehicle_type_id"));
            o.add("driver_details", dd);
            setState(o, 1, "Order confirmed by driver " + id);
            message = "Order confirmed";
        } else {
            if (!id.equals(assignee(o))) throw new Fail(403, "Order " + number + " is not assigned to this driver");
            if (state(o) != 1 && state(o) != 2) throw new Fail(409, "Order " + number + " is not in progress");
            if ("visit_waypoint".equals(action)) {
                JsonObject wp = path(o, str(req, "waypoint_id"));
                if ("DELIVERY".equals(str(wp, "waypoint_type")) && state(o) != 2)
                    throw new Fail(409, "Order " + number + " must be picked before a drop-off is visited");
                wp.addProperty("waypoint_status", "1");
                o.addProperty("last_modified", now());
                message = "Waypoint visited";
            } else if ("pick".equals(action)) {
                if (state(o) != 1 || !allVisited(o, "PICKUP"))
                    throw new Fail(409, "Order " + number + " cannot be picked before its pick-up is visited");
                setState(o, 2, "Order picked by driver " + id);
                message = "Order picked";
            } else if ("drop".equals(action)) {
                if (state(o) != 2 || !allVisited(o, "DELIVERY"))
                    throw new Fail(409, "Order " + number + " cannot be delivered before every drop-off is visited");
                setState(o, 3, "Order delivered by driver " + id);
                message = "Order delivered";
            } else if ("upload_document".equals(action)) {
                JsonArray docs = req.getAsJsonArray("documents");
                if (docs == null || docs.isEmpty()) throw new Fail(400, "documents are required");
                JsonObject verification = details(o).getAsJsonObject("delivery_verification");
                for (JsonElement e : docs) {
                    String wpId = str(e.getAsJsonObject(), "waypoint_id");
                    path(o, wpId);
                    JsonArray infos = e.getAsJsonObject().getAsJsonArray("document_info");
                    if (infos != null) for (JsonElement info : infos) {
                        JsonObject image = info.getAsJsonObject().deepCopy();
                        image.addProperty("waypoint_id", wpId);
                        verification.getAsJsonArray("delivery_image").add(image);
                    }
                }
                verification.addProperty("delivery_image_status", true);
                details(o).addProperty("delivery_doc_status", 1);
                o.addProperty("last_modified", now());
                message = "Documents uploaded";
            } else {
                throw new Fail(400, "Unknown action: " + action);
            }
        }
        JsonObject res = new JsonObject();
        res.add("data", o.deepCopy());
        res.addProperty("message", message);
        res.addProperty("status", true);
        return res;
    }

    private static JsonObject path(JsonObject order, String waypointId) {
        for (JsonElement e : order.getAsJsonArray("paths"))
            if (waypointId != null && waypointId.equals(str(e.getAsJsonObject(), "waypoint_id"))) return e.getAsJsonObject();
        throw new Fail(400, "Waypoint " + waypointId + " is not part of order " + str(details(order), "order_number"));
    }

    private static boolean allVisited(JsonObject order, String type) {
        for (JsonElement e : order.getAsJsonArray("paths")) {
            JsonObject p = e.getAsJsonObject();
            if (type.equals(str(p, "waypoint_type")) && !"1".equals(str(p, "waypoint_status"))) return false;
        }
        return true;
    }

    // ---- accounting ----

    private JsonArray entries(JsonObject driver, JsonObject req, String book) {
        String id = actingAs(driver, req, "driver_id");
        JsonArray all = data.getAsJsonObject(book).getAsJsonArray(id), out = new JsonArray();
        int limit = req.has("limit") && !req.get("limit").isJsonNull() ? req.get("limit").getAsInt() : Integer.MAX_VALUE;
        if (all != null) for (int i = 0; i < all.size() && i < limit; i++) out.add(all.get(i).deepCopy());
        return out;
    }

    // ---- S3 ----

    /** PUT stores the object and answers its ETag; anything else is answered 404. */
    private Object s3(HttpExchange ex, String bucketAndKey, byte[] body) throws IOException {
        // S3 also serves GET, HEAD and DELETE on objects and states its errors in XML. In this
        // stub, any of those, even for a key stored here, gets 404 with a JSON error body.
        if (!ex.getRequestMethod().equals("PUT") || bucketAndKey.indexOf('/') < 1) throw new Fail(404, "No such S3 request");
        // No signature is checked here: not the Authorization header, not the chunk signatures,
        // and not x-amz-content-sha256 or Content-MD5. S3 rejects a request whose signature or
        // digest does not match.
        String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
        String encoding = ex.getRequestHeaders().getFirst("Content-Encoding");
        if ((sha != null && sha.startsWith("STREAMING-")) || (encoding != null && encoding.contains("aws-chunked")))
            body = decodeAwsChunked(body);
        // Any bucket name is accepted, whereas S3 answers 404 NoSuchBucket for a bucket that does
        // not exist.
        objects.put(bucketAndKey, body);
        ex.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
        ex.sendResponseHeaders(200, -1);
        ex.close();
        return null;
    }

    /** Signed streaming uploads come as "<hex size>;chunk-signature=...\r\n<bytes>\r\n" chunks. */
    private static byte[] decodeAwsChunked(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            int size = Integer.parseInt(new String(in, i, eol - i, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            // Anything after the zero-size chunk, such as a trailing checksum, is dropped unread.
            // S3 checks a declared trailing checksum against the data.
            if (size == 0) break;
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] body) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
