/*
 * Shows one announcement, identified by the "id" extra. onCreate sends a single fetch, and its
 * response fills the title, sender, formatted time, content, two id counts and a four-column photo
 * grid. The "isSender" extra decides whether the id-count section and the delete menu appear; a
 * successful delete closes the screen. Responses with no announcement, or with a read status that
 * is missing or "0", are passed on to other screens through SharedHolder events. The counts keep
 * their parsed id lists, so tapping a count opens the matching list screen, but only when that
 * list is non-empty.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AnnouncementApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulemessage.adapter.ShowPhotoAdapter;
import com.fenvonia.modulemessage.bean.GetAnnouncementBean;
import com.fenvonia.modulemessage.entity.GetAnnouncementEntity;

import app.shared.SharedHolder;

import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import messageevent.AnnouncementChangedEvent;
import messageevent.AnnouncementDeletedEvent;

import rx.Subscription;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class GetAnnouncementActivity extends BaseActivity {
    @BindView(R.id.tb_get_announcement)
    Toolbar tbGetAnnouncement;
    @BindView(R.id.tv_announcement_title)
    TextView tvAnnouncementTitle;
    @BindView(R.id.tv_announcement_sender)
    TextView tvAnnouncementSender;
    @BindView(R.id.tv_announcement_create_time)
    TextView tvAnnouncementCreateTime;
    @BindView(R.id.tv_announcement_content)
    TextView tvAnnouncementContent;
    @BindView(R.id.rv_announcement)
    RecyclerView rvAnnouncement;
    @BindView(R.id.tv_admin_id_list)
    TextView tvAdminIdList;
    @BindView(R.id.tv_unit_id_list)
    TextView tvUnitIdList;
    @BindView(R.id.ll_is_sender)
    LinearLayout llIsSender;

    private AnnouncementApi apiService;
    private ShowPhotoAdapter photoAdapter;
    private String announcementId;
    /**
     * Read once from the intent, false when absent; it controls the sender section, the delete
     * menu and the deleted event.
     */
    private boolean isSender;
    private GridLayoutManager gridLayoutManager;
    /**
     * Both lists start empty, so the count taps do nothing until the response supplies ids. They
     * are always ArrayList instances, which the casts in the click handlers rely on.
     */
    private List<String> adminIdList = new ArrayList<>();
    private List<String> unitIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_announcement);
        ButterKnife.bind(this);
        announcementId = getIntent().getStringExtra("id");
        isSender = getIntent().getBooleanExtra("isSender", false);

        tbGetAnnouncement.setTitle("查看公告");
        setSupportActionBar(tbGetAnnouncement);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        apiService = HttpMethod.getInstance(this).create(AnnouncementApi.class);

        if (isSender) {
            llIsSender.setVisibility(View.VISIBLE);
        } else {
            llIsSender.setVisibility(View.GONE);
        }

        // Four photos per row.
        gridLayoutManager = new GridLayoutManager(this, 4);
        rvAnnouncement.setLayoutManager(gridLayoutManager);
        photoAdapter = new ShowPhotoAdapter(this);
        rvAnnouncement.setAdapter(photoAdapter);

        loadAnnouncement(buildAnnouncementEntity());
    }

    /**
     * Deletes the announcement named by the intent's id. Result "00" closes the screen, any other
     * code shows the server's message, and a failed request shows a failure toast.
     */
    private void deleteAnnouncement() {
        Subscription subscription = apiService.deleteAnnouncement(announcementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("删除失败");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("删除成功");
                            // finish only schedules the close, so the event below is still posted
                            // for senders.
                            GetAnnouncementActivity.this.finish();
                            if (isSender) {
                                SharedHolder.getInstance().post(new AnnouncementDeletedEvent());
                            }
                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only senders get the delete item.
        if (isSender) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.menu_delete, menu);
        }
        return true;
    }

    /**
     * Fills the screen from the fetched announcement; a result code other than "00" changes
     * nothing on screen.
     */
    private void loadAnnouncement(GetAnnouncementEntity getAnnouncementEntity) {
        Subscription subscription =
                apiService.getAnnouncement(getAnnouncementEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<GetAnnouncementBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showShortToast("公告加载失败");
                            }

                            @Override
                            public void onNext(GetAnnouncementBean getAnnouncementBean) {
                                if ("00".equals(getAnnouncementBean.getResultCd())) {
                                    GetAnnouncementBean.AnnouncementVoBean announcementVo = getAnnouncementBean.getAnnouncementVo();
                                    // A "00" response without an announcement is handled as
                                    // deleted. AnnouncementChangedEvent is posted and the screen
                                    // closes before any view is filled.
                                    if (null == announcementVo) {
                                        ToastUtil.showLongToast("该公告已被删除");
                                        SharedHolder.getInstance().post(new AnnouncementChangedEvent());
                                        finish();
                                        return;
                                    }
                                    // A read status that is missing, the text "null" or "0" posts
                                    // both a change event and a refresh event before the fields
                                    // are filled; any other status posts nothing.
                                    if (null == announcementVo.getReadStatus() || "null".equals(announcementVo.getReadStatus())
                                            || "0".equals(announcementVo.getReadStatus())) {
                                        SharedHolder.getInstance().post(new AnnouncementChangedEvent());
                                        SharedHolder.getInstance().post(new RefreshEvent());
                                    }
                                    tvAnnouncementTitle.setText(announcementVo.getTitle());
                                    tvAnnouncementSender.setText("发送人：" + announcementVo.getSender());
                                    // createTime must be a numeric string holding a long value,
                                    // which TimeUtil.getShortTime formats.
                                    tvAnnouncementCreateTime.setText("时间：" + TimeUtil.getShortTime(Long.parseLong(announcementVo.getCreateTime())));
                                    tvAnnouncementContent.setText(announcementVo.getContent());
                                    // A missing or "null" admin id list leaves the count text
                                    // untouched. An empty string or ",," shows zero without
                                    // parsing, because splitting the empty inner text would give
                                    // one empty id and a count of 1.
                                    if (null == announcementVo.getAdminIdList() || "null".equals(announcementVo.getAdminIdList())) {
                                    } else {
                                        String adminIdText = announcementVo.getAdminIdList();
                                        if (adminIdText.isEmpty() || ",,".equals(adminIdText)) {
                                            tvAdminIdList.setText("已选监管所：0");
                                        } else {
                                            adminIdList = new ArrayList<>();
                                            // Ids are wrapped in leading and trailing commas
                                            String[] adminIds = adminIdText.substring(1, adminIdText.length() - 1).split(",");
                                            for (String adminId : adminIds) {
                                                adminIdList.add(adminId);
                                            }
                                            // For ",a,b," the inner text is "a,b", so the split
                                            // gives two ids and the count reads 2.
                                            tvAdminIdList.setText("已选监管所：" + adminIdList.size());
                                        }
                                    }
                                    if (null == announcementVo.getUnitIdList() || "null".equals(announcementVo.getUnitIdList())) {
                                    } else {
                                        String unitIdText = announcementVo.getUnitIdList();
                                        if (unitIdText.isEmpty() || ",,".equals(unitIdText)) {
                                            tvUnitIdList.setText("已选单位：0");
                                        } else {
                                            // Unit ids use the same comma-wrapped form and the
                                            // same empty cases as the admin ids.
                                            unitIdList = new ArrayList<>();
                                            for (String unitId : unitIdText.substring(1, unitIdText.length() - 1).split(",")) {
                                                unitIdList.add(unitId);
                                            }
                                            tvUnitIdList.setText("已选单位：" + unitIdList.size());
                                        }
                                    }
                                    // Photos are set only when the response has an image id list.
                                    if (null != announcementVo.getImageIdList()) {
                                        photoAdapter.setPhotos(announcementVo.getImageIdList());
                                    }
                                }
                            }
                        });
        compositeSubscription.add(subscription);
    }

    private GetAnnouncementEntity buildAnnouncementEntity() {
        GetAnnouncementEntity getAnnouncementEntity = new GetAnnouncementEntity();
        getAnnouncementEntity.setId(announcementId);
        return getAnnouncementEntity;
    }

    @OnClick(R.id.tv_admin_id_list)
    public void onTvAdminIdListClicked() {
        // Opens the admin id list only when the last response parsed at least one id; the cast
        // holds because adminIdList is always an ArrayList.
        if (!adminIdList.isEmpty()) {
            Intent intent = new Intent(this, ShowSelectedAdminIdActivity.class);
            intent.putStringArrayListExtra("adminIdList", (ArrayList<String>) adminIdList);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The delete item sends the request at once; other items fall through to the superclass.
        if (itemId == R.id.menu_delete) {
            deleteAnnouncement();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_unit_id_list)
    public void onTvUnitIdListClicked() {
        // Same rule as for the admin list: nothing opens until at least one unit id has been
        // parsed.
        if (!unitIdList.isEmpty()) {
            Intent intent = new Intent(this, ShowSelectedUnitIdActivity.class);
            intent.putStringArrayListExtra("unitIdList", (ArrayList<String>) unitIdList);
            startActivity(intent);
        }
    }
}
