/*
 * Builds one shared Retrofit instance whose OkHttp client uses 15 s connect and 30 s read
 * timeouts. Its cookie jar mirrors an in-memory map into SharedPreferences. The constructor first
 * loads the stored cookies, so requests after a restart carry the old session. saveFromResponse,
 * loadForRequest, cookies() and clearCookies() all lock the same map, and each edit also updates
 * the preferences. getInstance rebuilds the singleton whenever the app.server property no longer
 * matches the current base URL.
 */
package com.fenvonia.extra.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.fenvonia.extra.constant.BaseConstant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's API interfaces: Retrofit with Gson, the RxJava 1 call adapter and a cookie store
 * kept in preferences (the session survives a restart). The base URL is BaseConstant.BASE_URL,
 * unless the system property app.server names another server.
 */
public class HttpMethod {
    /**
     * Name of the preferences file; each entry's key is a cookie name and its value is that cookie
     * encoded as text.
     */
    private static final String COOKIE_PREFS = "HttpCookies";
    private static HttpMethod instance;
    private final Retrofit retrofit;
    private final SharedPreferences cookiePrefs;
    /**
     * Cookies are keyed by name alone, so a new cookie with the same name replaces the stored one
     * whatever its domain or path. The LinkedHashMap keeps the order in which names were first
     * inserted.
     */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    private HttpMethod(Context context) {
        cookiePrefs = context.getApplicationContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        // A stored value that fails to decode is skipped and its preference entry is left as it
        // is.
        for (Object value : cookiePrefs.getAll().values()) {
            Cookie cookie = decode(String.valueOf(value));
            if (cookie != null) {
                cookies.put(cookie.name(), cookie);
            }
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                        synchronized (cookies) {
                            SharedPreferences.Editor editor = cookiePrefs.edit();
                            for (Cookie cookie : list) {
                                // A server removes a cookie by sending one that has already
                                // expired, so such a cookie is dropped from memory and storage.
                                // OkHttp gives session cookies a far-future expiresAt, so those
                                // are kept and persisted.
                                if (cookie.expiresAt() < System.currentTimeMillis()) {
                                    cookies.remove(cookie.name());
                                    editor.remove(cookie.name());
                                } else {
                                    cookies.put(cookie.name(), cookie);
                                    editor.putString(cookie.name(), encode(cookie));
                                }
                            }
                            // apply() writes asynchronously; the map is already updated, so the
                            // next request sees the change at once.
                            editor.apply();
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        synchronized (cookies) {
                            long now = System.currentTimeMillis();
                            List<Cookie> result = new ArrayList<>();
                            SharedPreferences.Editor editor = cookiePrefs.edit();
                            for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
                                Cookie cookie = it.next();
                                // Expired cookies are pruned while requests are built. Only the
                                // unexpired cookies whose domain, path and secure flag match the
                                // URL are sent.
                                if (cookie.expiresAt() < now) {
                                    it.remove();
                                    editor.remove(cookie.name());
                                } else if (cookie.matches(url)) {
                                    result.add(cookie);
                                }
                            }
                            editor.apply();
                            return result;
                        }
                    }
                })
                .build();
        // Gson turns JSON bodies into beans, and the RxJava 1 adapter lets service methods return
        // Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("app.server", BaseConstant.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The context is used only when a new instance is built. A later call with another context
     * reuses the existing client.
     */
    public static synchronized HttpMethod getInstance(Context context) {
        String base = System.getProperty("app.server", BaseConstant.BASE_URL);
        // Comparing with the property read now means that setting app.server at runtime makes the
        // next call build a fresh client. That client reloads its cookies from the shared
        // preferences file.
        if (instance == null || !instance.retrofit.baseUrl().toString().equals(base)) {
            instance = new HttpMethod(context);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** The cookies the client keeps. */
    public List<Cookie> cookies() {
        synchronized (cookies) {
            // A copy is returned so callers can iterate while requests keep changing the map.
            return new ArrayList<>(cookies.values());
        }
    }

    /**
     * Empties memory and the preferences file together, which drops the session for every later
     * request.
     */
    public void clearCookies() {
        synchronized (cookies) {
            cookies.clear();
            cookiePrefs.edit().clear().apply();
        }
    }

    /**
     * The cookie is wrapped in OkHttpCookies before Java serialization, then Base64-encoded
     * without line breaks so it fits in a preference string. An IOException yields an empty
     * string.
     */
    private static String encode(Cookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new OkHttpCookies(cookie));
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Reverses encode. Bad Base64, a stream error or an unknown class yields null, which the
     * constructor skips.
     */
    private static Cookie decode(String text) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            return ((OkHttpCookies) in.readObject()).getCookie();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
