package updateapi;

import com.fenvonia.moduleupdateapk.bean.SelectAppVersionBean;
import com.fenvonia.moduleupdateapk.entity.SelectAppVersionEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/** The newest version of the app, for the update check. */
public interface UpdateApkService {

    @POST("selectAppVersion.json")
    Observable<SelectAppVersionBean> selectAppVersion(@Body SelectAppVersionEntity entity);
}
