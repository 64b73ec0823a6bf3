/*
 * Runs ConnectInterceptor against a small HTTP server on a loopback socket and checks connection
 * reuse and connect failures. Each call builds a two-step InterceptorChain: ConnectInterceptor
 * gets a connection from the client's pool or opens one, then callServer writes the request
 * through the attached codec and reads the reply. The server numbers connections in accept order
 * and puts that number in every response body, so a body tells which connection carried the
 * request.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;

import app.http.HttpClient;
import app.http.HttpInterceptor;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.httpchain.InterceptorChain;

public class ConnectInterceptorTest {

    /** Answers each request with the number of the connection it came on and its path. */
    private final ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
    private final AtomicInteger connections = new AtomicInteger();
    private final HttpClient client = new HttpClient();

    /** The last step of the call: exchanges the request through the codec ConnectInterceptor attached. */
    private final HttpInterceptor callServer = chain -> {
        InterceptorChain exchange = (InterceptorChain) chain;
        assertTrue(exchange.connection.socket.isConnected());
        exchange.codec.writeRequest(exchange.request);
        HttpResponse response = exchange.codec.readResponse();
        exchange.streamAllocator.release();
        return response;
    };

    public ConnectInterceptorTest() throws IOException {
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    // Each accepted socket gets its own thread and its accept-order number, so
                    // several connections can be served at once.
                    int number = connections.incrementAndGet();
                    new Thread(() -> serve(socket, number)).start();
                }
            } catch (IOException closed) {
            }
        });
        // A daemon thread does not keep the JVM alive; closing the server in closeServer makes
        // accept throw and ends the loop.
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private static void serve(Socket socket, int number) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = s.getOutputStream();
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                // The second space-separated token of the request line is the path, so GET /config
                // on connection 1 answers "connection 1 /config".
                String body = "connection " + number + " " + line.split(" ")[1];
                // Header lines are skipped up to the blank line that ends them; request bodies are
                // not read.
                while (!in.readLine().isEmpty()) {
                }
                // Content-Length counts characters, which matches the byte count because the
                // bodies are ASCII.
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length() + "\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    @After
    public void closeServer() throws IOException {
        server.close();
    }

    private HttpResponse call(String method, URL url) throws IOException {
        HttpRequest request = new HttpRequest(method, url);
        StreamAllocator allocator = new StreamAllocator(client.connectionPool, url);
        // Index 0 starts the chain at ConnectInterceptor, which passes the request on to
        // callServer.
        InterceptorChain chain = new InterceptorChain(Arrays.asList(new ConnectInterceptor(client), callServer), 0, request,
                allocator, null, null, 2000, 2000, 2000);
        return chain.proceed(request, allocator, null, null);
    }

    @Test
    public void opensAConnectionAndReusesItWhileItIsHealthy() throws IOException {
        URL base = new URL("http://127.0.0.1:" + server.getLocalPort());
        assertEquals("connection 1 /config", call("GET", new URL(base, "/config")).body);
        assertEquals("connection 1 /report", call("POST", new URL(base, "/report")).body);
        assertEquals(1, connections.get());

        // Shutting down output on the pooled socket makes it unfit for reuse, so the next call
        // opens a new one and the body reports connection 2.
        client.connectionPool.get(0).socket.shutdownOutput();
        assertEquals("connection 2 /again", call("POST", new URL(base, "/again")).body);
    }

    @Test
    public void aFailedConnectIsARouteFailure() throws IOException {
        // A port that is bound but not listening refuses connections, and no one else can take it.
        try (Socket bound = new Socket()) {
            bound.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            // Nothing listens on the bound port, so the connect is refused and ConnectInterceptor
            // reports it as a RouteFailureException wrapping the ConnectException.
            call("GET", new URL("http://127.0.0.1:" + bound.getLocalPort() + "/config"));
            fail();
        } catch (RouteFailureException e) {
            assertTrue(e.getCause() instanceof ConnectException);
        }
    }
}
