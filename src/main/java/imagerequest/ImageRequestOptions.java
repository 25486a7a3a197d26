package imagerequest;

import com.bumptech.glide.request.RequestOptions;

/** Glide's request options, under the name its callers use. */
public class ImageRequestOptions extends RequestOptions {
}
