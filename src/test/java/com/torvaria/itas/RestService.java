/*
 * Answers HTTP requests on the loopback address through one handler that routes on the exact
 * request path, so query strings never change the route. Each response carries an X-Service
 * header, a content type and a fixed body. The echo route reflects the method, query, X-Token
 * header and body as JSON so the controls' requests can be inspected. Basic auth and form login
 * are decided by exact matches on the Authorization header, the posted form body and the Cookie
 * header.
 */
package com.torvaria.itas;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * A REST service on loopback for the REST controls: customer.json and customer.xml, plain text, an echo of
 * each request, an update that answers 200, a page behind basic auth, a Spring-Security-style form login and its
 * secured page; any other path is 404.
 */
public class RestService {

	static final String JSON = "{\"customer\": {\"firstName\": \"Ada\", \"address\": [{\"street\": \"1 Loop Road\", \"city\": \"Localton\"}, {\"street\": \"2 Loop Road\", \"city\": \"Hostville\"}]}}";
	static final String XML = "<customer><firstName>Ada</firstName><address type=\"home\"><city>Localton</city></address><address type=\"work\"><city>Hostville</city></address></customer>";

	public static HttpServer start(int port) throws IOException {
		// A backlog of 0 leaves the queue length to the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", RestService::answer);
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String method = exchange.getRequestMethod();
		exchange.getResponseHeaders().add("X-Service", "itas-test");
		if (path.equals("/api/customer.json"))
			send(exchange, 200, "application/json", JSON);
		else if (path.equals("/api/customer.xml"))
			send(exchange, 200, "application/xml; charset=UTF-8", XML);
		else if (path.equals("/api/plain"))
			send(exchange, 200, "text/plain", "plain text");
		else if (path.equals("/api/echo"))
			send(exchange, method.equals("PUT") ? 201 : 200, "application/json", "{\"method\": \"" + method + "\", \"query\": \""
					+ exchange.getRequestURI().getQuery() + "\", \"token\": \"" + exchange.getRequestHeaders().getFirst("X-Token")
					+ "\", \"body\": " + quote(read(exchange.getRequestBody())) + "}");
		else if (path.equals("/api/update"))
			send(exchange, 200, "application/json", "{\"updated\": true}");
		else if (path.equals("/api/basic")) {
			// Without the exact credentials a challenge header is added, and its presence then
			// picks 401 over 200.
			if (!("Basic " + Base64.getEncoder().encodeToString("ada:secret".getBytes())).equals(exchange.getRequestHeaders().getFirst("Authorization")))
				exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"itas\"");
			send(exchange, exchange.getResponseHeaders().containsKey("WWW-Authenticate") ? 401 : 200, "text/plain", "basic");
		} else if (path.equals("/j_spring_security_check")) {
			if (read(exchange.getRequestBody()).equals("j_username=ada&j_password=secret"))
				exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=signed-in; Path=/");
			send(exchange, 200, "text/html", "<html></html>");
		} else if (path.equals("/api/secure"))
			send(exchange, "JSESSIONID=signed-in".equals(exchange.getRequestHeaders().getFirst("Cookie")) ? 200 : 401, "text/html", "secure");
		else
			send(exchange, 404, "text/plain", "not found");
	}

	private static String quote(String text) {
		// Backslashes are escaped before quotes, so the backslashes added for quotes are not
		// doubled: {"a": 1} becomes "{\"a\": 1}".
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Copies 4096-byte chunks until read signals end of stream with -1.
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", contentType);
		// The length passed is the UTF-8 byte count, not the character count, so non-ASCII bodies
		// are framed correctly; close then ends the exchange.
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
