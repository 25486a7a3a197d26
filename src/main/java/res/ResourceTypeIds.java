package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class ResourceTypeIds {
    public static final int ic_audio = R.drawable.ic_audio;
    public static final int ic_doc = R.drawable.ic_doc;
    public static final int ic_other = R.drawable.ic_other;
    public static final int ic_photo = R.drawable.ic_photo;
    public static final int ic_video = R.drawable.ic_video;
}
