// Stand-in for the app's own server on this machine: POST order, purchase, subscription, rate and bug-report.
package app.server;

import app.billing.model.PurchaseRequest;
import app.billing.model.PurchaseResponse;
import app.billing.model.RestoreRequest;
import app.billing.model.RestoreResponse;
import app.billing.model.SubscriptionRequest;
import app.billing.model.SubscriptionResponse;
import app.model.BugReportRequest;
import app.model.RateRequest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads each request in the shape of the app's model and answers in the shape the app reads.
 * Reports and ratings are stored as they arrive. It knows no order, purchase or subscription
 * unless a test records the order through recordOrder, so by itself it answers 404 as for an
 * unknown order or an unverified purchase.
 */
public final class LocalServer {
    public static final int DEFAULT_PORT = 8089;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, RestoreResponse> orders = new ConcurrentHashMap<>();
    private final List<RateRequest> ratings = new CopyOnWriteArrayList<>();
    private final List<BugReportRequest> bugReports = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public LocalServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The order is found again by the e-mail and order id it holds. */
    public void recordOrder(RestoreResponse order) {
        orders.put(orderKey(order.email, order.orderId), order);
    }

    public List<RateRequest> getRatings() {
        return new ArrayList<>(ratings);
    }

    public List<BugReportRequest> getBugReports() {
        return new ArrayList<>(bugReports);
    }

    /** The paths of all requests received, in order. */
    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    private static String orderKey(String email, String orderId) {
        return email + "\n" + orderId;
    }

    /** A purchase or subscription is known when its order was recorded. */
    private RestoreResponse orderOf(String orderId) {
        for (RestoreResponse order : orders.values()) {
            if (order.orderId != null && order.orderId.equals(orderId)) return order;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            requests.add(exchange.getRequestURI().getPath());
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, error("POST only"));
                return;
            }
            String body = readBody(exchange.getRequestBody());
            switch (exchange.getRequestURI().getPath()) {
                case "/order": {
                    RestoreRequest request = gson.fromJson(body, RestoreRequest.class);
                    if (request == null || request.email == null || request.orderId == null) {
                        answer(exchange, 400, error("email and orderId are required"));
                    } else {
                        known(exchange, orders.get(orderKey(request.email, request.orderId)), "unknown order");
                    }
                    break;
                }
                case "/purchase": {
                    PurchaseRequest request = gson.fromJson(body, PurchaseRequest.class);
                    RestoreResponse order = request == null ? null : orderOf(request.orderId);
                    PurchaseResponse answer = null;
                    if (order != null) {
                        answer = new PurchaseResponse();
                        answer.state = order.state;
                    }
                    known(exchange, answer, "unverified purchase");
                    break;
                }
                case "/subscription": {
                    SubscriptionRequest request = gson.fromJson(body, SubscriptionRequest.class);
                    RestoreResponse order = request == null ? null : orderOf(request.orderId);
                    SubscriptionResponse answer = null;
                    if (order != null) {
                        answer = new SubscriptionResponse();
                        answer.subscriptionState = "PURCHASED".equals(order.state)
                                ? SubscriptionResponse.SubscriptionStates.PREMIUM
                                : SubscriptionResponse.SubscriptionStates.INVALID_STATUS;
                    }
                    known(exchange, answer, "unverified subscription");
                    break;
                }
                case "/rate": {
                    RateRequest request = gson.fromJson(body, RateRequest.class);
                    if (request == null || request.rate == null) {
                        answer(exchange, 400, error("rate is required"));
                    } else {
                        ratings.add(request);
                        System.out.println("rate: " + body);
                        answer(exchange, 200, new JsonObject());
                    }
                    break;
                }
                case "/bug-report": {
                    BugReportRequest request = gson.fromJson(body, BugReportRequest.class);
                    if (request == null || request.report == null) {
                        answer(exchange, 400, error("report is required"));
                    } else {
                        bugReports.add(request);
                        System.out.println("bug-report: " + body);
                        answer(exchange, 200, new JsonObject());
                    }
                    break;
                }
                default:
                    answer(exchange, 404, error("no such endpoint"));
            }
        } catch (JsonParseException e) {
            answer(exchange, 400, error("malformed JSON"));
        } finally {
            exchange.close();
        }
    }

    private void known(HttpExchange exchange, Object answer, String unknown) throws IOException {
        if (answer == null) {
            answer(exchange, 404, error(unknown));
        } else {
            answer(exchange, 200, answer);
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private void answer(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Serves on the port given as the first argument, 8089 by default, until stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new LocalServer(port).start();
        System.out.println("Local server on http://127.0.0.1:" + port + "/");
    }
}
