// Stands in for the zpSDK Bluetooth printer library (a vendor jar that no registry serves).
package zpSDK.zpSDK;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The printer's own protocol is not available, so no printer is ever reached: opening fails, the
 * state stays 0 (not connected; 3 would be connected) and nothing prints.
 */
public class zpBluetoothPrinter {

    private int state = 0;

    public zpBluetoothPrinter(Context context) {
    }

    public boolean openPrinterSync(String macAddress) {
        return state == 3;
    }

    public void close() {
        state = 0;
    }

    public int getPrintersState() {
        return state;
    }

    /** Print darkness 1..5. */
    public void settingblackness(int blackness) {
    }

    public boolean drawBitmap(Bitmap bitmap, int x, int y, int width, int height, int rotate, int gapType) {
        return state == 3 && bitmap != null;
    }
}
