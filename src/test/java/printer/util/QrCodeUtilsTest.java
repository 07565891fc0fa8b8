/*
 * Checks QrCodeUtils.createQrCode against a reference matrix that ZXing encodes from the same text
 * at qrSize. The bitmap must equal the part of the matrix inside its enclosing rectangle, pixel
 * for pixel.
 */
package printer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QrCodeUtilsTest {

    /** The invoice QR code is drawn black on white with the quiet zone cropped away. */
    @Test
    public void qrCodeIsCroppedToItsModules() throws Exception {
        Bitmap bitmap = QrCodeUtils.createQrCode("https://invoice.example/o/20261216001");
        assertNotNull(bitmap);

        BitMatrix matrix = new MultiFormatWriter().encode("https://invoice.example/o/20261216001",
                BarcodeFormat.QR_CODE, QrCodeUtils.qrSize, QrCodeUtils.qrSize);
        int[] rect = matrix.getEnclosingRectangle();
        // rect[0] is the left margin, and the expected width takes that margin off both sides; for
        // example, a margin of 8 in a 200-wide matrix gives 184.
        assertEquals(QrCodeUtils.qrSize - 2 * rect[0], bitmap.getWidth());
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Each pixel is shifted by the rectangle's left and top offsets to find its
                // module: a set module must be opaque black, and a clear one opaque white.
                int expected = matrix.get(x + rect[0], y + rect[1]) ? 0xff000000 : 0xffffffff;
                assertEquals(expected, bitmap.getPixel(x, y));
            }
        }
    }
}
