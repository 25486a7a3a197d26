/*
 * Declares the three payment requests as form-encoded Retrofit POSTs returning RxJava Observables.
 */
package api;

import com.fenvonia.modulepay.bean.CreateOrderResponseBean;
import com.fenvonia.modulepay.bean.CreateWxOrderResponseBean;
import com.fenvonia.modulepay.bean.JoinPremiumClassBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/** Buying a premium class: the product of a class, then an Alipay or WeChat Pay order for it. */
public interface PayService {

    /**
     * Only the class id is sent.
     */
    @FormUrlEncoded
    @POST("joinPremiumClass.json")
    Observable<JoinPremiumClassBean> joinPremiumClass(@Field("classId") String classId);

    @FormUrlEncoded
    @POST("createOrder.json")
    Observable<CreateOrderResponseBean> createOrder(@Field("productId") String productId,
            @Field("terminalType") String terminalType, @Field("payType") String payType);

    /**
     * Sends the same three fields as createOrder and differs only in path and reply bean.
     */
    @FormUrlEncoded
    @POST("createWxOrder.json")
    Observable<CreateWxOrderResponseBean> createWxOrder(@Field("productId") String productId,
            @Field("terminalType") String terminalType, @Field("payType") String payType);
}
