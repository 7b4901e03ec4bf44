/* Stand-in for the missing toolkit (package unnamed). */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * An lcdui Image, loaded from the program's resources or from bytes, and scaled.
 */
public final class UiImage {

    final Image image;

    UiImage(Image image) {
        this.image = image;
    }

    /**
     * Throws IOException when the resource is missing.
     */
    public static UiImage load(String path) throws IOException {
        return new UiImage(Image.createImage(path));
    }

    public static UiImage fromBytes(byte[] bytes, int offset, int length) {
        return new UiImage(Image.createImage(bytes, offset, length));
    }

    /**
     * A copy w by h pixels, each taken from the nearest pixel of this image.
     */
    public UiImage scaled(int w, int h) {
        int sw = image.getWidth();
        int sh = image.getHeight();
        int[] source = new int[sw * sh];
        image.getRGB(source, 0, sw, 0, 0, sw, sh);
        int[] target = new int[w * h];
        for (int ty = 0; ty < h; ++ty) {
            for (int tx = 0; tx < w; ++tx) {
                target[ty * w + tx] = source[(ty * sh / h) * sw + tx * sw / w];
            }
        }
        return new UiImage(Image.createRGBImage(target, w, h, true));
    }
}
