// Stand-in for the app's backend: draws the picture (captcha) code as a PNG, headless java.awt.
package cn.pelvimex.ygkl.backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

final class Pictures {
    private Pictures() {
    }

    /** A 120x44 PNG with the code's digits on a light background with a few noise lines. */
    static byte[] codePng(String code) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF3EEE4));
        g.fillRect(0, 0, 120, 44);
        Random random = new Random(code.hashCode());
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)).brighter());
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setColor(new Color(0x8A4B12));
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
            for (int i = 0; i < code.length(); i++) {
                g.drawString(code.substring(i, i + 1), 12 + i * 26, 32 + random.nextInt(5) - 2);
            }
        } catch (Throwable noFonts) {
            // A machine without fonts: draw the digits as seven-segment strokes instead.
            for (int i = 0; i < code.length(); i++) {
                segments(g, code.charAt(i) - '0', 14 + i * 26, 8);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Segments a..g (bit 0..6) of each digit. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private static void segments(Graphics2D g, int digit, int x, int y) {
        int w = 14, h = 13, t = 3;
        int bits = SEGMENTS[digit];
        int[][] rects = {
                {x, y, w, t}, {x + w - t, y, t, h}, {x + w - t, y + h, t, h}, {x, y + 2 * h - t, w, t},
                {x, y + h, t, h}, {x, y, t, h}, {x, y + h - 1, w, t}};
        for (int s = 0; s < 7; s++) {
            if ((bits & (1 << s)) != 0) {
                g.fillRect(rects[s][0], rects[s][1], rects[s][2], rects[s][3]);
            }
        }
    }
}
