package activityinit;

import android.app.Activity;

/** Per-screen start-up hook of the main screen; nothing needs setting up for it. */
public final class ActivityInit {
    private ActivityInit() {
    }

    public static void init(Activity activity) {
    }
}
