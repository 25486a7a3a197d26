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

/**
 * Retrofit service. Each path is relative and resolves against the base URL of the Retrofit
 * instance that creates it.
 */
public interface MemberApi {
    @POST("listAdminId.json")
    b_2<ListAdminIdBean> listAdminIds(
            @Query("areaCode") String areaCode
    );

    /**
     * A plain Object body is serialized by whichever converter the Retrofit instance has
     * registered.
     */
    @POST("selectMemberInfo.json")
    b_2<SelectMemberInfoBean> getMemberInfo(
            @Body Object entity
    );

    /**
     * The multipart body is sent as built, including its own boundary content type.
     */
    @POST("uploadFileLocal.json")
    b_2<UploadFileLocalBean> uploadFile(
            @Body MultipartBody body
    );

    @POST("getMsaAdminReport.json")
    b_2<GetMsaAdminReportBean> getAdminReport(
            @Query("areaCode") String areaCode
    );

    @POST("addMsaMemberSign.json")
    b_2<AddMsaMemberSignBean> addMemberSign(
            @Body Object entity
    );

    @POST("checkLoginPhone.json")
    @FormUrlEncoded
    b_2<ResultBean> checkLoginPhone(
            @Field("username") String username
    );

    @POST("countNotice.json")
    b_2<CountNoticeBean> countNotice(
            @Query("adminId") String adminId,
            @Query("unitId") String unitId
    );

    @POST("getMemberCertV2.json")
    b_2<GetMemberCertBean> getMemberCert(
            @Query("areaCode") String areaCode
    );

    @POST("sendChangeMsgCodeForApp.json")
    b_2<ResultBean> sendChangeMsgCode(
            @Body SendChangeMsgCodeForAppEntity entity
    );

    @POST("selectAppVersion.json")
    b_2<SelectAppVersionBean> selectAppVersion(
            @Body SelectAppVersionEntity entity
    );

    /**
     * All three values are sent as form fields in the body. A null value is left out.
     */
    @POST("updateLoginPhone.json")
    @FormUrlEncoded
    b_2<ResultBean> updateLoginPhone(
            @Field("oldpassword") String oldpassword,
            @Field("loginPhone") String loginPhone,
            @Field("msgCaptcha") String msgCaptcha
    );

    @POST("updatePasswordForPerson.json")
    b_2<ResultBean> updatePasswordForPerson(
            @Body UpdatePasswordForPersonEntity entity
    );

    @POST("logout.json")
    b_2<LogoutBean> logout(
            @Body Object entity
    );

    @POST("removeUnionid.json")
    b_2<ResultBean> removeUnionid(
            @Body Object entity
    );

    @POST("updateMemberInfoForPersonImg.json")
    b_2<ResultBean> updateMemberInfoForPersonImg(
            @Body UpdateMemberInfoForPersonImgEntity entity
    );

    @POST("bindUnionid.json")
    @FormUrlEncoded
    b_2<ResultBean> bindUnionid(
            @Field("accessToken") String accessToken,
            @Field("openid") String openid
    );

    @POST("checkPassword.json")
    @FormUrlEncoded
    b_2<ResultBean> checkPassword(
            @Field("oldpassword") String oldpassword
    );

    @POST("listMyOrder.json")
    b_2<ListMyOrderBean> listMyOrder(
            @Body ListMyOrderEntity entity
    );

    @POST("getMsaMemberScore.json")
    b_2<GetMsaMemberScoreBean> getMemberScore(
            @Query("areaCode") String areaCode
    );

    @POST("updateMemberInfo.json")
    b_2<ResultBean> updateMemberInfo(
            @Body UpdateMemberInfoForPersonEntity entity
    );
}
