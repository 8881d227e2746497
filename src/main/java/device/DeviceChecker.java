package device;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceChecker {
    private final Context context;

    public DeviceChecker(Context context) {
        this.context = context;
    }

    /**
     * Supported devices are TVs: they report the leanback feature.
     */
    public boolean isSupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }
}
