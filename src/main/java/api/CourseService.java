/*
 * Declares the course requests as Retrofit methods, each a POST returning an RxJava Observable of
 * its reply bean. They cover browsing gathers and their categories, listing a gather's teaching
 * refs, collecting gathers, and the learning steps of fetching a ref, updating progress, answering
 * items and finishing. Requests carrying one or two plain values use form fields; the others post
 * a request entity through the configured converter. Several paths are declared under more than
 * one method name, and each such set sends identical requests.
 */
package api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulecourse.bean.AnswerLearningItemBean;
import com.fenvonia.modulecourse.bean.FinishTeachingRefLearningBean;
import com.fenvonia.modulecourse.bean.GetMemberLearningTaskBean;
import com.fenvonia.modulecourse.bean.GetSliderImgsBean;
import com.fenvonia.modulecourse.bean.GetTeachingForLearningBean;
import com.fenvonia.modulecourse.bean.GetTeachingGatherForPlatformBean;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefAllItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.ListCollectedGatherReturnBean;
import com.fenvonia.modulecourse.bean.ListGatherCategoryBean;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.bean.SelectMemberInfoBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.UpdateTeachingRefLearningBean;
import com.fenvonia.modulecourse.entity.AnswerLearningItemEntity;
import com.fenvonia.modulecourse.entity.FinishTeachingRefLearningEntity;
import com.fenvonia.modulecourse.entity.GetTeachingGatherForPlatformEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefAllItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.GetTeachingRefItemLearningInfoEntity;
import com.fenvonia.modulecourse.entity.ListAdminGatherRefEntity;
import com.fenvonia.modulecourse.entity.ListCollectedGatherEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefEntity;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;
import com.fenvonia.modulecourse.entity.SelectTeachingRefForLearningEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingGatherCollectionEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingRefLearningEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The course module's server calls (one interface for the v4/service/api/courseapi names).
 * Methods that stand under several names share one endpoint.
 */
public interface CourseService {

    @POST("listPlatformGather.json")
    Observable<ListPlatformGatherReturnBean> listPlatformGather(@Body ListPlatformGatherEntity entity);

    /**
     * Both values go as form fields; a null classId is left out of the form instead of being sent
     * empty.
     */
    @FormUrlEncoded
    @POST("listTeachingRef_Q.json")
    Observable<ListTeachingRefBean> listTeachingRef(@Field("teachingGatherId") String teachingGatherId,
                                                    @Field("classId") String classId);

    /**
     * The parameter is named sendType here, but its value still goes in the classId field, so this
     * equals listTeachingRef: getTeachingRefList("g1", "c2") posts teachingGatherId=g1&classId=c2.
     */
    @FormUrlEncoded
    @POST("listTeachingRef_Q.json")
    Observable<ListTeachingRefBean> getTeachingRefList(@Field("teachingGatherId") String teachingGatherId,
                                                       @Field("classId") String sendType);

    /**
     * A third name for the same listTeachingRef_Q request.
     */
    @FormUrlEncoded
    @POST("listTeachingRef_Q.json")
    Observable<ListTeachingRefBean> getTeachingRef(@Field("teachingGatherId") String teachingGatherId,
                                                   @Field("classId") String classId);

    @FormUrlEncoded
    @POST("getTeachingGatherInfo.json")
    Observable<GetTeachingGatherInfoBean> getTeachingGatherInfo(@Field("teachingGatherId") String teachingGatherId);

    /**
     * Same request as getTeachingGatherInfo.
     */
    @FormUrlEncoded
    @POST("getTeachingGatherInfo.json")
    Observable<GetTeachingGatherInfoBean> getGatherInfo(@Field("teachingGatherId") String teachingGatherId);

    @POST("listGatherRef.json")
    Observable<ListGatherRefBean> listGatherRef(@Body ListGatherRefEntity entity);

    /**
     * Same request as listGatherRef.
     */
    @POST("listGatherRef.json")
    Observable<ListGatherRefBean> getGatherList(@Body ListGatherRefEntity entity);

    /**
     * Takes its own entity type and path but returns the same ListGatherRefBean as listGatherRef,
     * so callers can handle both replies with one bean type.
     */
    @POST("listAdminGatherRef.json")
    Observable<ListGatherRefBean> listAdminGatherRef(@Body ListAdminGatherRefEntity entity);

    @POST("listCollectedGather.json")
    Observable<ListCollectedGatherReturnBean> listCollectedGather(@Body ListCollectedGatherEntity entity);

    @POST("updateTeachingGatherCollection.json")
    Observable<ResultBean> updateTeachingGatherCollection(@Body UpdateTeachingGatherCollectionEntity entity);

    /**
     * Same request as updateTeachingGatherCollection.
     */
    @POST("updateTeachingGatherCollection.json")
    Observable<ResultBean> updateCollection(@Body UpdateTeachingGatherCollectionEntity entity);

    /**
     * Sends only the category id; the reply is a plain ResultBean.
     */
    @FormUrlEncoded
    @POST("toggleCategorySubscription.json")
    Observable<ResultBean> toggleCategorySubscription(@Field("categoryId") String categoryId);

    @POST("getTeachingGatherForPlatform.json")
    Observable<GetTeachingGatherForPlatformBean> getTeachingGatherForPlatform(@Body GetTeachingGatherForPlatformEntity entity);

    /**
     * Only the ref id is sent, as a form field.
     */
    @FormUrlEncoded
    @POST("getTeachingForLearning.json")
    Observable<GetTeachingForLearningBean> getTeachingForLearning(@Field("teachingRefId") String teachingRefId);

    @POST("finishTeachingRefLearning.json")
    Observable<FinishTeachingRefLearningBean> finishTeachingRefLearning(@Body FinishTeachingRefLearningEntity entity);

    @POST("selectTeachingRefForLearning.json")
    Observable<SelectTeachingRefForLearningBean> selectTeachingRefForLearning(@Body SelectTeachingRefForLearningEntity entity);

    /**
     * updateTeachingRefLearning, finishTeachingRefLearning and answerLearningItem each post their
     * own entity and return their own bean.
     */
    @POST("updateTeachingRefLearning.json")
    Observable<UpdateTeachingRefLearningBean> updateTeachingRefLearning(@Body UpdateTeachingRefLearningEntity entity);

    @POST("getTeachingRefAllItemLearningInfo.json")
    Observable<GetTeachingRefAllItemLearningInfoBean> getTeachingRefAllItemLearningInfo(@Body GetTeachingRefAllItemLearningInfoEntity entity);

    @POST("getTeachingRefItemLearningInfo.json")
    Observable<GetTeachingRefItemLearningInfoBean> getTeachingRefItemLearningInfo(@Body GetTeachingRefItemLearningInfoEntity entity);

    @POST("answerLearningItem.json")
    Observable<AnswerLearningItemBean> answerLearningItem(@Body AnswerLearningItemEntity entity);

    /**
     * Declared as Object, so any object the caller passes becomes the body through the converter;
     * a null body makes Retrofit throw before any request is made.
     */
    @POST("selectMemberInfo.json")
    Observable<SelectMemberInfoBean> selectMemberInfo(@Body Object object);

    @POST("getMemberLearningTask.json")
    Observable<GetMemberLearningTaskBean> getMemberLearningTask(@Body Object object);

    /**
     * A single form field; a null type is omitted, leaving an empty form.
     */
    @FormUrlEncoded
    @POST("getSliderImgs.json")
    Observable<GetSliderImgsBean> getSliderImgs(@Field("type") String type);

    /**
     * belongPlatform is passed through unchanged as a form field.
     */
    @FormUrlEncoded
    @POST("listGatherCategory.json")
    Observable<ListGatherCategoryBean> listGatherCategory(@Field("belongPlatform") String belongPlatform);
}
