/*
 * Stand-in for the app's server (the API under HttpRequestClient's base URL, "cooking.api"), so that
 * runs and tests of the app have a server on this machine. It keeps the dish catalogue of
 * dishes.json and each device's state (favourites, current dish) in memory and answers every
 * request as {status, message, data}, see /app-api paths below.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class CookingServer {

    private static final String API = "/app-api";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One dish of the catalogue, as dishes.json holds it. */
    static class Dish {
        String id;
        String name;
        String dishesDesc;
        String remark;
        String pic;
        List<Step> steps;
    }

    static class Step {
        String name;
        String stepDesc;
    }

    /** One device's state: favourites in the order added and the current dish. */
    static class Device {
        final List<String> favourites = new ArrayList<>();
        String currentDishId;
    }

    /** An answer with an error status, given as {status, message, data: null}. */
    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer server;
    private final List<Dish> dishes;
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Device> tokens = new HashMap<>();

    private CookingServer(int port) throws IOException {
        try (InputStream in = CookingServer.class.getResourceAsStream("/stubserver/dishes.json")) {
            if (in == null) {
                throw new IOException("dishes.json not on the class path");
            }
            dishes = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<List<Dish>>() { }.getType());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API + "/", this::handleApi);
        server.createContext("/img/", this::handleImage);
    }

    public static CookingServer start(int port) {
        try {
            CookingServer cookingServer = new CookingServer(port);
            cookingServer.server.start();
            return cookingServer;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the server on port " + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + API;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println(start(port).getBaseUrl());
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/img/".length());
        InputStream in = name.matches("[A-Za-z0-9_-]+\\.png")
                ? CookingServer.class.getResourceAsStream("/stubserver/img/" + name) : null;
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes;
        try (in) {
            bytes = in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, bytes);
    }

    private synchronized void handleApi(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            String path = exchange.getRequestURI().getPath().substring(API.length());
            JsonObject body = readBody(exchange);
            Object data;
            if (path.equals("/app/user/deviceLogin")) {
                data = login(exchange, body);
            } else {
                data = handle(path, body, exchange, deviceOf(exchange));
            }
            answer.put("status", 200);
            answer.put("message", "ok");
            answer.put("data", data);
        } catch (ApiError e) {
            answer.put("status", e.status);
            answer.put("message", e.getMessage());
            answer.put("data", null);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object handle(String path, JsonObject body, HttpExchange exchange, Device device) {
        switch (path) {
            case "/app/dishes/getNextDishes": {
                int index = dishes.indexOf(dish(body));
                Dish next = dishes.get((index + 1) % dishes.size());
                device.currentDishId = next.id;
                return userDishes(next, device, exchange);
            }
            case "/app/dishes/getDishesDetail":
                return userDishes(dish(body), device, exchange);
            case "/app/user/addCollectDishes": {
                Dish dish = dish(body);
                if (!device.favourites.contains(dish.id)) {
                    device.favourites.add(dish.id);
                }
                return null;
            }
            case "/app/user/cancelCollectDishes":
                device.favourites.remove(text(body, "dishesId"));
                return null;
            case "/app/user/getCollectDishesPageList": {
                List<Dish> favourites = new ArrayList<>();
                for (String id : device.favourites) {
                    favourites.add(find(id));
                }
                return page(favourites, body, device, exchange);
            }
            case "/app/dishes/searchDishesPageList": {
                String keyword = text(body, "keyword").toLowerCase(Locale.ROOT);
                if (keyword.isEmpty()) {
                    throw new ApiError(400, "Empty keyword");
                }
                List<Dish> found = new ArrayList<>();
                for (Dish dish : dishes) {
                    if (dish.name.toLowerCase(Locale.ROOT).contains(keyword)
                            || dish.dishesDesc.toLowerCase(Locale.ROOT).contains(keyword)) {
                        found.add(dish);
                    }
                }
                return page(found, body, device, exchange);
            }
            default:
                throw new ApiError(404, "Unknown path");
        }
    }

    private Object login(HttpExchange exchange, JsonObject body) {
        String deviceMac = text(body, "deviceMac");
        if (deviceMac.isEmpty()) {
            throw new ApiError(400, "Missing deviceMac");
        }
        Device device = devices.computeIfAbsent(deviceMac, key -> new Device());
        if (device.currentDishId == null) {
            device.currentDishId = dishes.get(0).id;
        }
        String accessToken = UUID.randomUUID().toString();
        tokens.put(accessToken, device);
        exchange.getResponseHeaders().set("Authorization", "Bearer " + accessToken);

        Map<String, Object> jwtAuthToken = new LinkedHashMap<>();
        jwtAuthToken.put("accessToken", accessToken);
        jwtAuthToken.put("refreshToken", UUID.randomUUID().toString());
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("deviceMac", deviceMac);
        login.put("pic", null);
        login.put("sex", 0);
        login.put("nick", "Cook " + deviceMac.substring(Math.max(0, deviceMac.length() - 4)));
        login.put("userDishes", userDishes(find(device.currentDishId), device, exchange));
        login.put("jwtAuthToken", jwtAuthToken);
        return login;
    }

    private Device deviceOf(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Device device = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (device == null) {
            throw new ApiError(401, "Not logged in");
        }
        return device;
    }

    private Dish dish(JsonObject body) {
        Dish dish = find(text(body, "dishesId"));
        if (dish == null) {
            throw new ApiError(404, "Unknown dish");
        }
        return dish;
    }

    private Dish find(String id) {
        for (Dish dish : dishes) {
            if (dish.id.equals(id)) {
                return dish;
            }
        }
        return null;
    }

    private Map<String, Object> level(Dish dish, Device device, HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        int steps = dish.steps.size();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", dish.id);
        item.put("name", dish.name);
        item.put("dishesDesc", dish.dishesDesc);
        item.put("remark", dish.remark);
        item.put("pic", "http://" + (host != null ? host : "127.0.0.1:" + getPort()) + "/img/" + dish.pic);
        item.put("levelNum", steps >= 6 ? 3 : steps == 5 ? 2 : 1);
        item.put("ifCollect", device.favourites.contains(dish.id) ? 1 : 0);
        return item;
    }

    private Map<String, Object> userDishes(Dish dish, Device device, HttpExchange exchange) {
        List<Map<String, Object>> stepList = new ArrayList<>();
        for (Step step : dish.steps) {
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("name", step.name);
            dto.put("sortNum", stepList.size() + 1);
            dto.put("operaRemark", null);
            dto.put("pic", null);
            dto.put("stepDesc", step.stepDesc);
            stepList.add(dto);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("dishesItem", level(dish, device, exchange));
        result.put("dishesStepList", stepList);
        return result;
    }

    private Map<String, Object> page(List<Dish> all, JsonObject body, Device device, HttpExchange exchange) {
        int current = Math.max(1, number(body, "pageNum", 1));
        int size = Math.max(1, number(body, "pageSize", 10));
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(level(all.get(i), device, exchange));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("records", records);
        result.put("total", all.size());
        result.put("current", current);
        result.put("size", size);
        return result;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Bad JSON body");
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        if (!value.isJsonPrimitive()) {
            throw new ApiError(400, "Bad " + key);
        }
        return value.getAsString().trim();
    }

    private static int number(JsonObject body, String key, int fallback) {
        try {
            String value = text(body, key);
            return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Bad " + key);
        }
    }

    private static void send(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
