package sdk;

import android.content.Context;

/**
 * The user's privacy consent for the third-party SDKs (push, crash report, sign-in): the login
 * screens record it here before those SDKs are started, and init runs only after consent.
 */
public final class ThirdPartySdk {
    private static boolean agreed;
    private static boolean initialized;

    private ThirdPartySdk() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void init(Context context) {
        initialized = agreed;
    }

    public static boolean isAgreed() {
        return agreed;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
