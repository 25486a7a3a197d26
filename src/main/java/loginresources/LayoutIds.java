package loginresources;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutIds {
    public static final int forgetPassword = R.layout.forget_password;
}
