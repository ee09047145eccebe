/*
 * Stand-in for cn.bingoogolapple.qrcode.zbar.ZBarView (a camera barcode / QR-code scanner view),
 * which is not served and drives a camera, a device that isn't here. This is NOT the real
 * library: a small replacement written for this app, with only the members its
 * CameraScanActivity calls.
 *
 * The "camera frame" is an image file (PNG, JPEG, ...) named by the JVM system property
 *
 *     zbar.frame = /path/to/frame.png
 *
 * read when the camera is started (a test sets it with System.setProperty("zbar.frame", path)
 * before starting the scanning activity; the start example may pass -Dzbar.frame=...).
 * - startCamera(): "opens the camera", i.e. reads the image's pixels (javax.imageio, or
 *   android.graphics.BitmapFactory if that fails). No property, a missing file or an unreadable
 *   image means there is no camera: Delegate.onScanQRCodeOpenCameraError() is posted to the main
 *   looper.
 * - startSpot() / startSpotAndShowRect(): posts one decode of that frame to the main looper with
 *   ZXing (MultiFormatReader over an RGBLuminanceSource, so QR codes and 1D barcodes such as
 *   EAN-13 or Code 128). A code found calls Delegate.onScanQRCodeSuccess(text) and stops
 *   spotting; a frame without a code reports nothing (like a camera pointed at nothing) until
 *   the next startSpot().
 * - stopSpot(), stopCamera(), onDestroy(): cancel what is pending; onDestroy also drops the
 *   delegate.
 * The view itself draws nothing (no preview, no scan rectangle).
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

public class ZBarView extends RelativeLayout {

    /** The system property naming the image file that plays the camera frame. */
    public static final String FRAME_PROPERTY = "zbar.frame";

    /** Scan results. Called on the main looper. */
    public interface Delegate {
        /** A code was read from the frame; {@code result} is its text. */
        void onScanQRCodeSuccess(String result);

        /** The camera could not be opened (no frame image set, or it can't be read). */
        void onScanQRCodeOpenCameraError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;

    private boolean cameraOpen;
    private int[] framePixels;
    private int frameWidth;
    private int frameHeight;

    private final Runnable openError = new Runnable() {
        @Override
        public void run() {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    };

    private final Runnable spot = new Runnable() {
        @Override
        public void run() {
            if (!cameraOpen) return;
            String text = decode(framePixels, frameWidth, frameHeight);
            if (text != null && delegate != null) delegate.onScanQRCodeSuccess(text);
        }
    };

    public ZBarView(Context context) {
        this(context, null);
    }

    public ZBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Opens the "camera": reads the frame image named by {@link #FRAME_PROPERTY}. */
    public void startCamera() {
        if (cameraOpen) return;
        String path = System.getProperty(FRAME_PROPERTY);
        if (path != null && !path.trim().isEmpty() && readFrame(new File(path.trim()))) {
            cameraOpen = true;
        } else {
            handler.removeCallbacks(openError);
            handler.post(openError);
        }
    }

    /** Starts the camera if needed and decodes the frame once (posted). */
    public void startSpot() {
        startCamera();
        if (!cameraOpen) return;
        handler.removeCallbacks(spot);
        handler.post(spot);
    }

    /** As {@link #startSpot()}; this stand-in draws no scan rectangle. */
    public void startSpotAndShowRect() {
        startSpot();
    }

    public void stopSpot() {
        handler.removeCallbacks(spot);
    }

    public void stopCamera() {
        stopSpot();
        handler.removeCallbacks(openError);
        cameraOpen = false;
        framePixels = null;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    // ---------------------------------------------------------------- frame and decoding

    private boolean readFrame(File file) {
        if (!file.isFile() || !file.canRead()) return false;
        int[] size = new int[2];
        int[] pixels = null;
        try {
            pixels = ImageIoReader.read(file, size);
        } catch (Throwable ignored) {
            // No java.desktop, or the image can't be read that way.
        }
        if (pixels == null) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    size[0] = bitmap.getWidth();
                    size[1] = bitmap.getHeight();
                    pixels = new int[size[0] * size[1]];
                    bitmap.getPixels(pixels, 0, size[0], 0, 0, size[0], size[1]);
                }
            } catch (Throwable ignored) {
                pixels = null;
            }
        }
        if (pixels == null) return false;
        // Transparent pixels are laid over white, as on a screen or paper.
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int a = p >>> 24;
            if (a == 255) continue;
            int r = ((p >> 16 & 0xff) * a + 255 * (255 - a)) / 255;
            int g = ((p >> 8 & 0xff) * a + 255 * (255 - a)) / 255;
            int b = ((p & 0xff) * a + 255 * (255 - a)) / 255;
            pixels[i] = 0xff000000 | r << 16 | g << 8 | b;
        }
        framePixels = pixels;
        frameWidth = size[0];
        frameHeight = size[1];
        return true;
    }

    private static String decode(int[] pixels, int width, int height) {
        if (pixels == null) return null;
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (ReaderException e) {
            reader.reset();
        }
        try {
            Result result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** Kept apart so that ZBarView loads even where java.desktop (javax.imageio) is absent. */
    private static final class ImageIoReader {
        static int[] read(File file, int[] size) throws Exception {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(file);
            if (image == null) return null;
            int w = image.getWidth();
            int h = image.getHeight();
            size[0] = w;
            size[1] = h;
            return image.getRGB(0, 0, w, h, null, 0, w);
        }
    }
}
