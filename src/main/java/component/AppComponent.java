package component;

import android.app.Application;

/**
 * Application-wide services. getProxyUrl stands where a video caching proxy would hand out its
 * local address; this build plays the url itself.
 */
public class AppComponent {
    private final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
