/*
 * Declares four resource requests as Retrofit POSTs, each returning an RxJava Observable of its
 * bean.
 */
package api;

import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.moduleresource.bean.ClassBean;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListClassEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit interface of the resources tab and search: each method POSTs its entity as the body
 * (paths as SourceService names them).
 */
public interface ResourceApi {

    /**
     * Uses this module's own ListClassEntity and ClassBean, not the login module's types of the
     * same names, though the path is the same listClass.json.
     */
    @POST("listClass.json")
    Observable<ClassBean> listClass(@Body ListClassEntity entity);

    @POST("searchResource.json")
    Observable<SearchResourceBean> searchResource(@Body SearchResourceEntity entity);

    @POST("listResource.json")
    Observable<ListResourceBean> listResource(@Body ListResourceEntity entity);

    /**
     * The reply is typed as the plain ResultBean.
     */
    @POST("downloadResource.json")
    Observable<ResultBean> downloadResource(@Body DownloadResourceEntity entity);
}
