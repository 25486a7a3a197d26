package regulation.api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleregulation.bean.CountUnitBean;
import com.fenvonia.moduleregulation.bean.DeleteMemberCertManageBean;
import com.fenvonia.moduleregulation.bean.GetUnitByIdBean;
import com.fenvonia.moduleregulation.bean.ListAdminBean;
import com.fenvonia.moduleregulation.bean.ListAdminIdBean;
import com.fenvonia.moduleregulation.bean.ListAdminUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListAttentionUnitBean;
import com.fenvonia.moduleregulation.bean.ListGatherAndTeachingRefBean;
import com.fenvonia.moduleregulation.bean.ListMemberBean;
import com.fenvonia.moduleregulation.bean.ListPlatformGatherReturnBean;
import com.fenvonia.moduleregulation.bean.ListUnfinishedMemberBean;
import com.fenvonia.moduleregulation.bean.ListUnitBean;
import com.fenvonia.moduleregulation.bean.ListUnitDynamicBean;
import com.fenvonia.moduleregulation.bean.StatsLearningBean;
import com.fenvonia.moduleregulation.bean.StatsLoginBean;
import com.fenvonia.moduleregulation.bean.StatsMemberTeachingByIdBean;
import com.fenvonia.moduleregulation.bean.StatsTeachingByIdBean;
import com.fenvonia.moduleregulation.entity.CountUnitEntity;
import com.fenvonia.moduleregulation.entity.DeleteMemberCertManageEntity;
import com.fenvonia.moduleregulation.entity.GetUnitByIdEntity;
import com.fenvonia.moduleregulation.entity.ListAdminEntity;
import com.fenvonia.moduleregulation.entity.ListAdminMemberEntity;
import com.fenvonia.moduleregulation.entity.ListAdminUnfinishedMemberEntity;
import com.fenvonia.moduleregulation.entity.ListAttentionUnitEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefAdminEntity;
import com.fenvonia.moduleregulation.entity.ListGatherAndTeachingRefEntity;
import com.fenvonia.moduleregulation.entity.ListMemberEntity;
import com.fenvonia.moduleregulation.entity.ListPlatformGatherEntity;
import com.fenvonia.moduleregulation.entity.ListUnfinishedMemberEntity;
import com.fenvonia.moduleregulation.entity.ListUnitDynamicEntity;
import com.fenvonia.moduleregulation.entity.ListUnitEntity;
import com.fenvonia.moduleregulation.entity.StatsAdminMemberTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsAdminTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsMemberTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.StatsTeachingByIdEntity;
import com.fenvonia.moduleregulation.entity.UpdateAttentionUnitEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * regulation module的接口
 */
public interface RegulationApi {

    /**
     * 根据区县代码查询管理员id
     */
    @POST("listAdminId.json")
    Observable<ListAdminIdBean> listAdminId(@Query("areaCode") String areaCode);

    /**
     * 根据管理员统计人员作业情况
     */
    @POST("statsAdminMemberTeachingById.json")
    Observable<StatsMemberTeachingByIdBean> statsAdminMemberTeachingById(@Body StatsAdminMemberTeachingByIdEntity entity);

    /**
     * 查询单位的成员或团队
     */
    @POST("listUnitMember.json")
    Observable<ListMemberBean> listUnitMember(@Body ListMemberEntity entity);

    /**
     * 查询管理员
     */
    @POST("listAdmin.json")
    Observable<ListAdminBean> listAdmin(@Body ListAdminEntity entity);

    /**
     * 查询关注的单位
     */
    @POST("listAttentionUnit.json")
    Observable<ListAttentionUnitBean> listAttentionUnit(@Body ListAttentionUnitEntity entity);

    /**
     * 查询单位列表
     */
    @POST("listUnit.json")
    Observable<ListUnitBean> listUnit(@Body ListUnitEntity entity);

    /**
     * 查看单位数量
     */
    @POST("countUnit.json")
    Observable<CountUnitBean> countUnit(@Body CountUnitEntity entity);

    /**
     * 根据归集id统计结果
     */
    @POST("statsTeachingById.json")
    Observable<StatsTeachingByIdBean> statsTeachingById(@Body StatsTeachingByIdEntity entity);

    /**
     * 管理员获取归集及参考资料列表
     */
    @POST("listGatherAndTeachingRefAdmin.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRefAdmin(@Body ListGatherAndTeachingRefAdminEntity entity);

    /**
     * 根据id统计时间段内的学习情况
     */
    @POST("statsLearning.json")
    Observable<StatsLearningBean> statsLearning(@Query("id")String id,
                                                @Query("startTime")String startTime,
                                                @Query("endTime")String endTime);

    /**
     * 删除人员证书管理信息
     */
    @POST("deleteMemberCertManage.json")
    Observable<DeleteMemberCertManageBean> deleteMemberCertManage(@Body DeleteMemberCertManageEntity entity);

    /**
     * 根据管理员查询未完成任务人员列表
     */
    @POST("listAdminUnfinishedMember.json")
    Observable<ListAdminUnfinishedMemberBean> listAdminUnfinishedMember(@Body ListAdminUnfinishedMemberEntity entity);

    /**
     * 查询单位动态
     */
    @POST("listUnitDynamic.json")
    Observable<ListUnitDynamicBean> listUnitDynamic(@Body ListUnitDynamicEntity entity);
    /**
     * 查询平台归集
     */
    @POST("listPlatformGather.json")
    Observable<ListPlatformGatherReturnBean> listPlatformGather(@Body ListPlatformGatherEntity entity);

    /**
     * 更新关注的单位
     */
    @POST("updateAttentionUnit.json")
    Observable<ResultBean> updateAttentionUnit(@Body UpdateAttentionUnitEntity entity);

    /**
     * 根据参数，统计人员作业情况
     */
    @POST("statsMemberTeachingById.json")
    Observable<StatsMemberTeachingByIdBean> statsMemberTeachingById(@Body StatsMemberTeachingByIdEntity entity);

    /**
     * 根据id统计时间段内的登录情况
     */
    @POST("statsLogin.json")
    Observable<StatsLoginBean> statsLogin(@Query("id")String id,
                                          @Query("startTime")String startTime,
                                          @Query("endTime")String endTime);

    /**
     * 查询单位内未完成任务的人员
     */
    @POST("listUnitUnfinishedMember.json")
    Observable<ListUnfinishedMemberBean> listUnitUnfinishedMember(@Body ListUnfinishedMemberEntity entity);
    /**
     * 管理员根据条件查询人员或团队
     */
    @POST("listAdminMember.json")
    Observable<ListMemberBean> listAdminMember(@Body ListAdminMemberEntity entity);
    /**
     * 根据归集id统计结果 用于根据管理员查询
     */
    @POST("statsAdminTeachingById.json")
    Observable<StatsTeachingByIdBean> statsAdminTeachingById(@Body StatsAdminTeachingByIdEntity entity);
    /**
     * 根据id查询单位
     */
    @POST("getUnitById.json")
    Observable<GetUnitByIdBean> getUnitById(@Body GetUnitByIdEntity entity);

    /**
     * 获取归集及参考资料列表
     */
    @POST("listGatherAndTeachingRef.json")
    Observable<ListGatherAndTeachingRefBean> listGatherAndTeachingRef(@Body ListGatherAndTeachingRefEntity entity);
}
