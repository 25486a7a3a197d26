/*
 * Declares the class tab's requests as Retrofit POSTs, each returning an RxJava Observable. The
 * vote, authority and label calls post a type named FormEntity and read back a type named Entity
 * from the bean package, so the FormEntity is the request and the Entity the reply. Only
 * joinPremiumClass sends its value in the URL query instead of a body.
 */
package api;

import com.fenvonia.moduleclass.bean.ApplyJoinClassBean;
import com.fenvonia.moduleclass.bean.ClassBean;
import com.fenvonia.moduleclass.bean.JoinPremiumClassBean;
import com.fenvonia.moduleclass.bean.ListClassMemberManageBean;
import com.fenvonia.moduleclass.bean.PostVoteEntity;
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;
import com.fenvonia.moduleclass.bean.SearchInfoLinkLabelEntity;
import com.fenvonia.moduleclass.bean.SearchVoteEntity;
import com.fenvonia.moduleclass.bean.SelectAuthorityEntity;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.bean.SelectSingleVoteEntity;
import com.fenvonia.moduleclass.entity.ApplyJoinClassEntity;
import com.fenvonia.moduleclass.entity.AuthorityFormEntity;
import com.fenvonia.moduleclass.entity.ListClassEntity;
import com.fenvonia.moduleclass.entity.ListClassMemberManageEntity;
import com.fenvonia.moduleclass.entity.PostVoteFormEntity;
import com.fenvonia.moduleclass.entity.SearchClassForJoinEntity;
import com.fenvonia.moduleclass.entity.SearchInfoLinkLabelFormEntity;
import com.fenvonia.moduleclass.entity.SearchVoteFormEntity;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;
import com.fenvonia.moduleclass.entity.SelectSingleVoteFormEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The class tab's calls: classes, a class's detail and members, joining, and class votes.
 */
public interface VoteApi {
    /**
     * The listClass.json path again, here with the class module's own entity and bean types.
     */
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);

    @POST("selectClassDetail.json")
    Observable<SelectClassDetailBean> selectClassDetail(@Body SelectClassDetailEntity entity);

    /**
     * classId goes in the query string; PayService's joinPremiumClass sends it as a form field and
     * returns a different JoinPremiumClassBean type.
     */
    @POST("joinPremiumClass.json")
    Observable<JoinPremiumClassBean> joinPremiumClass(@Query("classId") String classId);

    @POST("listMembers.json")
    Observable<ListClassMemberManageBean> listMembers(@Body ListClassMemberManageEntity entity);

    @POST("searchClass.json")
    Observable<SearchClassForJoinBean> searchClass(@Body SearchClassForJoinEntity entity);

    @POST("applyJoinClass.json")
    Observable<ApplyJoinClassBean> applyJoinClass(@Body ApplyJoinClassEntity entity);

    /**
     * Returns SearchVoteEntity, the reply type, though it is named like a request.
     */
    @POST("searchVote.json")
    Observable<SearchVoteEntity> searchVote(@Body SearchVoteFormEntity entity);

    @POST("selectAuthority.json")
    Observable<SelectAuthorityEntity> selectAuthority(@Body AuthorityFormEntity entity);

    @POST("selectSingleVote.json")
    Observable<SelectSingleVoteEntity> selectSingleVote(@Body SelectSingleVoteFormEntity entity);

    /**
     * The vote is posted as a PostVoteFormEntity and the answer read as PostVoteEntity.
     */
    @POST("postVote.json")
    Observable<PostVoteEntity> postVote(@Body PostVoteFormEntity entity);

    @POST("searchInfoLinkLabel.json")
    Observable<SearchInfoLinkLabelEntity> searchInfoLinkLabel(@Body SearchInfoLinkLabelFormEntity entity);
}
