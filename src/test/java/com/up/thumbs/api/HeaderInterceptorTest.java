/*
 * Checks that HeaderInterceptor stamps every OkHttp request with the app-info, user-agent and
 * client-id headers. A local JDK HttpServer records each request's headers. Two requests are then
 * sent under different default locales, and the headers are compared, including across the two
 * requests.
 */
package com.up.thumbs.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.up.thumbs.AppTestCase;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HeaderInterceptorTest extends AppTestCase {
    /**
     * Bound to port 0, so the system picks a free port; the URL is built from the port actually
     * bound.
     */
    private HttpServer headers;
    /**
     * One entry per request, in arrival order. Each request is sent synchronously and answered
     * only after the add, so index 0 is the US request and index 1 the Persian one.
     */
    private final List<com.sun.net.httpserver.Headers> seen = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        headers = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        headers.createContext("/", exchange -> {
            seen.add(exchange.getRequestHeaders());
            // -1 means the response has no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        headers.start();
    }

    @After
    public void stopServer() {
        headers.stop(0);
    }

    @Test
    public void everyRequestCarriesAppAgentAndClientHeaders() throws Exception {
        // Only the interceptor under test is added, so the checked headers come from it.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).build();
        String url = "http://127.0.0.1:" + headers.getAddress().getPort() + "/api/index";
        // The JVM default locale is global, so it is restored in finally and later tests are not
        // affected.
        Locale before = Locale.getDefault();
        try {
            // the second request on a phone set to Persian, whose digits are not ASCII
            for (Locale locale : new Locale[] {Locale.US, new Locale("fa", "IR")}) {
                Locale.setDefault(locale);
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    assertEquals(200, response.code());
                }
            }
        } finally {
            Locale.setDefault(before);
        }
        // Both requests must carry the identical string, so nothing in it may be formatted with
        // the default locale's digits.
        assertEquals("1:EarnMoney:180:1.8.0:Android:1", seen.get(0).getFirst("X-App-Info"));
        assertEquals("1:EarnMoney:180:1.8.0:Android:1", seen.get(1).getFirst("X-App-Info"));
        List<String> agents = seen.get(0).get("User-Agent");
        // User-Agent can hold several values, so any one matching is enough; the failure message
        // lists them all.
        assertTrue(agents.toString(), agents.stream().anyMatch(a -> a.startsWith("Mozilla/5.0(Android:") && a.endsWith(")EarnMoney/1.8.0")));
        String clientId = seen.get(0).getFirst("X-Client-Id");
        assertFalse(clientId.isEmpty());
        // The client id must be non-empty and stay the same from one request to the next, not be
        // made per request.
        assertEquals(clientId, seen.get(1).getFirst("X-Client-Id"));
    }
}
