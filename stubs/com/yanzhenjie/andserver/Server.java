// Stand-in for AndServer 1.x's com.yanzhenjie.andserver.Server: a small HTTP/1.1 server on
// 127.0.0.1:<port>. start() binds the port and accepts on a background thread, each request on its
// own thread (one response per connection); stop() closes the port and waits for the accepting
// thread to leave it, so nothing is answered after stop() returns. The listener is called on the
// main thread: onStarted after binding, onStopped after stop, onError when binding fails.
package com.yanzhenjie.andserver;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.andserver.website.AssetsWebsite;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Unlike AndServer, where Server is an interface that also offers isRunning, this is a concrete
 * class without it.
 */
public class Server {

    public interface Listener {
        void onStarted();

        void onStopped();

        void onError(Exception e);
    }

    private final int port;
    private final int timeout;
    private final AssetsWebsite website;
    private final Listener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ServerSocket serverSocket;
    private Thread acceptor;

    Server(int port, int timeout, AssetsWebsite website, Listener listener) {
        this.port = port;
        this.timeout = timeout;
        this.website = website;
        this.listener = listener;
    }

    public void start() {
        if (serverSocket != null) {
            return;
        }
        final ServerSocket socket;
        try {
            socket = new ServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        } catch (final IOException e) {
            mainHandler.post(() -> listener.onError(e));
            return;
        }
        serverSocket = socket;
        acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException e) {
                    // stop() closed the port.
                }
            }
        }, "andserver-" + port);
        acceptor.start();
        mainHandler.post(listener::onStarted);
    }

    public void stop() {
        ServerSocket socket = serverSocket;
        if (socket == null) {
            return;
        }
        serverSocket = null;
        try {
            socket.close();
            // A thread blocked in accept() holds the port open until it wakes.
            acceptor.join();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mainHandler.post(listener::onStopped);
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            c.setSoTimeout(timeout);
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            String line;
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                // Headers are read and not used.
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            String name = null;
            if (parts.length >= 2) {
                String path = parts[1];
                int query = path.indexOf('?');
                if (query >= 0) {
                    path = path.substring(0, query);
                }
                name = website.find(Uri.decode(path));
            }
            String status = "200 OK";
            String type = "text/plain";
            byte[] body;
            if (name != null) {
                body = website.read(name);
                type = URLConnection.guessContentTypeFromName(name);
                if (type == null) {
                    type = "application/octet-stream";
                }
            } else {
                status = "404 Not Found";
                body = status.getBytes(StandardCharsets.ISO_8859_1);
            }
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 " + status + "\r\n"
                    + "Content-Type: " + type + "\r\n"
                    + "Content-Length: " + body.length + "\r\n"
                    + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
