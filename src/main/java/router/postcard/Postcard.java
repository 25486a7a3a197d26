/*
 * Describes one routing request: the group and path inherited from RouteInfo, plus an optional
 * Uri, tag, extras bundle, provider and navigation options. Each with method changes this instance
 * and returns it, so the calls chain. The navigation methods hand the finished card to the
 * ArouterHelper singleton. Plain navigation passes a request code of -1, while navigateForResult
 * passes the caller's code and returns nothing.
 */
package router.postcard;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import router.callback.NavigateCallback;
import router.ArouterHelper;
import router.meta.RouteInfo;
import router.provider.RouteProvider;

public final class Postcard extends RouteInfo {
    // Uri
    private Uri uri;

    // Tag
    private Object tag;

    // Param
    private Bundle extras;          // Data to transform

    /**
     * Defaults to 300 and is read through getTimeout.
     */
    private int timeout = 300;      // Navigation timeout
    private int enterAnim;
    private int exitAnim;
    /**
     * Defaults to -1 and is read through getFlags.
     */
    private int flags = -1;         // Flags of route

    private RouteProvider provider;        // It will be set value, if this postcard was provider.
    private boolean greenChannel;
    private Bundle optionsCompat;

    public Postcard(String group, String path) {
        // The Uri and bundle are null here, so the card gets no Uri and a new empty extras bundle.
        this(group, path, null, null);
    }

    public Postcard(String group, String path, Uri uri, Bundle bundle) {

        setGroup(group);
        setPath(path);
        withUri(uri);

        // A null bundle becomes a fresh empty Bundle, and withExtras ignores null, so extras is
        // never null and the with putters always have a bundle to write into.
        this.extras = (null == bundle ? new Bundle() : bundle);
    }

    public Object navigation() {

        return navigation(null);
    }

    public Object navigation(Context context) {

        return navigation(context, null);
    }

    public Object navigation(Context context, NavigateCallback callback) {

        // Passes -1 as the request code and returns whatever the helper's navigate returns.
        return ArouterHelper.getInstance().navigate(context, this, -1, callback);
    }

    public void navigateForResult(Activity activity, int requestCode) {
        navigateForResult(activity, requestCode, null);
    }

    public void navigateForResult(Activity activity, int requestCode, NavigateCallback callback) {
        // The activity and requestCode go straight to the helper, and its return value is dropped.
        ArouterHelper.getInstance().navigate(activity, this, requestCode, callback);
    }

    /**
     * Set service provider
     *
     * @param provider the provider
     * @return this
     */
    public Postcard withProvider(RouteProvider provider) {
        this.provider = provider;
        return this;
    }

    public Postcard withTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Postcard withUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Set extra data; a null bundle is ignored.
     */
    public Postcard withExtras(Bundle bundle) {
        if (null != bundle) {
            this.extras = bundle;
        }
        return this;
    }

    /**
     * Each putter writes into the current extras bundle, and a later withExtras replaces that
     * bundle. For example, withInt("a", 1).withExtras(b) keeps "a" only if b already holds it.
     */
    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withByte(String key, byte value) {
        extras.putByte(key, value);
        return this;
    }

    public Postcard withDouble(String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public Postcard withFloat(String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withShort(String key, short value) {
        extras.putShort(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withStringArrayList(String key, ArrayList<String> value) {
        extras.putStringArrayList(key, value);
        return this;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public Bundle getOptionsCompat() {
        return optionsCompat;
    }

    public RouteProvider getProvider() {
        return provider;
    }

    @Override
    public String toString() {
        // Extras print under the label mBundle, and the RouteInfo fields follow on a new line
        // through super.toString().
        return "Postcard{" +
                "uri=" + uri +
                ", tag=" + tag +
                ", mBundle=" + extras +
                ", flags=" + flags +
                ", timeout=" + timeout +
                ", provider=" + provider +
                ", greenChannel=" + greenChannel +
                ", optionsCompat=" + optionsCompat +
                ", enterAnim=" + enterAnim +
                ", exitAnim=" + exitAnim +
                "}\n" + super.toString();
    }

    public Object getTag() {
        return tag;
    }

    public int getTimeout() {
        return timeout;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Sets the flag in one direction only; no method here clears it, and isGreenChannel reports
     * it.
     */
    public Postcard withGreenChannel() {
        this.greenChannel = true;
        return this;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }
}
