/*
 * Reads image0.jpg, image1.jpg and image2.jpg from CaptureForm.saveDir through FileConnection,
 * scales each to the smallest of their heights while keeping its aspect ratio, and draws them left
 * to right into one RGB image. That image is written as a new JPEG through FileStorage. An
 * IOException while reading, including one for a file that ImageIO cannot decode, stops the build
 * before any output file is opened. The caller only sees the printed stack trace.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import forms.CaptureForm;

/**
 * Merges the three photos of CaptureForm.saveDir into one panorama JPEG in the same folder.
 */
public final class PanoramaBuilder {

    /**
     * Scales image0.jpg to image2.jpg to the lowest of their heights, puts them side by side in slot order and
     * writes panorama(time in ms).jpg. An IOException is printed.
     */
    public static void build() {
        try {
            BufferedImage[] photos = new BufferedImage[3];
            // Starting at Integer.MAX_VALUE makes the first photo's height the first minimum.
            int height = Integer.MAX_VALUE;
            for (int i = 0; i < photos.length; ++i) {
                FileConnection file = (FileConnection) Connector.open(CaptureForm.saveDir + "image" + i + ".jpg");
                InputStream in = file.openInputStream();
                try {
                    photos[i] = ImageIO.read(in);
                } finally {
                    // Closing in finally frees the stream and the connection even when decoding
                    // throws.
                    in.close();
                    file.close();
                }
                // ImageIO.read gives null rather than throwing when no reader accepts the data, so
                // this turns that case into an IOException for the catch below.
                if (photos[i] == null) {
                    throw new IOException("image" + i + ".jpg is no image");
                }
                height = Math.min(height, photos[i].getHeight());
            }
            int width = 0;
            for (int i = 0; i < photos.length; ++i) {
                // Each width is scaled by the same factor as its height. For example, 320x240 at
                // height 120 gives 320*120/240 = 160. Multiplying before dividing keeps integer
                // precision, and this sum matches the w values used below.
                width += photos[i].getWidth() * height / photos[i].getHeight();
            }
            BufferedImage panorama = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = panorama.createGraphics();
            int x = 0;
            for (int i = 0; i < photos.length; ++i) {
                int w = photos[i].getWidth() * height / photos[i].getHeight();
                // Each photo is drawn at w by height at the running x, so the photos touch with no
                // gap or overlap.
                g.drawImage(photos[i], x, 0, w, height, null);
                x += w;
            }
            g.dispose();
            // The millisecond time in the name keeps earlier panoramas from being overwritten,
            // since FileStorage empties a file that already exists.
            OutputStream out = FileStorage.openOutputStream(CaptureForm.saveDir + "panorama" + System.currentTimeMillis() + ".jpg");
            try {
                ImageIO.write(panorama, "jpg", out);
            } finally {
                StreamUtil.cleanup(out);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
