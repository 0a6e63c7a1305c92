// Stand-in for the app's billing backend (the membership server com.android.vmapp.billing.BillingService calls): a small
// local HTTP server at the address the vmapp.backend setting names (factory.ApiServiceFactory.baseUrl). It keeps one record
// per account token. Like the billing stand-in it answers unpaid: no account is ever a member, and none has an expiry.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import factory.ApiServiceFactory;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {
    /** The status of an account that is not a member. The app's own membership names are hidden strings (all ""), and
     * the app keeps "" with no expiry as "no membership" (MemberRepository.clearCache), so that is what is answered. */
    static final String NOT_A_MEMBER = "";

    /** One account's record: the purchase last bound to it. Its membership stays "not a member, no expiry". */
    public static final class Account {
        public volatile String purchaseToken;
        public volatile String subscriptionId;
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final String root;

    private BackendServer(URI base) throws IOException {
        root = base.getPath() == null || base.getPath().isEmpty() ? "/" : base.getPath().endsWith("/") ? base.getPath() : base.getPath() + "/";
        int port = base.getPort() != -1 ? base.getPort() : 80;
        server = HttpServer.create(new InetSocketAddress(base.getHost(), port), 0);
        server.createContext(root, this::handle);
        server.start();
    }

    /** Starts the server at the address the vmapp.backend setting names now. */
    public static BackendServer start() throws IOException {
        return new BackendServer(URI.create(ApiServiceFactory.getBaseUrl()));
    }

    public void stop() {
        server.stop(0);
    }

    /** The record kept for an account token, or null if the server has never been asked about it. */
    public Account account(String token) {
        return accounts.get(token);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring(root.length());
            String method = exchange.getRequestMethod();
            boolean status = path.equals("user/account/status"), bind = path.equals("user/purchase/bind");
            if (!status && !bind) {
                error(exchange, 404, "no such call");
                return;
            }
            if (!method.equals(status ? "GET" : "POST")) {
                error(exchange, 405, "method not allowed");
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            if (token.isEmpty()) {
                error(exchange, 401, "sign-in required");
                return;
            }
            Account account = accounts.computeIfAbsent(token, t -> new Account());
            if (bind) {
                JsonObject body;
                try {
                    JsonElement parsed = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                    body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    body = new JsonObject();
                }
                String purchaseToken = text(body, "purchase_token"), subscriptionId = text(body, "subscription_id");
                if (purchaseToken == null || subscriptionId == null) {
                    error(exchange, 400, "purchase_token and subscription_id are required");
                    return;
                }
                account.purchaseToken = purchaseToken;
                account.subscriptionId = subscriptionId;
            }
            // MemberStatusResponse: member_status, membership_expires_at (plain names, not hidden).
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("member_status", NOT_A_MEMBER);
            answer.put("membership_expires_at", 0L);
            send(exchange, 200, answer);
        }
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty() ? value.getAsString() : null;
    }

    /** Errors in the shape the app's ErrorResponse reads (code, msg). */
    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", message);
        send(exchange, code, answer);
    }

    private static void send(HttpExchange exchange, int code, Map<String, Object> answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
