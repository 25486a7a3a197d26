/*
 * Declares the Retrofit endpoints for the resource module; each one POSTs its entity object as the
 * request body and delivers the parsed response bean through an RxJava Observable.
 */
package com.fenvonia.moduleresource.constant;

import com.fenvonia.moduleresource.bean.ClassBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.ListClassEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit generates the implementation at runtime. Paths without a leading slash resolve against
 * the Retrofit instance's base URL, and with an RxJava adapter the call starts only when the
 * Observable is subscribed.
 */
public interface SourceService {

    /**
     * 获取资源列表
     *
     * @return 默认资源列表
     */
    @POST("searchResource.json")
    Observable<SearchResourceBean> searchResource(@Body SearchResourceEntity entity);

    /**
     * 获取子目录
     *
     * @return 子目录
     */
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);
}
