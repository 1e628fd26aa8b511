/*
 * Stand-in for the DevOps monitor server, which is outside this project. It accepts the POSTs
 * that DevOpsUtil sends (body "data=<JSON>") on any path, prints the data JSON of each message
 * on one line, and answers 200.
 *
 * Start: java stubs/DevopsMonitorStub.java PORT
 */

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class DevopsMonitorStub {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String data = text.startsWith("data=") ? text.substring("data=".length()) : text;
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + data);
            byte[] reply = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        System.out.println("DevOps monitor stand-in listening on localhost:" + port);
    }
}
