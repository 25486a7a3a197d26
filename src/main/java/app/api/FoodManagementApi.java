/*
 * Declares the app's HTTP endpoints as Retrofit method signatures, and Retrofit builds the
 * implementation at runtime. Every method sends a POST to a relative .json path, resolved against
 * the base URL of the Retrofit instance that created the proxy. Most methods pass a request
 * entity, which the configured converter turns into the body. Two methods put adminId in the URL
 * query string instead, and one sends form fields. Each returns an RxJava 1 Observable that makes
 * its request only when subscribed, so callers pick threads and handle errors on the stream they
 * get back.
 */
package app.api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminReportBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.GetMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.GetUnitByIdBean;
import com.yh.learningclan.foodmanagement.bean.GetUnitPeopleSituationBean;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.bean.ListAttentionUnitBean;
import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.ListMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberByIdBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberHalfLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaFsAdminMemberByIddBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberStartLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberCountBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.bean.ListUnitDynamicBean;
import com.yh.learningclan.foodmanagement.bean.StatsAdminMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.bean.StatsMemberTeachingByIdBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.entity.DeleteMemberCertManageEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningByIdEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.GetMsaUnitMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.entity.GetUnitByIdEntity;
import com.yh.learningclan.foodmanagement.entity.GetUnitPeopleSituationEntity;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.entity.ListAdminV2Entity;
import com.yh.learningclan.foodmanagement.entity.ListAttentionUnitEntity;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefAdminEntity;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefEntity;
import com.yh.learningclan.foodmanagement.entity.ListMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberByIdEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberHalfLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaFsAdminMemberByIdEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberStartLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberCountEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.entity.ListUnitDynamicEntity;
import com.yh.learningclan.foodmanagement.entity.ListUnitEntity;
import com.yh.learningclan.foodmanagement.entity.StatsAdminMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.entity.StatsMemberTeachingByIdEntity;
import com.yh.learningclan.foodmanagement.entity.UpdateAttentionUnitEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The methods hold no state, so one created instance can serve every caller. The Retrofit builder
 * needs a call adapter for rx.Observable, or calling these methods fails.
 */
public interface FoodManagementApi {
    /*管理员单位*/
    @POST("listAdmin.json")
    Observable<ListAdminV2Bean> listAdmin(@Body ListAdminEntity entity);

    /*单位已学*/
    @POST("listMsaMemberStartLearning.json")
    Observable<ListMsaMemberStartLearningBean> listMsaMemberStartLearning(@Body ListMsaMemberStartLearningEntity entity);

    /**
     * The entity and bean here share the endpoint's name. The entity's fields become the JSON
     * body, so renaming a field in it changes what the server receives.
     */
    @POST("getMsaAdminMemberLearning.json")
    Observable<GetMsaAdminMemberLearningBean> getMsaAdminMemberLearning(@Body GetMsaAdminMemberLearningEntity entity);
    /*管理员讲课列表*/
    @POST("listMsaAdminMemberFinishTeaching.json")
    Observable<ListMsaAdminMemberFinishTeachingBean> listMsaAdminMemberFinishTeaching(@Body ListMsaAdminMemberFinishTeachingEntity entity);
    /*单位人员类别*/
    @POST("getUnitPeopleSituation.json")
    Observable<GetUnitPeopleSituationBean> getUnitPeopleSituation(@Body GetUnitPeopleSituationEntity entity);

    /**
     * Its response type, ListGatherAndTeachingRefBean, is also used by
     * listGatherAndTeachingRefAdmin, so a change to that bean affects both endpoints.
     */
    @POST("listGatherAndTeachingRef.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRef(@Body ListGatherAndTeachingRefEntity entity);
    /*普通人员讲课列表*/
    @POST("listMsaMemberFinishTeaching.json")
    Observable<ListMsaMemberFinishTeachingBean> listMsaMemberFinishTeaching(@Body ListMsaMemberFinishTeachingEntity entity);

    /**
     * Paired by name with listMsaMemberCorrectPercentage further down. Each has its own entity and
     * bean types, so the two cannot be swapped without changing the caller.
     */
    @POST("listMsaAdminMemberCorrectPercentage.json")
    Observable<ListMsaAdminMemberCorrectPercentageBean> listMsaAdminMemberCorrectPercentage(@Body ListMsaAdminMemberCorrectPercentageEntity entity);
    /*成员统计*/
    @POST("listMsaUnitMemberCount.json")
    Observable<ListMsaUnitMemberCountBean> listMsaUnitMemberCount(@Body ListMsaUnitMemberCountEntity entity);
    /*讲课统计*/
    @POST("statsMemberTeachingById_Q.json")
    Observable<StatsMemberTeachingByIdBean> statsMemberTeachingById(@Body StatsMemberTeachingByIdEntity entity);

    /**
     * A separate path from getMsaAdminMemberLearning, with its own entity and bean. The caller
     * chooses between them by which request entity it builds.
     */
    @POST("getMsaAdminMemberLearningById.json")
    Observable<GetMsaAdminMemberLearningByIdBean> getMsaAdminMemberLearningById(@Body GetMsaAdminMemberLearningByIdEntity entity);
    /*关注/取消关注单位*/
    @POST("updateAttentionUnit.json")
    Observable<ResultBean> updateAttentionUnit(@Body UpdateAttentionUnitEntity entity);

    /**
     * There is no body entity here: adminId is sent in the query string of the POST. Retrofit
     * leaves the parameter out when adminId is null.
     */
    @POST("getMsaAdminReport.json")
    Observable<GetMsaAdminReportBean> getMsaAdminReport(@Query("adminId") String adminId);
    /*添加会员证书信息*/
    @FormUrlEncoded
    @POST("addMemberCertPrivilege.json")
    Observable<ResultBean> addMemberCertPrivilege(@Field("memberRoleId") String memberRoleId, @Field("businessLicense") String businessLicense);
    /*半途而废*/
    @POST("listMsaAdminMemberHalfLearning.json")
    Observable<ListMsaAdminMemberHalfLearningBean> listMsaAdminMemberHalfLearning(@Body ListMsaAdminMemberHalfLearningEntity entity);

    /**
     * Takes the same ListMemberEntity and returns the same ListMemberBean as listMember at the end
     * of the interface. Only the path differs, so one entity instance can be sent to either.
     */
    @POST("listUnitMember_Q.json")
    Observable<ListMemberBean> listUnitMember(@Body ListMemberEntity entity);

    /**
     * Distinct from listMsaFsAdminMemberById below: it has a different path, entity and bean type.
     */
    @POST("listMsaAdminMemberById.json")
    Observable<ListMsaAdminMemberByIdBean> listMsaAdminMemberById(@Body ListMsaAdminMemberByIdEntity entity);
    /*用户特权是否开通*/
    @POST("getMsaUnitMemberPrivilege.json")
    Observable<GetMsaUnitMemberPrivilegeBean> getMsaUnitMemberPrivilege(@Body GetMsaUnitMemberPrivilegeEntity entity);

    /**
     * Sends the admin-specific entity but parses the reply into the same bean as
     * listGatherAndTeachingRef, so both endpoints must return the same JSON shape.
     */
    @POST("listGatherAndTeachingRefAdmin.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRefAdmin(@Body ListGatherAndTeachingRefAdminEntity entity);
    /*查询管理员特权*/
    @POST("listMsaAdminMemberPrivilege.json")
    Observable<ListMsaAdminMemberPrivilegeBean> listMsaAdminMemberPrivilege(@Body ListMsaAdminMemberPrivilegeEntity entity);

    /**
     * An HTTP error status, or a body the converter cannot parse, reaches the subscriber's onError
     * rather than the bean. Every stream from this interface therefore needs an error handler.
     */
    @POST("getMsaMemberLearning.json")
    Observable<GetMsaMemberLearningBean> getMsaMemberLearning(@Body GetMsaMemberLearningEntity entity);

    /**
     * The request entity is sent whole as the body, so any fields left unset go out however the
     * converter writes nulls.
     */
    @POST("listMsaUnitType.json")
    Observable<ListMsaUnitTypeBean> listMsaUnitType(@Body ListMsaUnitTypeEntity entity);

    /**
     * Returns the shared ResultBean rather than a bean of its own, like updateAttentionUnit and
     * addMemberCertPrivilege.
     */
    @POST("deleteMemberCertManage.json")
    Observable<ResultBean> deleteMemberCertManage(@Body DeleteMemberCertManageEntity entity);

    /**
     * A single-unit lookup whose entity and bean are separate from those of the listUnit call.
     */
    @POST("getUnitById.json")
    Observable<GetUnitByIdBean> getUnitById(@Body GetUnitByIdEntity entity);

    /**
     * The request goes out only when the returned Observable is subscribed. Dropping the
     * Observable without subscribing sends nothing.
     */
    @POST("listUnitDynamic.json")
    Observable<ListUnitDynamicBean> listUnitDynamic(@Body ListUnitDynamicEntity entity);

    /**
     * Distinct from listAttentionUnit below: that call has its own path, entity and bean.
     */
    @POST("listUnit.json")
    Observable<ListUnitBean> listUnit(@Body ListUnitEntity entity);
    /*关注的单位(查询)*/
    @POST("listAttentionUnit.json")
    Observable<ListAttentionUnitBean> listAttentionUnit(@Body ListAttentionUnitEntity entity);
    /*管理员单位*/
    @POST("listAdminV2.json")
    Observable<ListAdminV2Bean> listAdminV2(@Body ListAdminV2Entity entity);

    /**
     * Non-admin partner by name of listMsaAdminMemberCorrectPercentage, with separate entity and
     * bean types.
     */
    @POST("listMsaMemberCorrectPercentage.json")
    Observable<ListMsaMemberCorrectPercentageBean> listMsaMemberCorrectPercentage(@Body ListMsaMemberCorrectPercentageEntity entity);

    /**
     * Distinct from getMsaUnitMemberPrivilege: this path returns ListMsaUnitMemberPrivilegeBean,
     * not GetMsaUnitMemberPrivilegeBean.
     */
    @POST("listMsaUnitMemberPrivilege.json")
    Observable<ListMsaUnitMemberPrivilegeBean> listMsaUnitMemberPrivilege(@Body ListMsaUnitMemberPrivilegeEntity entity);
    /*统计：单位类型*/
    @POST("countMsaUnitType.json")
    Observable<CountMsaUnitTypeBean> countMsaUnitType(@Body CountMsaUnitTypeEntity entity);

    /**
     * The only V2 teaching-stats path here. The non-admin statsMemberTeachingById posts to a path
     * with a _Q suffix instead.
     */
    @POST("statsAdminMemberTeachingByIdV2.json")
    Observable<StatsAdminMemberTeachingByIdV2Bean> statsAdminMemberTeachingByIdV2(@Body StatsAdminMemberTeachingByIdV2Entity entity);

    /**
     * Paired by name with countMsaUnitType. Each count endpoint takes its own entity and returns
     * its own bean.
     */
    @POST("countMsaUnitMember.json")
    Observable<CountMsaUnitMemberBean> countMsaUnitMember(@Body CountMsaUnitMemberEntity entity);

    /**
     * The reply is parsed into ListMsaFsAdminMemberByIddBean, a type separate from
     * ListMsaAdminMemberByIdBean.
     */
    @POST("listMsaFsAdminMemberById.json")
    Observable<ListMsaFsAdminMemberByIddBean> listMsaFsAdminMemberById(@Body ListMsaFsAdminMemberByIdEntity entity);

    /**
     * Uses the same adminId-in-query form as getMsaAdminReport, so callers pass the id as a plain
     * string rather than building an entity.
     */
    @POST("getMsaAdminModel.json")
    Observable<GetMsaAdminModelBean>getMsaAdminModel(@Query("adminId")String adminId);

    /**
     * The other endpoint that shares ListMemberEntity and ListMemberBean with listUnitMember,
     * which posts to listUnitMember_Q.json instead.
     */
    @POST("listMember.json")
    Observable<ListMemberBean> listMember(@Body ListMemberEntity entity);
}
