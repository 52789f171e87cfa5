/*
 * Part of the stand-in for the app's API server (not the real server): the media files its
 * content points at. No art or audio can be had here, so a name.png is a small image of one solid
 * colour taken from the name, and a name.wav is a one-second quiet tone whose pitch comes from
 * the name.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

final class Media {
    private static final int RATE = 8000;

    private Media() {
    }

    static void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] body;
        String type;
        if (name.endsWith(".png")) {
            body = png(name.hashCode());
            type = "image/png";
        } else if (name.endsWith(".wav")) {
            body = wav(220 + Math.floorMod(name.hashCode(), 440));
            type = "audio/wav";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] png(int seed) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // Mid-range channels keep the colour neither too dark nor too light behind text.
        int rgb = ((96 + Math.floorMod(seed, 128)) << 16) | ((96 + Math.floorMod(seed >> 8, 128)) << 8) | (96 + Math.floorMod(seed >> 16, 128));
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] wav(int hz) {
        int samples = RATE;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (2000 * Math.sin(2 * Math.PI * hz * i / RATE)));
        }
        return b.array();
    }
}
