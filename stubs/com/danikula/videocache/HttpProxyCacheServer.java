/* Stand-in for AndroidVideoCache (com.danikula:videocache 2.7.1, not served): the local proxy that
 * caches a video while it plays. Here getProxyUrl hands back the url itself, so the player streams it. */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
