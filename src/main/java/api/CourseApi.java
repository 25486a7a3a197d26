package api;

import com.fenvonia.modulemain.bean.ListGatherRefClassBean;
import com.fenvonia.modulemain.bean.ListGatherRefSubjectBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/** The class and subject choices of the course filter drawer. */
public interface CourseApi {

    @POST("listGatherRefClass.json")
    Observable<ListGatherRefClassBean> getClassFilters(@Body Object body);

    @POST("listGatherRefSubject.json")
    Observable<ListGatherRefSubjectBean> getSubjectFilters(@Body Object body);
}
