/*
 * Declares the certification and invoice requests as Retrofit methods, each a POST returning an
 * RxJava Observable of its reply bean, resolved against the base URL of the Retrofit instance that
 * creates it. Certification calls read, save and delete a member's certificate, look up or add a
 * unit by licence number, and check or update identity. Invoice calls list records and orders,
 * file a new invoice record, and manage invoice titles and delivery addresses. Titles and
 * addresses follow one pattern: list, add, update by id, delete by id, and set one as default.
 */
package api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleidentify.bean.CheckMemberTransferBean;
import com.fenvonia.moduleidentify.bean.DeleteMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetMemberCertBean;
import com.fenvonia.moduleidentify.bean.GetMemberCertStatusBean;
import com.fenvonia.moduleidentify.bean.GetMemberTransferBean;
import com.fenvonia.moduleidentify.bean.GetMsaUnitRequestBean;
import com.fenvonia.moduleidentify.bean.GetUnitByLicenseNumberBean;
import com.fenvonia.moduleidentify.bean.UploadFileLocalBean;
import com.fenvonia.moduleidentify.entity.AddUnitRequestEntity;
import com.fenvonia.moduleidentify.entity.CheckMemberIdentityEntity;
import com.fenvonia.moduleidentify.entity.DeleteMemberCertEntity;
import com.fenvonia.moduleidentify.entity.SaveMemberCertEntity;
import com.fenvonia.moduleidentify.entity.UpdateMemberIdentityEntity;
import com.fenvonia.moduleinvoice.bean.GetInvoiceRecordByIdBean;
import com.fenvonia.moduleinvoice.bean.GetSelectedInvoiceInfoBean;
import com.fenvonia.moduleinvoice.bean.ListInvoiceInfoBean;
import com.fenvonia.moduleinvoice.bean.ListInvoiceOrderBean;
import com.fenvonia.moduleinvoice.bean.ListInvoiceRecordBean;
import com.fenvonia.moduleinvoice.bean.ListReceivingBean;
import com.fenvonia.moduleinvoice.entity.AddInvoiceRecordEntity;
import com.fenvonia.moduleinvoice.entity.ListInvoiceOrderEntity;
import com.fenvonia.moduleinvoice.entity.ListInvoiceRecordEntity;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit interface of the certification (identify) and invoice screens. Entities go as the JSON
 * body; single strings as form fields (memberRoleId in the query, as IdentifyService has it).
 */
public interface ApiService {

    // ---- identify: certification, unit link, verification
    @POST("getMemberCert.json")
    Observable<GetMemberCertBean> getMemberCert(@Query("memberRoleId") String memberRoleId);

    /**
     * Typed as Object, so any object may be the body; the converter serializes whatever the caller
     * passes, and a null body makes Retrofit throw before sending.
     */
    @POST("getMemberCertStatus.json")
    Observable<GetMemberCertStatusBean> getMemberCertStatus(@Body Object entity);

    @POST("checkMemberTransfer.json")
    Observable<CheckMemberTransferBean> checkMemberTransfer(@Body Object entity);

    @POST("deleteMemberCert.json")
    Observable<DeleteMemberCertBean> deleteMemberCert(@Body DeleteMemberCertEntity entity);

    /**
     * Unlike checkMemberTransfer, this sends the account as a single form field rather than a
     * body.
     */
    @FormUrlEncoded
    @POST("queryMemberTransfer.json")
    Observable<GetMemberTransferBean> queryMemberTransfer(@Field("account") String account);

    /**
     * The multipart body is sent unchanged, so the parts and content type reach the server as the
     * caller built them.
     */
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> uploadFileLocal(@Body MultipartBody body);

    /**
     * Returns the same bean as uploadFileLocal but posts to its own path.
     */
    @POST("uploadFile.json")
    Observable<UploadFileLocalBean> uploadFile(@Body MultipartBody body);

    @POST("saveMemberCert.json")
    Observable<ResultBean> saveMemberCert(@Body SaveMemberCertEntity entity);

    @POST("getMsaUnit.json")
    Observable<GetMsaUnitRequestBean> getMsaUnit(@Body Object entity);

    @FormUrlEncoded
    @POST("getUnitByLicenseNumber.json")
    Observable<GetUnitByLicenseNumberBean> getUnitByLicenseNumber(@Field("licenseNumber") String licenseNumber);

    /**
     * Sends the same licenseNumber field as getUnitByLicenseNumber but gets back only a
     * ResultBean.
     */
    @FormUrlEncoded
    @POST("checkUnitLicense.json")
    Observable<ResultBean> checkUnitLicense(@Field("licenseNumber") String licenseNumber);

    @POST("addUnit.json")
    Observable<ResultBean> addUnit(@Body AddUnitRequestEntity entity);

    /**
     * checkMemberIdentity and updateMemberIdentity each post their own entity type.
     */
    @POST("checkMemberIdentity.json")
    Observable<ResultBean> checkMemberIdentity(@Body CheckMemberIdentityEntity entity);

    @POST("updateMemberIdentity.json")
    Observable<ResultBean> updateMemberIdentity(@Body UpdateMemberIdentityEntity entity);

    // ---- invoice: records, orders, titles, delivery addresses
    @POST("listInvoiceRecords.json")
    Observable<ListInvoiceRecordBean> listInvoiceRecords(@Body ListInvoiceRecordEntity entity);

    /**
     * The id goes as a form field; a null id is omitted from the form, not sent empty.
     */
    @FormUrlEncoded
    @POST("getInvoiceRecordById.json")
    Observable<GetInvoiceRecordByIdBean> getInvoiceRecordById(@Field("id") String id);

    @POST("listInvoiceOrder.json")
    Observable<ListInvoiceOrderBean> listInvoiceOrder(@Body ListInvoiceOrderEntity entity);

    /**
     * Also typed as Object, so the body's shape is left to the caller.
     */
    @POST("getSelectedInvoiceInfo.json")
    Observable<GetSelectedInvoiceInfoBean> getSelectedInvoiceInfo(@Body Object entity);

    @POST("addInvoiceRecord.json")
    Observable<ResultBean> addInvoiceRecord(@Body AddInvoiceRecordEntity entity);

    @POST("listInvoiceHeads.json")
    Observable<ListInvoiceInfoBean> listInvoiceHeads(@Body Object entity);

    /**
     * Adding sends no id; updateInvoiceInfo sends the id first, then the same title and taxpayerId
     * fields.
     */
    @FormUrlEncoded
    @POST("addInvoiceInfo.json")
    Observable<ResultBean> addInvoiceInfo(@Field("title") String title, @Field("taxpayerId") String taxpayerId);

    @FormUrlEncoded
    @POST("updateInvoiceInfo.json")
    Observable<ResultBean> updateInvoiceInfo(@Field("id") String id, @Field("title") String title, @Field("taxpayerId") String taxpayerId);

    @FormUrlEncoded
    @POST("deleteInvoiceInfo.json")
    Observable<ResultBean> deleteInvoiceInfo(@Field("id") String id);

    /**
     * Only the id is sent; the reply is a plain ResultBean.
     */
    @FormUrlEncoded
    @POST("setDefaultInvoiceInfo.json")
    Observable<ResultBean> setDefaultInvoiceInfo(@Field("id") String id);

    @POST("listReceiving.json")
    Observable<ListReceivingBean> listReceiving(@Body Object entity);

    /**
     * Three form fields; updateReceiving sends the same three after an id.
     */
    @FormUrlEncoded
    @POST("addReceiving.json")
    Observable<ResultBean> addReceiving(@Field("name") String name, @Field("phone") String phone, @Field("address") String address);

    @FormUrlEncoded
    @POST("updateReceiving.json")
    Observable<ResultBean> updateReceiving(@Field("id") String id, @Field("name") String name, @Field("phone") String phone, @Field("address") String address);

    @FormUrlEncoded
    @POST("deleteReceiving.json")
    Observable<ResultBean> deleteReceiving(@Field("id") String id);

    /**
     * Only the id is sent, as with setDefaultInvoiceInfo.
     */
    @FormUrlEncoded
    @POST("setDefaultReceiving.json")
    Observable<ResultBean> setDefaultReceiving(@Field("id") String id);
}
