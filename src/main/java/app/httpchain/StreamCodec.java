/*
 * Speaks a minimal HTTP/1.1 over one pair of streams. writeRequest sends a request line and a Host
 * header with no body. readResponse parses the status line, looks at the headers only for
 * Content-Length and reads exactly that many body bytes. Calls must alternate, one write and then
 * one read, because a response that is not fully read stays in the stream.
 */
package app.httpchain;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.http.HttpRequest;
import app.http.HttpResponse;

/**
 * Writes an HTTP/1.1 request and reads its response on one connection's streams.
 */
public final class StreamCodec {
    private final InputStream in;
    private final OutputStream out;

    public StreamCodec(InputStream in, OutputStream out) {
        this.in = in;
        this.out = out;
    }

    public void writeRequest(HttpRequest request) throws IOException {
        // URL.getFile includes the query, so "/p?x=1" is sent as it is; an empty file becomes "/".
        String path = request.url.getFile().isEmpty() ? "/" : request.url.getFile();
        String head = request.method + " " + path + " HTTP/1.1\r\nHost: " + request.url.getAuthority() + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** Reads the status line, the headers and a body of Content-Length bytes. */
    public HttpResponse readResponse() throws IOException {
        String status = readLine();
        int length = 0;
        for (String header = readLine(); !header.isEmpty(); header = readLine()) {
            if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                // substring(15) skips the 15 characters of "content-length:". Without that header
                // the length stays 0 and the body is empty.
                length = Integer.parseInt(header.substring(15).trim());
            }
        }
        byte[] body = new byte[length];
        for (int read = 0; read < length; ) {
            int n = in.read(body, read, length - read);
            if (n < 0) {
                throw new EOFException("Response body ended early");
            }
            read += n;
        }
        // Example: "HTTP/1.1 200 OK" splits on spaces, and element 1 gives 200.
        return new HttpResponse(Integer.parseInt(status.split(" ")[1]), new String(body, StandardCharsets.UTF_8));
    }

    private String readLine() throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new EOFException("Connection closed");
            }
            // Carriage returns are dropped, so lines ending in CRLF and in a bare LF both read the
            // same.
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
