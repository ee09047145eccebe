// Stand-in for the chain's member web API, not the real service. A small HTTP server on 127.0.0.1
// (the JDK's com.sun.net.httpserver) that answers the member app's actions from in-memory state
// seeded from stubs/memberapi/data.json. Wire format: POST {"Action":"<name>","Data":{...}|null}
// to url(); the reply is {"Result","Code","Message","ErrorMsg","Data"} with Data the text of a JSON object.
package memberapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public final class MemberApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final MemberApi api;

    private MemberApiServer(HttpServer http, MemberApi api) {
        this.http = http;
        this.api = api;
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with a fresh copy of the seed data. */
    public static MemberApiServer start(int port, Path dataFile) {
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
            MemberApi api = new MemberApi(seed);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            MemberApiServer server = new MemberApiServer(http, api);
            http.createContext("/MemberApi", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/MemberApi";
    }

    public void stop() {
        http.stop(0);
    }

    /** Texts the server would have sent by SMS or e-mail, oldest first. */
    public List<String> outbox() {
        return api.outbox();
    }

    /** Marks a virtual card opened, as a store's scan of it would (the host's part in a test). */
    public void openCardAtStore(String cardNo) {
        api.openCardAtStore(cardNo);
    }

    /** Views counted by SetViewsCount for one table and id. */
    public int views(String table, String id) {
        return api.views(table, id);
    }

    private void handle(HttpExchange ex) throws IOException {
        MemberApi.Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            String action = req.has("Action") && !req.get("Action").isJsonNull() ? req.get("Action").getAsString() : "";
            JsonElement data = req.get("Data");
            if (data != null && data.isJsonPrimitive()) data = JsonParser.parseString(data.getAsString());
            reply = api.call(action, data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject());
        } catch (RuntimeException e) {
            reply = MemberApi.Reply.message("Bad request: " + e.getMessage());
        }
        JsonObject out = new JsonObject();
        out.addProperty("Result", reply.ok);
        out.addProperty("Code", reply.ok ? "200" : "400");
        out.addProperty("Message", reply.message);
        out.addProperty("ErrorMsg", reply.errorMsg);
        out.addProperty("Data", reply.ok ? GSON.toJson(reply.data) : "");
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Args: port (default 8080), data file (default stubs/memberapi/data.json). Runs until killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/memberapi/data.json");
        MemberApiServer server = start(port, data);
        System.out.println(server.url());
    }
}
