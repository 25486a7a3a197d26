/*
 * Declares the login and registration requests as Retrofit methods, each a POST returning an
 * RxJava Observable of its reply bean. Password login and token login each return their own bean.
 * The role calls read the registered roles, switch to another role or register a new one. Single
 * values go as form fields and grouped values as an entity body through the configured converter.
 */
package api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulelogin.bean.ClassBean;
import com.fenvonia.modulelogin.bean.GetIdentifyCodeBean;
import com.fenvonia.modulelogin.bean.GetRegisteredRoleBean;
import com.fenvonia.modulelogin.bean.LoginForMobileMSABean;
import com.fenvonia.modulelogin.bean.RegisterMemberForAppBean;
import com.fenvonia.modulelogin.bean.WeChatLoginBean;
import com.fenvonia.modulelogin.entity.ChangeRoleToEntity;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulelogin.entity.RegisterRoleEntity;
import com.fenvonia.modulelogin.entity.SendMsgCodeForAppEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/** Login and registration calls of the login screens. userId and password of a login are Base64. */
public interface LoginApi {

    @FormUrlEncoded
    @POST("loginForMobileMSA.json")
    Observable<LoginForMobileMSABean> loginForMobileMSA(@Field("userId") String userId,
            @Field("password") String password, @Field("terminalType") String terminalType);

    /**
     * Same path and fields as loginForMobileMSA, so both names send the same request.
     */
    @FormUrlEncoded
    @POST("loginForMobileMSA.json")
    Observable<LoginForMobileMSABean> loginForMobile(@Field("userId") String userId,
            @Field("password") String password, @Field("terminalType") String terminalType);

    /**
     * Four form fields; accessToken and openid are sent as given, and a null one is left out.
     */
    @FormUrlEncoded
    @POST("weChatLogin.json")
    Observable<WeChatLoginBean> weChatLogin(@Field("appType") String appType, @Field("terminalType") String terminalType,
            @Field("accessToken") String accessToken, @Field("openid") String openid);

    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);

    /**
     * Same request as listClass.
     */
    @POST("listClass.json")
    Observable<ClassBean> queryClasses(@Body ListClassEntity entity);

    /**
     * Declared as Object, so the caller chooses the body's shape.
     */
    @POST("getRegisteredRole.json")
    Observable<GetRegisteredRoleBean> getRegisteredRole(@Body Object body);

    @POST("changeRoleTo.json")
    Observable<ResultBean> changeRole(@Body ChangeRoleToEntity entity);

    @POST("registerRole.json")
    Observable<ResultBean> registerRole(@Body RegisterRoleEntity entity);

    /**
     * Posts to checkMobile with the same username field that AccountApi's checkPhone sends to its
     * own path.
     */
    @FormUrlEncoded
    @POST("checkMobile.json")
    Observable<ResultBean> checkMobile(@Field("username") String username);

    /**
     * AccountApi's sendVerCodeForApp takes the same entity type but posts to another path.
     */
    @POST("sendMsgCodeForApp.json")
    Observable<ResultBean> sendMsgCodeForApp(@Body SendMsgCodeForAppEntity entity);

    @POST("getIdentifyCode.json")
    Observable<GetIdentifyCodeBean> getIdentifyCode(@Body Object body);

    /**
     * Same path and fields as registerMemberForApp in AccountApi.
     */
    @FormUrlEncoded
    @POST("registerMemberForApp.json")
    Observable<RegisterMemberForAppBean> registerMemberForApp(@Field("username") String username,
            @Field("msgCaptcha") String msgCaptcha, @Field("password") String password, @Field("fullname") String fullname,
            @Field("terminalType") String terminalType, @Field("appType") String appType);
}
