// Stand-in for the resource server that the presenters ask: it resolves a data id to the address of
// that id's JSON file and serves the files of one folder. Run: java stubs/server/ResourceServer.java PORT DATA_DIR
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ResourceServer {
    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Resource server on http://127.0.0.1:" + port);
    }

    /** Port 0 takes a free one; answers the port. */
    public static int start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/data/getOssUrlByDataId", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String id = query == null ? "" : query.replaceFirst("^.*dataId=([A-Za-z0-9]*).*$", "$1");
            String body = !id.isEmpty() && Files.isRegularFile(data.resolve(id + ".json"))
                    ? "{\"code\":10000,\"msg\":\"\",\"data\":\"" + host + "/files/" + id + ".json\"}"
                    : "{\"code\":40004,\"msg\":\"没有找到数据 " + id + "\"}";
            send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            Path file = data.resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            if (!Files.isRegularFile(file)) {
                send(exchange, 404, new byte[0]);
            } else if (file.toString().endsWith(".json")) {
                send(exchange, 200, Files.readString(file).replace("{host}", host).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, Files.readAllBytes(file));
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
