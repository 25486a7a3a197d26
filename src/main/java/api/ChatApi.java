/*
 * Declares the chat requests as Retrofit POSTs returning RxJava Observables: listing a dialog's
 * receivers, adding a receiver, shielding a dialog, and updating or removing a shielded member.
 */
package api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulechat.bean.ListDialogReceiverByDialogIdBean;
import com.fenvonia.modulechat.entity.AddDialogReceiverEntity;
import com.fenvonia.modulechat.entity.DialogShieldEntity;
import com.fenvonia.modulechat.entity.ListDialogReceiverByDialogIdEntity;
import com.fenvonia.modulechat.entity.RemoveBbsShieldMemberEntity;
import com.fenvonia.modulechat.entity.UpdateBbsShieldMemberEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit interface of the 1-to-1 chat: each method POSTs its entity as the JSON body.
 */
public interface ChatApi {

    /**
     * The only call here whose reply is more than a ResultBean.
     */
    @POST("listDialogReceiverByDialogId.json")
    Observable<ListDialogReceiverByDialogIdBean> listDialogReceiverByDialogId(@Body ListDialogReceiverByDialogIdEntity entity);

    @POST("addDialogReceiver.json")
    Observable<ResultBean> addDialogReceiver(@Body AddDialogReceiverEntity entity);

    @POST("dialogShield.json")
    Observable<ResultBean> dialogShield(@Body DialogShieldEntity entity);

    /**
     * updateBbsShieldMember and removeBbsShieldMember each take their own entity type.
     */
    @POST("updateBbsShieldMember.json")
    Observable<ResultBean> updateBbsShieldMember(@Body UpdateBbsShieldMemberEntity entity);

    @POST("removeBbsShieldMember.json")
    Observable<ResultBean> removeBbsShieldMember(@Body RemoveBbsShieldMemberEntity entity);
}
