package com.fenvonia.extra.jpush.constant;

import com.fenvonia.modulejpush.bean.ListTeachingRefBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/** The lessons of a course opened from a push notice; resultCd "12" = the member must join the class first. */
public interface JpushService {

    @FormUrlEncoded
    @POST("listTeachingRef_Q.json")
    Observable<ListTeachingRefBean> listTeachingRef(@Field("teachingGatherId") String teachingGatherId,
            @Field("classId") String classId);
}
