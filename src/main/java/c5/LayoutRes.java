package c5;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutRes {
    public static final int activity_agreement = R.layout.activity_agreement;
    public static final int activity_detailed_info = R.layout.activity_detailed_info;
    public static final int activity_identify = R.layout.activity_identify;
    public static final int activity_identify_detail = R.layout.activity_identify_detail;
}
