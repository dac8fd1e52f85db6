/*
 * Serves one small PNG from a local HTTP server, then checks that the picture screen downloads and
 * shows it and closes on a tap. The test class is itself the server's handler.
 */
package com.alnovik.photoalbum.activity;

import static com.alnovik.photoalbum.Ui.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.ImageView;

import com.alnovik.photoalbum.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class WebPictureTest implements HttpHandler {
    // A 1x1 PNG
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Sends a fixed-length header matching the body, then the bytes; close ends the exchange.
        exchange.sendResponseHeaders(200, PICTURE.length);
        exchange.getResponseBody().write(PICTURE);
        exchange.close();
    }

    @Test
    public void downloadsThePictureAndATapCloses() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", this);
        server.start();
        ImageViewActivity screen = Robolectric.buildActivity(ImageViewActivity.class, new Intent().putExtra("image",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png")).setup().get();
        ImageView image = (ImageView) screen.findViewById(R.id.iv);
        // Polls up to 40 times, settling 50 ms each time, which gives the download about 2 s.
        for (int i = 0; i < 40 && image.getDrawable() == null; i++) {
            settle(50);
        }
        // The server is stopped before the asserts, so a failed assert still leaves no server
        // running.
        server.stop(0);
        assertNotNull(image.getDrawable());
        // Ui.tap waits out the double-tap window, and the confirmed tap then closes the screen.
        tap(image);
        assertTrue(screen.isFinishing());
    }
}
