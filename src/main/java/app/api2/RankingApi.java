package app.api2;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.yh.learningclan.rankinglist.bean.AddMsaMemberSignBean;
import com.yh.learningclan.rankinglist.bean.DrawScoreBean;
import com.yh.learningclan.rankinglist.bean.GetInviterBean;
import com.yh.learningclan.rankinglist.bean.GetMemberRankBean;
import com.yh.learningclan.rankinglist.bean.GetMsaMemberSignBean;
import com.yh.learningclan.rankinglist.bean.GetRankUpdateTimeBean;
import com.yh.learningclan.rankinglist.bean.GetUnitRankBean;
import com.yh.learningclan.rankinglist.bean.ListAdminBean;
import com.yh.learningclan.rankinglist.bean.ListAdminV2Bean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberRankBean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberScoreDetailBean;
import com.yh.learningclan.rankinglist.bean.ListMsaMemberTaskBean;
import com.yh.learningclan.rankinglist.bean.ListMsaUnitRankBean;
import com.yh.learningclan.rankinglist.bean.SelectMemberInfoBean;
import com.yh.learningclan.rankinglist.entity.GetMemberRankEntity;
import com.yh.learningclan.rankinglist.entity.GetUnitRankEntity;
import com.yh.learningclan.rankinglist.entity.ListAdminEntity;
import com.yh.learningclan.rankinglist.entity.ListAdminV2Entity;
import com.yh.learningclan.rankinglist.entity.ListMsaMemberRankEntity;
import com.yh.learningclan.rankinglist.entity.ListMsaMemberScoreDetailEntity;
import com.yh.learningclan.rankinglist.entity.ListMsaUnitRankEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 排行榜接口
 */

public interface RankingApi {

    /**
     * 获取邀请人信息
     */
    @POST("getInviter.json")
    Observable<GetInviterBean> getInviter(@Body Object object);

    /**
     * 获取打卡信息
     */
    @POST("getMsaMemberSign.json")
    Observable<GetMsaMemberSignBean> getMsaMemberSign(@Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * 社团成员个人排行榜
     */
    @POST("getMemberRank.json")
    Observable<GetMemberRankBean> getMemberRank(@Body GetMemberRankEntity entity);

    /**
     * 成员个人排行榜列表
     */
    @POST("listMsaMemberRank.json")
    Observable<ListMsaMemberRankBean> listMsaMemberRank(@Body ListMsaMemberRankEntity entity);

    /**
     * 获取单位排行榜
     */
    @POST("getUnitRank.json")
    Observable<GetUnitRankBean> getUnitRank(@Body GetUnitRankEntity entity);

    /**
     * 获取排名更新时间
     */
    @POST("getRankUpdateTime.json")
    Observable<GetRankUpdateTimeBean> getRankUpdateTime(@Body Object object);

    /**
     * 获取个人信息
     */
    @POST("selectMemberInfo.json")
    Observable<SelectMemberInfoBean> selectMemberInfo(@Body Object object);


    /**
     * 查询管理员信息列表
     */
    @POST("listAdmin.json")
    Observable<ListAdminBean> listAdmin(@Body ListAdminEntity entity);

    /**
     * 添加邀请人
     */
    @POST("addInviter.json")
    Observable<ResultBean> addInviter(@Query("clanId") String clanId);

    /**
     * 成员积分明细
     */
    @POST("listMsaMemberScoreDetail.json")
    Observable<ListMsaMemberScoreDetailBean> listMsaMemberScoreDetail(@Body ListMsaMemberScoreDetailEntity entity);

    /**
     * 成员任务列表
     */
    @POST("listMsaMemberTask.json")
    Observable<ListMsaMemberTaskBean> listMsaMemberTask(@Body Object object);

    /**
     * 领取任务积分
     */
    @POST("drawScore.json")
    Observable<DrawScoreBean> drawScore(@Query("taskId") String taskId);

    /**
     * 查询管理员信息列表（V2）
     */
    @POST("listAdminV2.json")
    Observable<ListAdminV2Bean> listAdminV2(@Body ListAdminV2Entity entity);

    /**
     * 单位排行榜列表
     */
    @POST("listMsaUnitRank.json")
    Observable<ListMsaUnitRankBean> listMsaUnitRank(@Body ListMsaUnitRankEntity entity);

    /**
     * 成员打卡
     */
    @POST("addMsaMemberSign.json")
    Observable<AddMsaMemberSignBean> addMsaMemberSign(@Body Object object);

}
