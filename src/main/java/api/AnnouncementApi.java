/*
 * Declares the message-centre requests as Retrofit methods, each a POST returning an RxJava
 * Observable of the reply bean named after it. Most methods post a request entity through the
 * configured converter. A few send single ids as URL query parameters instead, and image upload
 * sends a prebuilt multipart body. Some paths are declared under two method names, and each pair
 * sends identical requests, so either name may be called.
 */
package api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemessage.bean.CountNoticeBean;
import com.fenvonia.modulemessage.bean.GetAnnouncementBean;
import com.fenvonia.modulemessage.bean.ListAdminBean;
import com.fenvonia.modulemessage.bean.ListAdminIdBean;
import com.fenvonia.modulemessage.bean.ListAnnouncementBean;
import com.fenvonia.modulemessage.bean.ListNoticeBean;
import com.fenvonia.modulemessage.bean.ListRecentDialogBean;
import com.fenvonia.modulemessage.bean.ListRecentNoticeBean;
import com.fenvonia.modulemessage.bean.ListUnitAnnouncementBean;
import com.fenvonia.modulemessage.bean.ListUnitBean;
import com.fenvonia.modulemessage.bean.ListUnitVoBean;
import com.fenvonia.modulemessage.bean.SelectNoticeDetailBean;
import com.fenvonia.modulemessage.bean.SelectNoticeListBean;
import com.fenvonia.modulemessage.bean.SelectSysNoticeDetailBean;
import com.fenvonia.modulemessage.bean.SelectSysNoticeListBean;
import com.fenvonia.modulemessage.bean.UploadFileListLocalBean;
import com.fenvonia.modulemessage.entity.AddAnnouncementEntity;
import com.fenvonia.modulemessage.entity.DeleteNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.DeleteSysNoticeMemberEntity;
import com.fenvonia.modulemessage.entity.GetAnnouncementEntity;
import com.fenvonia.modulemessage.entity.ListAdminEntity;
import com.fenvonia.modulemessage.entity.ListAnnouncementEntity;
import com.fenvonia.modulemessage.entity.ListNoticeEntity;
import com.fenvonia.modulemessage.entity.ListRecentDialogEntity;
import com.fenvonia.modulemessage.entity.ListRecentNoticeEntity;
import com.fenvonia.modulemessage.entity.ListUnitEntity;
import com.fenvonia.modulemessage.entity.ListUnitVoEntity;
import com.fenvonia.modulemessage.entity.SelectNoticeDetailEntity;
import com.fenvonia.modulemessage.entity.SelectNoticeListEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeDetailEntity;
import com.fenvonia.modulemessage.entity.SelectSysNoticeListEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service of the message centre: group notices, system notices, recent chats and
 * announcements with their recipient offices and units. Paths follow the entity and bean names.
 */
public interface AnnouncementApi {
    /**
     * Both ids go in the URL query string although the method is POST, so the request has no body;
     * a null id is dropped from the URL.
     */
    @POST("countNotice.json")
    Observable<CountNoticeBean> countNotice(@Query("adminId") String adminId, @Query("unitId") String unitId);

    @POST("listRecentNotice.json")
    Observable<ListRecentNoticeBean> listRecentNotice(@Body ListRecentNoticeEntity entity);

    @POST("listNotice.json")
    Observable<ListNoticeBean> listNotice(@Body ListNoticeEntity entity);

    @POST("selectNoticeList.json")
    Observable<SelectNoticeListBean> selectNoticeList(@Body SelectNoticeListEntity entity);

    @POST("selectNoticeDetail.json")
    Observable<SelectNoticeDetailBean> selectNoticeDetail(@Body SelectNoticeDetailEntity entity);

    @POST("deleteNoticeMember.json")
    Observable<ResultBean> deleteNoticeMember(@Body DeleteNoticeMemberEntity entity);

    @POST("selectSysNoticeList.json")
    Observable<SelectSysNoticeListBean> selectSysNoticeList(@Body SelectSysNoticeListEntity entity);

    /**
     * Named differently from its path: this fetches one system notice's detail from
     * selectSysNoticeDetail.
     */
    @POST("selectSysNoticeDetail.json")
    Observable<SelectSysNoticeDetailBean> getSysNoticeDetail(@Body SelectSysNoticeDetailEntity entity);

    @POST("deleteSysNoticeMember.json")
    Observable<ResultBean> deleteSysNoticeMember(@Body DeleteSysNoticeMemberEntity entity);

    @POST("listRecentDialog.json")
    Observable<ListRecentDialogBean> listRecentDialog(@Body ListRecentDialogEntity entity);

    @POST("listAnnouncement.json")
    Observable<ListAnnouncementBean> listAnnouncement(@Body ListAnnouncementEntity entity);

    /**
     * Reuses the ListAnnouncementEntity request type of listAnnouncement but goes to its own path
     * and returns another bean.
     */
    @POST("listUnitAnnouncement.json")
    Observable<ListUnitAnnouncementBean> listUnitAnnouncement(@Body ListAnnouncementEntity entity);

    @POST("getAnnouncement.json")
    Observable<GetAnnouncementBean> getAnnouncement(@Body GetAnnouncementEntity entity);

    /**
     * The id travels as a query parameter, not in a body.
     */
    @POST("deleteAnnouncement.json")
    Observable<ResultBean> deleteAnnouncement(@Query("id") String id);

    /**
     * publish is the method name for the addAnnouncement path.
     */
    @POST("addAnnouncement.json")
    Observable<ResultBean> publish(@Body AddAnnouncementEntity entity);

    /**
     * A MultipartBody is sent as it stands with its own multipart content type and boundary,
     * without passing through the converter; the caller builds the parts.
     */
    @POST("uploadFileListLocal.json")
    Observable<UploadFileListLocalBean> uploadImages(@Body MultipartBody body);

    @POST("listAdminId.json")
    Observable<ListAdminIdBean> listAdminId(@Query("areaCode") String areaCode);

    /**
     * Same path and query parameter as listAdminId, so both names send the same request.
     */
    @POST("listAdminId.json")
    Observable<ListAdminIdBean> getIdInfo(@Query("areaCode") String areaCode);

    @POST("listAdmin.json")
    Observable<ListAdminBean> listAdmin(@Body ListAdminEntity entity);

    /**
     * Same request as listAdmin.
     */
    @POST("listAdmin.json")
    Observable<ListAdminBean> getAdminList(@Body ListAdminEntity entity);

    @POST("listUnit.json")
    Observable<ListUnitBean> listUnit(@Body ListUnitEntity entity);

    /**
     * listSelectedUnits maps to the listUnitVo path and bean.
     */
    @POST("listUnitVo.json")
    Observable<ListUnitVoBean> listSelectedUnits(@Body ListUnitVoEntity entity);
}
