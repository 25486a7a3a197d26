/*
 * Declares the account requests as Retrofit methods, each a POST returning an RxJava Observable;
 * with Retrofit's Rx call adapter the request is sent on subscription, once per subscriber. Paths
 * are relative to the base URL of the Retrofit instance that creates the service. Methods marked
 * FormUrlEncoded send their arguments as form fields, and a null argument is left out of the form.
 * The others post one object through the configured converter, and a null body makes Retrofit
 * throw before sending.
 */
package api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulelogin.bean.ClassBean;
import com.fenvonia.modulelogin.bean.GetIdentifyCodeBean;
import com.fenvonia.modulelogin.bean.RegisterMemberBindUnionidBean;
import com.fenvonia.modulelogin.bean.RegisterMemberForAppBean;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulelogin.entity.RegisterMemberBindUnionidEntity;
import com.fenvonia.modulelogin.entity.SendMsgCodeForAppEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/** Account calls: phone checks, SMS codes, registration, password reset, phone binding after WeChat login. */
public interface AccountApi {

    @FormUrlEncoded
    @POST("checkPhone.json")
    Observable<ResultBean> checkPhone(@Field("username") String username);

    /**
     * Sends the same single username field as checkPhone; only the path differs.
     */
    @FormUrlEncoded
    @POST("checkUsername.json")
    Observable<ResultBean> checkUsername(@Field("username") String username);

    @FormUrlEncoded
    @POST("updatePassword.json")
    Observable<ResultBean> updatePassword(@Field("username") String username, @Field("msgCaptcha") String msgCaptcha,
            @Field("password") String password);

    /**
     * Takes the same three fields as updatePassword and differs only in path.
     */
    @FormUrlEncoded
    @POST("forgetPassword.json")
    Observable<ResultBean> forgetPassword(@Field("username") String username, @Field("msgCaptcha") String msgCaptcha,
            @Field("password") String password);

    /**
     * ticket and randstr are sent as given; a null one is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("sendMsgCaptcha.json")
    Observable<ResultBean> sendMsgCaptcha(@Field("username") String username, @Field("captchaType") String captchaType,
            @Field("ticket") String ticket, @Field("randstr") String randstr);

    /**
     * Unlike sendMsgCaptcha, this posts a whole entity as the body.
     */
    @POST("sendVerCodeForApp.json")
    Observable<ResultBean> sendVerCodeForApp(@Body SendMsgCodeForAppEntity entity);

    @POST("registerMemberBindUnionid.json")
    Observable<RegisterMemberBindUnionidBean> registerMemberBindUnionid(@Body RegisterMemberBindUnionidEntity entity);

    /**
     * LoginApi declares the same path with the same six fields.
     */
    @FormUrlEncoded
    @POST("registerMemberForApp.json")
    Observable<RegisterMemberForAppBean> registerMemberForApp(@Field("username") String username,
            @Field("msgCaptcha") String msgCaptcha, @Field("password") String password, @Field("fullname") String fullname,
            @Field("terminalType") String terminalType, @Field("appType") String appType);

    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);

    /**
     * Same path and body as listClass, so either name sends an identical request.
     */
    @POST("listClass.json")
    Observable<ClassBean> fetchClassList(@Body ListClassEntity entity);

    /**
     * Declared as Object, so whatever the caller passes is handed to the converter as the body.
     */
    @POST("getIdentifyCode.json")
    Observable<GetIdentifyCodeBean> getIdentifyCode(@Body Object body);
}
