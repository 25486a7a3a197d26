/* Stand-in for com.zhy:okhttputils 2.6.2 (not served): runs one request and reports to a Callback
 * on the main thread. */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final String url;
    private final Object tag;
    private final int id;

    public RequestCall(String url, Object tag, int id) {
        this.url = url;
        this.tag = tag;
        this.id = id;
    }

    /**
     * A null callback is not replaced here, whereas the library swaps in a default callback.
     */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).build();
        } catch (final IllegalArgumentException e) {
            utils.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e, id);
                    callback.onAfter(id);
                }
            });
            return;
        }
        callback.onBefore(request, id);
        final Call call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                fail(c, e);
            }

            @Override
            public void onResponse(final Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, code " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                            callback.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    fail(c, e);
                } finally {
                    response.close();
                }
            }

            private void fail(final Call c, final Exception e) {
                utils.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(c, e, id);
                        callback.onAfter(id);
                    }
                });
            }
        });
    }
}
