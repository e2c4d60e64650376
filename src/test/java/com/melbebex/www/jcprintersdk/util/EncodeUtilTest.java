/*
 * Checks that an EAN-13 barcode requested at an exact multiple of its module width keeps the
 * requested bitmap size.
 */
package com.melbebex.www.jcprintersdk.util;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EncodeUtilTest {

    @Test
    public void ean13AtTwiceItsModuleCountKeepsTheRequestedWidth() {
        // EAN-13 has 95 modules; 190 dots give 2 dots a module, with no text under the bars
        Bitmap barcode = EncodeUtil.createBarcode("6901234567892", 23, 190, 80, 0, 0, 2);
        // 190 dots over 95 modules is exactly 2 dots each, so no width is lost to rounding, and
        // the 80-dot height is kept as asked.
        assertEquals(190, barcode.getWidth());
        assertEquals(80, barcode.getHeight());
    }
}
