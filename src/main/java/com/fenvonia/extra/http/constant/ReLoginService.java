/*
 * Retrofit declarations for the re-login flow: log in, list registered roles, and switch role.
 * Each call returns an rx Observable, and each relative path resolves against the Retrofit
 * instance's base URL.
 */
package com.fenvonia.extra.http.constant;

import com.fenvonia.extra.http.bean.GetRegisteredRoleBean;
import com.fenvonia.extra.http.bean.LoginForMobileMSABean;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.extra.http.entity.ChangeRoleToEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ReLoginService {

    /**
     * Sent as a form body with the fields userId, password and terminalType, in that order.
     */
    @FormUrlEncoded
    @POST("loginForMobileMSA.json")
    Observable<LoginForMobileMSABean> loginForMobileApp(@Field("userId") String userId,
                                                 @Field("password") String password, @Field("terminalType") String terminalType);

    /**
     * The Object body is encoded by whichever converter the Retrofit instance has.
     */
    @POST("getRegisteredRole.json")
    Observable<GetRegisteredRoleBean> getRegisteredRole(@Body Object bean);

    /**
     * The answer is parsed into the shared ResultBean type, not into a bean specific to this call.
     */
    @POST("changeRoleTo.json")
    Observable<ResultBean> changeRole(@Body ChangeRoleToEntity bean);
}
