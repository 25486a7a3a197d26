package router.callback;

import router.postcard.Postcard;

/** Told whether a route was found (onArrival) or not (onFallback). */
public interface NavigateCallback {
    void onArrival(Postcard postcard);

    void onFallback(Postcard postcard);
}
