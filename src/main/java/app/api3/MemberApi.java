/*
 * Declares the member-account HTTP endpoints as a Retrofit service. Every method is a POST to a
 * .json path resolved against the client's base URL, and each returns an RxJava Observable of the
 * parsed response bean. Arguments reach the server in three ways: @Query values go into the URL
 * query string, @Body objects are serialized by the configured converter, and @Field values form a
 * URL-encoded body, which Retrofit only allows on methods marked @FormUrlEncoded. With Retrofit's
 * RxJava adapter, the request is sent when the Observable is subscribed, not when the method is
 * called.
 */
package app.api3;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemine.bean.AddMsaMemberSignBean;
import com.fenvonia.modulemine.bean.CountNoticeBean;
import com.fenvonia.modulemine.bean.GetMemberCertBean;
import com.fenvonia.modulemine.bean.GetMsaAdminReportBean;
import com.fenvonia.modulemine.bean.GetMsaMemberScoreBean;
import com.fenvonia.modulemine.bean.ListAdminIdBean;
import com.fenvonia.modulemine.bean.ListMyOrderBean;
import com.fenvonia.modulemine.bean.LogoutBean;
import com.fenvonia.modulemine.bean.SelectAppVersionBean;
import com.fenvonia.modulemine.bean.SelectMemberInfoBean;
import com.fenvonia.modulemine.bean.UploadFileLocalBean;
import com.fenvonia.modulemine.entity.ListMyOrderEntity;
import com.fenvonia.modulemine.entity.SelectAppVersionEntity;
import com.fenvonia.modulemine.entity.SendChangeMsgCodeForAppEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonEntity;
import com.fenvonia.modulemine.entity.UpdateMemberInfoForPersonImgEntity;
import com.fenvonia.modulemine.entity.UpdatePasswordForPersonEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MemberApi {
    /**
     * Although this is a POST, its only argument travels in the query string, so the request body
     * is empty.
     */
    @POST("listAdminId.json")
    Observable<ListAdminIdBean> listAdminIds(
            @Query("areaCode") String areaCode
    );

    /**
     * The parameter is typed Object, so the converter serializes whatever runtime object the
     * caller passes; the same holds for addMemberSign, logout and removeUnionid.
     */
    @POST("selectMemberInfo.json")
    Observable<SelectMemberInfoBean> getMemberInfo(
            @Body Object entity
    );

    /**
     * A MultipartBody is an OkHttp RequestBody, so Retrofit sends it unchanged, bypassing the
     * converter, with the multipart boundary in its content type.
     */
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> uploadFile(
            @Body MultipartBody body
    );

    @POST("getMsaAdminReport.json")
    Observable<GetMsaAdminReportBean> getAdminReport(
            @Query("areaCode") String areaCode
    );

    @POST("addMsaMemberSign.json")
    Observable<AddMsaMemberSignBean> addMemberSign(
            @Body Object entity
    );

    @POST("checkLoginPhone.json")
    @FormUrlEncoded
    Observable<ResultBean> checkLoginPhone(
            @Field("username") String username
    );

    /**
     * Retrofit leaves out a query parameter whose value is null, so either id may be absent from
     * the URL.
     */
    @POST("countNotice.json")
    Observable<CountNoticeBean> countNotice(
            @Query("adminId") String adminId,
            @Query("unitId") String unitId
    );

    @POST("getMemberCertV2.json")
    Observable<GetMemberCertBean> getMemberCert(
            @Query("areaCode") String areaCode
    );

    @POST("sendChangeMsgCodeForApp.json")
    Observable<ResultBean> sendChangeMsgCode(
            @Body SendChangeMsgCodeForAppEntity entity
    );

    @POST("selectAppVersion.json")
    Observable<SelectAppVersionBean> selectAppVersion(
            @Body SelectAppVersionEntity entity
    );

    @POST("updateLoginPhone.json")
    @FormUrlEncoded
    Observable<ResultBean> updateLoginPhone(
            @Field("oldpassword") String oldpassword,
            @Field("loginPhone") String loginPhone,
            @Field("msgCaptcha") String msgCaptcha
    );

    @POST("updatePasswordForPerson.json")
    Observable<ResultBean> updatePasswordForPerson(
            @Body UpdatePasswordForPersonEntity entity
    );

    @POST("logout.json")
    Observable<LogoutBean> logout(
            @Body Object entity
    );

    @POST("removeUnionid.json")
    Observable<ResultBean> removeUnionid(
            @Body Object entity
    );

    @POST("updateMemberInfoForPersonImg.json")
    Observable<ResultBean> updateMemberInfoForPersonImg(
            @Body UpdateMemberInfoForPersonImgEntity entity
    );

    @POST("bindUnionid.json")
    @FormUrlEncoded
    Observable<ResultBean> bindUnionid(
            @Field("accessToken") String accessToken,
            @Field("openid") String openid
    );

    @POST("checkPassword.json")
    @FormUrlEncoded
    Observable<ResultBean> checkPassword(
            @Field("oldpassword") String oldpassword
    );

    @POST("listMyOrder.json")
    Observable<ListMyOrderBean> listMyOrder(
            @Body ListMyOrderEntity entity
    );

    @POST("getMsaMemberScore.json")
    Observable<GetMsaMemberScoreBean> getMemberScore(
            @Query("areaCode") String areaCode
    );

    @POST("updateMemberInfo.json")
    Observable<ResultBean> updateMemberInfo(
            @Body UpdateMemberInfoForPersonEntity entity
    );
}
