/* Stand-in for com.zhy:okhttputils 2.6.2 (not served): the GET request builder. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

public class GetBuilder {
    private String url;
    private Object tag;
    private int id;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetBuilder id(int id) {
        this.id = id;
        return this;
    }

    /**
     * A null url passes here, unlike the library, which throws.
     */
    public RequestCall build() {
        return new RequestCall(url, tag, id);
    }
}
