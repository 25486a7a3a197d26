/*
 * Declares three Retrofit calls: a unit looked up by licence number sent as a form field, a member
 * certificate saved as a request body, and a certificate read back by role id sent as a URL query.
 * Each returns an RxJava Observable.
 */
package com.fenvonia.moduleidentify.constant;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleidentify.bean.GetMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetUnitByLicenseNumberBean;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IdentifyService {
    @FormUrlEncoded
    @POST("getUnitByLicenseNumber.json")
    Observable<GetUnitByLicenseNumberBean> getUnitByLicenseNumber(@Field("licenseNumber") String licenseNumber);

    @POST("saveMemberCert.json")
    Observable<ResultBean> saveMemberCert(@Body SaveMemberCertEntity memberCertBean);

    @POST("getMemberCert.json")
    Observable<GetMemberCertBean> getMemberCert(@Query("memberRoleId") String memberRoleId);


}
