package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MipmapRes {
    public static final int ic_default = R.drawable.ic_default;
    public static final int img_personnel_default = R.drawable.img_personnel_default;
}
