package homework.api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.modulemain.bean.ListGatherRefClassBean;
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.CountLearningBean;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;
import com.fenvonia.modulehomework.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulehomework.bean.ListClassForLearningBean;
import com.fenvonia.modulehomework.bean.ListCollectedGathersBean;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.bean.ListGatherRefBean;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.bean.ListMemberLearningTaskBean;
import com.fenvonia.modulehomework.bean.ListRecommendTeachingRefBean;
import com.fenvonia.modulehomework.bean.ListTeachingRefBean;
import com.fenvonia.modulehomework.bean.ListTrainItemBean;
import com.fenvonia.modulehomework.bean.ListUnfinishedGatherAndTeachingRefBean;
import com.fenvonia.modulehomework.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.bean.UploadFileLocalBean;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.GetExamV2Entity;
import com.fenvonia.modulehomework.entity.ListClassForLearningEntity;
import com.fenvonia.modulehomework.entity.ListCollectedGatherEntity;
import com.fenvonia.modulehomework.entity.ListExamItemResultV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemV2Entity;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.fenvonia.modulehomework.entity.ListGatherRefEntity;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;
import com.fenvonia.modulehomework.entity.ListMemberLearningTaskEntity;
import com.fenvonia.modulehomework.entity.ListTrainItemEntity;
import com.fenvonia.modulehomework.entity.ListUnfinishedGatherAndTeachingRefByClassIdEntity;
import com.fenvonia.modulehomework.entity.ListUnfinishedGatherAndTeachingRefEntity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.entity.SelectMyHomeworkDetailEntity;
import com.fenvonia.modulehomework.entity.SelectSingleHomeworkItemEntity;
import com.fenvonia.modulehomework.entity.StartExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * homework模块 接口
 */
public interface HomeworkApi {
    /**
     * 插入答卷结果
     */
    @POST("answerHomeworkItemV2.json")
    Observable<AnswerHomeworkItemV2Bean> answerHomeworkItemV2(@Body AnswerHomeworkItemV2Entity entity);

    /**
     * 根据归集独立id查询班级的参考资料
     *
     * @param teachingGatherId 归集独立id
     * @param classId          班级id
     * @return 班级相关参考资料
     */
    @FormUrlEncoded
    @POST("listTeachingRef_Q.json")
    Observable<ListTeachingRefBean> listTeachingRef(@Field("teachingGatherId") String teachingGatherId,
                                                    @Field("classId") String classId);

    /**
     * 根据作业id查看题库明细
     * @param entity 作业id
     * @return 试题明细
     */
    @POST("selectItemPoolDetailByHomeworkId.json")
    Observable<SelectItemPoolDetailByHomeworkIdBean> selectItemPoolDetailByHomeworkId(
            @Body SelectItemPoolDetailByHomeworkIdEntity entity);

    /**
     * 上传文件
     *
     * @param file 文件
     * @return 上传结果
     */
    @POST("uploadFileLocal.json")
    Observable<UploadFileLocalBean> uploadFileLocal(@Body MultipartBody file);

    /**
     * 根据归集独立Id查看归集独立信息
     *
     * @param teachingGatherId 归集独立id
     * @return 归集独立信息
     */
    @FormUrlEncoded
    @POST("getTeachingGatherInfo.json")
    Observable<GetTeachingGatherInfoBean> getTeachingGatherInfo(@Field("teachingGatherId") String teachingGatherId);

    /**
     * 查询用于学习的班级
     */
    @POST("listClassForLearning.json")
    Observable<ListClassForLearningBean> listClassForLearning(@Body ListClassForLearningEntity entity);

    /**
     * 提交项目答卷
     */
    @POST("submitExamItemV2.json")
    Observable<ResultBean> submitExamItemV2(@Body SubmitExamItemV2Entity entity);

    /**
     * 查询培训题目
     */
    @POST("listTrainItem.json")
    Observable<ListTrainItemBean> listTrainItem(@Body ListTrainItemEntity entity);

    /**
     * 查询已完成的单个作业题目
     */
    @POST("selectSingleHomeworkItemFinished.json")
    Observable<SelectSingleHomeworkItemFinishedBean> selectSingleHomeworkItemFinished(
            @Body SelectSingleHomeworkItemEntity entity);

    /**
     * 查看考试题目的答题结果
     */
    @POST("listExamItemResultV2.json")
    Observable<ListExamItemResultV2Bean> listExamItemResultV2(@Body ListExamItemResultV2Entity entity);

    /**
     * 查看人员学习任务
     */
    @POST("listMemberLearningTaskV2.json")
    Observable<ListMemberLearningTaskBean> listMemberLearningTaskV2(@Body ListMemberLearningTaskEntity entity);

    /**
     * 查询人员考培项目
     */
    @POST("listExamV2.json")
    Observable<ListExamV2Bean> listExamV2(@Body ListExamV2Entity entity);

    /**
     * 查询系统推荐参考资料
     */
    @POST("listRecommendTeachingRef.json")
    Observable<ListRecommendTeachingRefBean> listRecommendTeachingRef(@Body Object entity);

    /**
     * 根据项目id查看项目的考试信息
     */
    @POST("getExamV2.json")
    Observable<GetExamV2Bean> getExamV2(@Body GetExamV2Entity entity);

    /**
     * 提交项目答卷
     */
    @POST("answerExamItemV2.json")
    Observable<ResultBean> answerExamItemV2(@Body AnswerExamItemV2Entity entity);

    /**
     * 根据项目id查看试卷的题目信息
     */
    @POST("listExamItemV2.json")
    Observable<ListExamItemV2Bean> listExamItemV2(@Body ListExamItemV2Entity entity);

    /**
     * 查看待完成的归集独立
     */
    @POST("listUnfinishedGatherAndTeachingRef.json")
    Observable<ListUnfinishedGatherAndTeachingRefBean> listUnfinishedGatherAndTeachingRef(
            @Body ListUnfinishedGatherAndTeachingRefEntity entity);

    /**
     * 提交作业答卷
     */
    @POST("submitHomeworkItem.json")
    Observable<SubmitHomeworkItemBean> submitHomeworkItem(@Body SubmitHomeworkItemEntity entity);

    /**
     * 用户查看自己的作业
     */
    @POST("listHomework.json")
    Observable<ListHomeworkBean> listHomework(@Body ListHomeworkEntity entity);

    /**
     * 开始答卷
     */
    @POST("startExamItemV2.json")
    Observable<ResultBean> startExamItemV2(@Body StartExamItemV2Entity entity);

    /**
     * 查询单个作业题目
     */
    @POST("selectSingleHomeworkItem.json")
    Observable<SelectSingleHomeworkItemBean> selectSingleHomeworkItem(
            @Body SelectSingleHomeworkItemEntity entity);

    /**
     * 根据条件查询归集信息
     */
    @POST("listGatherRef.json")
    Observable<ListGatherRefBean> listGatherRef(@Body ListGatherRefEntity entity);

    /**
     * 查看班级待完成的归集独立
     */
    @POST("listUnfinishedGatherAndTeachingRefByClassId.json")
    Observable<ListUnfinishedGatherAndTeachingRefByClassIdBean> listUnfinishedGatherAndTeachingRefByClassId(
            @Body ListUnfinishedGatherAndTeachingRefByClassIdEntity entity);

    /**
     * 查看归集独立收藏信息
     */
    @POST("listCollectedGather.json")
    Observable<ListCollectedGathersBean> listCollectedGather(@Body ListCollectedGatherEntity entity);

    /**
     * 查询完成的作业答卷记录
     */
    @POST("selectMyHomeworkDetailFinished.json")
    Observable<SelectMyHomeworkDetailBean> selectMyHomeworkDetailFinished(
            @Body SelectMyHomeworkDetailEntity entity);

    /**
     * 个人在线学习活动数量查询
     */
    @POST("countLearning.json")
    Observable<CountLearningBean> countLearning(@Body Object entity);

    /**
     * 提交培训题目的答案
     */
    @FormUrlEncoded
    @POST("answerTrainItem.json")
    Observable<ResultBean> answerTrainItem(@Field("optionNo") String optionNo, @Field("itemId") String itemId);

    /**
     * 查询作业筛选的班级
     */
    @POST("listGatherRefClass.json")
    Observable<ListGatherRefClassBean> listGatherRefClass(@Body Object entity);

    /**
     * 查询作业筛选的科目
     */
    @POST("listGatherRefSubject.json")
    Observable<ListGatherRefSubjectBean> listGatherRefSubject(@Body Object entity);
}
