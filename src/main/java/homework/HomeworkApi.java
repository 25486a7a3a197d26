package homework;

import com.fenvonia.modulemain.bean.ListGatherRefClassBean;
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/** The class and subject choices of the homework filter drawer. */
public interface HomeworkApi {

    @POST("listGatherRefClass.json")
    Observable<ListGatherRefClassBean> listGatherRefClass(@Body Object body);

    @POST("listGatherRefSubject.json")
    Observable<ListGatherRefSubjectBean> listGatherRefSubject(@Body Object body);
}
