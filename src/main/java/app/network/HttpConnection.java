/*
 * Wraps one plain socket to host and port. connect must run before the extensive health check or
 * newCodec, since both use the buffered input stream it creates. newCodec applies the chain's read
 * timeout to the socket and gives its streams to a StreamCodec. The health check and the codec
 * share one buffered stream, so a byte peeked during the check stays readable for the response.
 */
package app.network;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import app.http.HttpClient;
import app.http.HttpInterceptor;
import app.httpchain.InterceptorChain;
import app.httpchain.StreamCodec;

/**
 * One socket to a host, reused by the calls that find it idle and healthy.
 */
public final class HttpConnection {
    public final String host;
    public final int port;
    public final Socket socket = new Socket();
    private BufferedInputStream in;

    public HttpConnection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    void connect(int connectTimeout) throws IOException {
        socket.connect(new InetSocketAddress(host, port), connectTimeout);
        in = new BufferedInputStream(socket.getInputStream());
    }

    /** Extensive checks also peek at the socket: a peer that has closed it reads end of stream. */
    public boolean isHealthy(boolean extensiveHealthChecks) {
        if (socket.isClosed() || socket.isInputShutdown() || socket.isOutputShutdown()) {
            return false;
        }
        if (!extensiveHealthChecks) {
            return true;
        }
        try {
            int timeout = socket.getSoTimeout();
            try {
                // A 1 ms timeout turns the read into a quick probe: when no data has arrived, it
                // ends in SocketTimeoutException, which is caught below and counted as healthy.
                socket.setSoTimeout(1);
                in.mark(1);
                if (in.read() == -1) {
                    return false;
                }
                // reset puts back a byte that did arrive, so the next response read still sees it.
                in.reset();
                return true;
            } finally {
                socket.setSoTimeout(timeout);
            }
        } catch (SocketTimeoutException e) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public StreamCodec newCodec(HttpClient client, HttpInterceptor.Chain chain, StreamAllocator allocator) throws IOException {
        socket.setSoTimeout(((InterceptorChain) chain).readTimeout);
        return new StreamCodec(in, socket.getOutputStream());
    }
}
