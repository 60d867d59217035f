/*
 * Renders a CODE_128 barcode with ZXing into an ARGB bitmap of exactly the requested size. It can
 * optionally write the encoded text centered along the bottom. Any encoding failure returns null
 * rather than throwing.
 */
package cn.pelvimex.ygkl.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 条形码生成（CODE_128）
 */
public class EncodingUtils {

    /**
     * 生成宽width、高height的条形码，两侧不留白；displayCode为true时在下方画出号码
     */
    public static Bitmap createBarcodeNoWidth(String contents, int width, int height, boolean displayCode) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // A zero margin lets the bars fill the full width.
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // When displayCode is true, the bottom quarter stays white for the text: with
                    // height 100, bars occupy rows 0 to 74 and rows 75 to 99 are blank.
                    pixels[y * width + x] = (!displayCode || y < height - height / 4) && matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (displayCode) {
                android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
                android.graphics.Paint paint = new android.graphics.Paint();
                paint.setTextSize(height / 4f);
                paint.setTextAlign(android.graphics.Paint.Align.CENTER);
                // The text size is a quarter of the height, and its baseline sits 2 pixels above
                // the bottom, inside the blank band.
                canvas.drawText(contents, width / 2f, height - 2, paint);
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            // IllegalArgumentException is caught as well, so bad input rejected by ZXing or by
            // createBitmap also yields null; callers must handle null.
            return null;
        }
    }
}
