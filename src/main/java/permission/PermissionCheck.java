package permission;

import android.content.Context;
import android.os.Process;

public final class PermissionCheck {
    /**
     * The context's answer for this process: PackageManager.PERMISSION_GRANTED (0) or
     * PERMISSION_DENIED.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
