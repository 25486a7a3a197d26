/*
 * Shows one free-form homework question and lets the student answer it with text and at most one
 * image. onCreateView reads the question position from the fragment arguments and the homework
 * identifiers from the host activity's intent, then loadItemPool fetches the question and
 * showItemPool fills the views. Whether answering is open is decided by the same
 * status-and-deadline test, which is repeated in onCreateView, showItemPool, the image click
 * handler and setUserVisibleHint. An image goes from the camera (request 51) or the gallery picker
 * (request 121) through UCrop cropping into imagePaths, and uploadImage turns it into a server URL
 * before answerHomeworkItemV2 is called. The submit button chains answer, reload and then a posted
 * SubmitAnswerEvent, while hiding the page silently saves a changed answer and posts a
 * PendingAnswerEvent; imagePaths, answerImageUrl and imageRemoved decide which path runs.
 */
package com.fenvonia.modulehomework.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ImageUtil;
import com.fenvonia.extra.http.ReLoginUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.CommonQuestionImgAdapter;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.bean.UploadFileLocalBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.Subscriber;

import com.bumptech.glide.Glide;

import homework.api.HomeworkApi;

import event.AnswerEvent;
import event.PendingAnswerEvent;
import event.RefreshEvent;
import event.SubmitAnswerEvent;

import app.shared.SharedHolder;
import listener.ItemClickListener;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import pub.devrel.easypermissions.AfterPermissionGranted;
import com.bumptech.glide.request.RequestOptions;

/**
 * 通用题型
 */
public class CommonQuestionFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R2.id.rvCommonQuestionImg)
    RecyclerView rvCommonQuestionImg;
    @BindView(R2.id.tvCommonQuestionType)
    TextView tvCommonQuestionType;
    @BindView(R2.id.tvCommonQuestionCount)
    TextView tvCommonQuestionCount;
    @BindView(R2.id.tvCommonQuestionName)
    TextView tvCommonQuestionName;
    /**
     * Add-image icon; it is visible only while answering is open and no image is chosen or saved,
     * and a click opens the camera/album sheet.
     */
    @BindView(R2.id.ivCommonQuestionSubmitTakePicture)
    CircleImageView ivCommonQuestionSubmitTakePicture;
    /**
     * Hint shown next to the add-image icon; its visibility is toggled together with the icon in
     * every place.
     */
    @BindView(R2.id.tvCommonQuestionTakePictureTip)
    TextView tvCommonQuestionTakePictureTip;
    /**
     * Submit button, hidden in the read-only case and re-shown by showItemPool only while
     * answering is open.
     */
    @BindView(R2.id.tvCommonQuestionSubmit)
    TextView tvCommonQuestionSubmit;
    /**
     * Given a scrolling movement method in onCreateView so a long correct answer can scroll inside
     * its box.
     */
    @BindView(R2.id.tvCommonQuestionRightAnswer)
    MyTextView tvCommonQuestionRightAnswer;
    /**
     * Also scrollable, for long analysis text; filled only after the deadline has passed.
     */
    @BindView(R2.id.tvCommonQuestionAnalysis)
    MyTextView tvCommonQuestionAnalysis;
    /**
     * Sliding panel holding the answer area; both the open and the read-only branch anchor it at
     * 0.6.
     */
    @BindView(R2.id.suplCommonQuestion)
    SlidingUpLayout suplCommonQuestion;
    /**
     * Holds the correct answer and analysis; shown only after finishTime when the question has
     * analysis text.
     */
    @BindView(R2.id.llCommonQuestionAnalysisArea)
    LinearLayout llCommonQuestionAnalysisArea;
    @BindView(R2.id.rlCommonQuestionHead)
    RelativeLayout rlCommonQuestionHead;
    /**
     * Student's text answer; made non-focusable when answering is closed, so saved text still
     * shows but cannot be edited.
     */
    @BindView(R2.id.etCommonQuestionSubmitContent)
    MyEditText etCommonQuestionSubmitContent;
    /**
     * Preview of the chosen or saved answer image; a click opens either the change/remove sheet or
     * a full-size view, depending on whether answering is open.
     */
    @BindView(R2.id.ivCommonQuestionSubmitImg)
    ImageView ivCommonQuestionSubmitImg;
    /**
     * Read-only copy of the student's saved text, filled by showItemPool after the deadline.
     */
    @BindView(R2.id.tvCommonQuestionYourAnswer)
    MyTextView tvCommonQuestionYourAnswer;
    @BindView(R2.id.tvCommonQuestionYourAnswerTitle)
    TextView tvCommonQuestionYourAnswerTitle;
    @BindView(R2.id.rlAnswer)
    RelativeLayout rlAnswer;

    //默认传递参数
    private int questionIndex; //操作的题目，首次从第一道题
    /**
     * Used only for the "current/total" counter label in showItemPool.
     */
    private int questionCount; //题目总数


    /**
     * The string fields below come from the host activity's intent in onCreateView and are copied
     * into every request entity.
     */
    private String homeworkId;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;
    private String studentRoleId;
    /**
     * Compared against "0", "1" and "2"; any other value, including null, makes the question
     * read-only.
     */
    private String status;
    /**
     * Passed to Long.parseLong in every deadline check, so it must hold a number in the same unit
     * as TimeUtil.getCurrentTimeInLong; null or non-numeric text throws.
     */
    private String finishTime;
    /**
     * Feeds the question's own pool images into the horizontal strip.
     */
    private CommonQuestionImgAdapter imgAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Local paths of an image that still has to be uploaded; only index 0 is ever used, and
     * non-empty means a new image is pending. The gallery result replaces the list object and a
     * successful crop reduces it to the cropped path.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Computed once per fragment instance, so every photo taken by this fragment is written to the
     * same file.
     */
    private String cameraImagePath = FileUtil.getCacheDirectory() + "/"
            + System.currentTimeMillis() + ".jpg"; //相机文件路径

    /**
     * Created in onCreateView and used by every request in this fragment.
     */
    private HomeworkApi apiService;//网络请求

    /**
     * Set by showItemPool from the loaded question; buildAnswerEntity reads it, so it is null
     * until the first load succeeds.
     */
    private String itemId;
    /**
     * Server URL of the already-saved answer image, kept without the resize suffix; null means no
     * saved image.
     */
    private String answerImageUrl;//答案图片地址

    /**
     * Last successful question response; when it is non-null as the view is recreated,
     * onCreateView refills the views from it without a request.
     */
    private SelectItemPoolDetailByHomeworkIdBean itemPoolBean;

    /**
     * Lets setUserVisibleHint skip the auto-save when the views are not bound, since the hint can
     * change before onCreateView or after onDestroyView.
     */
    private boolean viewCreated = false;//fragment是否创建完成
    /**
     * Read only in the text-only branch of setUserVisibleHint, where it forces a save even when
     * the text equals the saved text.
     */
    private boolean imageRemoved = false;//图片是否被移除

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_common_question, container, false);

        ButterKnife.bind(this, view);

        tvCommonQuestionRightAnswer.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvCommonQuestionAnalysis.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Retrofit-style service built from the shared HttpMethod instance; every request below
        // goes through it.
        apiService = HttpMethod.getInstance(LCApplication.getContext()).create(HomeworkApi.class);

        //==============获取默认传递参数=================================
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Zero-based position: showItemPool displays questionIndex + 1 and buildItemPoolEntity
            // sends the raw value, so index 0 shows "1/5" for a five-question homework.
            questionIndex = bundle.getInt("currentPage");
            questionCount = bundle.getInt("sizeAllQuestion");
        }
        // These reads assume the host intent carries all seven extras; a missing one leaves the
        // field null.
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        //==============获取默认传递参数=================================

        imgAdapter = new CommonQuestionImgAdapter(getActivity());

        layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal so the question's images sit in one scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCommonQuestionImg.setAdapter(imgAdapter);
        rvCommonQuestionImg.setLayoutManager(layoutManager);

        //加载题目数据、观察者
        if (itemPoolBean == null) {
            // First creation has no cached question, so it is fetched; later recreations reuse
            // itemPoolBean.
            SelectItemPoolDetailByHomeworkIdEntity entity = buildItemPoolEntity();
            loadItemPool(entity);
        } else {
            showItemPool(itemPoolBean);
        }

        //判断是否可在线做题
        if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
            // Answering is open for status "0", "1" or "2" while the current time is before
            // finishTime. For example, status "1" with finishTime still ahead lands here, while
            // status "3" or a passed deadline takes the read-only branch.
            suplCommonQuestion.setState(SlidingUpLayout.PanelState.ANCHORED); //初始默认向上偏移0.6
            suplCommonQuestion.setAnchorPointer(0.6f);
        } else {
            //不可在线做题，只查看答案
            tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
            // In the read-only branch the submission controls are hidden; showItemPool never
            // re-shows them, because it only sets VISIBLE when answering is open.
            tvCommonQuestionSubmit.setVisibility(View.GONE);
            ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);

            suplCommonQuestion.setState(SlidingUpLayout.PanelState.ANCHORED); //初始默认向上偏移0.6

            suplCommonQuestion.setAnchorPointer(0.6f);

            // Both flags are cleared so the keyboard cannot open; the saved answer text set later
            // by showItemPool is still displayed.
            etCommonQuestionSubmitContent.setFocusable(false);
            etCommonQuestionSubmitContent.setFocusableInTouchMode(false);
        }

        // A tap on a pool image opens that holder's image in a full-size dialog; other holder
        // types are ignored and long clicks do nothing.
        rvCommonQuestionImg.addOnItemTouchListener(new ItemClickListener(rvCommonQuestionImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                //点击查看大图
                if (vh instanceof CommonQuestionImgAdapter.CommonQuestionImgViewHolder) {
                    CommonQuestionImgAdapter.CommonQuestionImgViewHolder holder = (CommonQuestionImgAdapter.CommonQuestionImgViewHolder) vh;
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
                    photoViewDialog.setImageView(holder.ivCommonQuestionImg);
                    photoViewDialog.showPhoto();
                    photoViewDialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Set last, so an auto-save in setUserVisibleHint only runs once every view above is bound
        // and configured.
        viewCreated = true;

        // Lets this fragment receive refresh and show-answer menu clicks in onOptionsItemSelected.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so that later visibility changes do not try to read the destroyed views.
        viewCreated = false;
    }

    //答案图片点击事件
    @OnClick(R2.id.ivCommonQuestionSubmitImg)
    void ivCommonQuestionSubmitImgOnclick() {

        // Same open-for-answering test as onCreateView. When open, a sheet offers full-size view,
        // camera, album or removal; otherwise the image is only shown full size.
        if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
            //选择相机，相册，拍照，或移除图片
            final BottomSheetDialog mCameraDialog = new BottomSheetDialog(getActivity());
            View root = android.view.View.inflate(getActivity(), R.layout.bottom_sheet_remove_answer_img,
                    null);
            mCameraDialog.setContentView(root);
            TextView tvCancle = root.findViewById(R.id.tvCommonQuestionSubmitImgCancleSelect);
            TextView tvRemove = root.findViewById(R.id.tvCommonQuestionRemove);
            TextView tvCamera = root.findViewById(R.id.tvSubmitAnswerImgCamera);
            TextView tvSelectFromAlbum = root.findViewById(R.id.tvSubmitAnswerImgSelectFromAlbum);
            // The handler for tvCancle opens the current answer image full size and then closes
            // the sheet.
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
                    photoViewDialog.setImageView(ivCommonQuestionSubmitImg);
                    photoViewDialog.showPhoto();
                    photoViewDialog.show();
                    mCameraDialog.dismiss();
                }
            });

            // Camera and album handlers dismiss the sheet right after starting; the result arrives
            // later in onActivityResult.
            tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraTask();
                    mCameraDialog.dismiss();
                }
            });

            tvSelectFromAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    albumTask();
                    mCameraDialog.dismiss();
                }
            });

            tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing both the pending path and the saved URL sends the next submit or
                    // auto-save down the text-only branch.
                    imagePaths.clear();
                    answerImageUrl = null; //移除图片
                    imageRemoved = true; //避免再次保存问题修改图片地址
                    // Restores the add-image icon and hint so a new image can be chosen.
                    ivCommonQuestionSubmitImg.setVisibility(View.GONE);
                    tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
                    ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
                    mCameraDialog.dismiss();
                }
            });
            mCameraDialog.show();
        } else {
            //显示大图
            PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
            photoViewDialog.setImageView(ivCommonQuestionSubmitImg);
            photoViewDialog.showPhoto();
            photoViewDialog.show();
        }
    }

    //相机点击事件
    @OnClick(R2.id.ivCommonQuestionSubmitTakePicture)
    void ivCommonQuestionSubmitTakePictureOnclick() {
        //选择相机或相册弹窗
        final BottomSheetDialog mCameraDialog = new BottomSheetDialog(getActivity());
        // No open-for-answering check is done here, because the icon that triggers this handler is
        // hidden whenever answering is closed.
        View root = android.view.View.inflate(getActivity(), R.layout.bottom_sheet_submit_answer_img,
                null);
        mCameraDialog.setContentView(root);

        TextView tvCamera = root.findViewById(R.id.tvSubmitAnswerImgCamera);
        TextView tvSelectFromAlbum = root.findViewById(R.id.tvSubmitAnswerImgSelectFromAlbum);

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraTask();
                mCameraDialog.dismiss();
            }
        });

        tvSelectFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    albumTask();
                    mCameraDialog.dismiss();

            }
        });

        mCameraDialog.show();
    }

    //返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles three results in sequence: gallery (121) and camera (51) both lead into UCrop,
        // and the UCrop result fills the preview.
        super.onActivityResult(requestCode, resultCode, intent);


        // Each crop gets a new timestamped file in the app cache, so a crop does not overwrite the
        // source photo at cameraImagePath.
        Uri destinationUri = Uri.fromFile(new File(LCApplication.getContext().getCacheDir(), String.valueOf(System.currentTimeMillis()) + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(false);
        options.setToolbarColor(LCApplication.getContext().getResources().getColor(R.color.bg_main_color));
        options.setStatusBarColor(LCApplication.getContext().getResources().getColor(R.color.res));
        options.setActiveWidgetColor(LCApplication.getContext().getResources().getColor(R.color.bg_main_color));
        // Full quality at crop time; size reduction happens later in uploadImage through
        // ImageUtil.compressImage.
        options.setCompressionQuality(100);

        //从相册选择返回
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            //取消提交图片后可再选图片
            ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
            // The picker returns its selection under "select_result" and replaces imagePaths; only
            // the first path is cropped, and single mode with max 1 limits the selection to one.
            imagePaths = intent.getStringArrayListExtra("select_result");

            UCrop.of(Uri.parse("file://" + this.imagePaths.get(0)), destinationUri)
                    .withOptions(options)
                    .start(getActivity(), this);
        }

        //打开相机返回
        if (requestCode == 51 && resultCode == Activity.RESULT_OK) {
            //取消提交图片后可再选图片
            ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);

            // The camera wrote its photo to cameraImagePath through EXTRA_OUTPUT, so that path is
            // added and cropped.
            this.imagePaths.add(cameraImagePath);

            UCrop.of(Uri.parse("file://" + cameraImagePath), destinationUri)
                    .withOptions(options)
                    .start(getActivity(), this);
        }

        //uCrop裁剪返回
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // UCrop puts the cropped file's URI in the result intent.
            final Uri resultUri = UCrop.getOutput(intent);

            // Leaves exactly the cropped path, so uploadImage sends the cropped file. Example: a
            // gallery pick makes imagePaths hold the picked file, and after cropping it holds only
            // the new cache file.
            imagePaths.clear();
            imagePaths.add(resultUri.getPath());

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.default_head_icon).centerCrop();
            Glide.with(LCApplication.getContext())
                    .load(new File(resultUri.getPath()))
                    .apply(requestOptions)
                    .into(ivCommonQuestionSubmitImg);

            // With an image now chosen, the add-image icon and hint are hidden until the image is
            // removed.
            ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
            tvCommonQuestionTakePictureTip.setVisibility(View.GONE);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch checks only resultCode, so any result carrying UCrop.RESULT_ERROR lands
            // here; the pending path is dropped.
            ToastUtil.showShortToast("\u56fe\u7247\u88c1\u526a\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
            imagePaths.clear();
            // The preview is hidden and the add icon restored only when no saved image exists;
            // otherwise the saved server image stays on screen.
            if (answerImageUrl == null) {
                ivCommonQuestionSubmitImg.setVisibility(View.GONE);
                ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
                tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
            }
        }
    }

    //相机拍照
    @AfterPermissionGranted(100)
    public void cameraTask() {
        // @AfterPermissionGranted(100) re-runs this method once EasyPermissions reports that the
        // request with code 100 was granted.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(LCApplication.getContext(), permissions)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From Android N the camera app needs a content URI from FileProvider, whose authority
            // must match a provider declared in the manifest; older versions take a plain file
            // URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(LCApplication.getContext(),
                    "com.fenvonia.learningclanmsaq.fileProvider", new File(cameraImagePath)) : Uri.fromFile(new File(cameraImagePath)));
            // Handled by the requestCode 51 branch of onActivityResult.
            startActivityForResult(intent, 51);
        } else {
            // Both picture paths request camera and storage together, each under its own request code.
            EasyPermissions.requestPermissions(this, "\u8bf7\u5141\u8bb8\u8c03\u7528\u76f8\u673a\uff0c\u5199\u5165SD\u5361\u6743\u9650", 100, permissions);
        }

    }

    //从相册选择
    @AfterPermissionGranted(101)
    public void albumTask() {

        // Same permission pair as cameraTask; request code 101 ties a grant back to this method
        // through its annotation.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(LCApplication.getContext(), permissions)) {
            // The picker is set up to hide its own camera, allow one image in single mode, and
            // preselect the current pending path.
            Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
            // whether show camera
            intent.putExtra("show_camera", false);
            // max select image amount
            intent.putExtra("max_select_count", 1);
            // select mode
            intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
            // default select images (support array list)
            intent.putStringArrayListExtra("default_list", (ArrayList<String>) imagePaths);
            // Handled by the requestCode 121 branch of onActivityResult.
            startActivityForResult(intent, 121);

        } else {
            EasyPermissions.requestPermissions(this, "\u8bf7\u5141\u8bb8\u8c03\u7528\u76f8\u673a\uff0c\u5199\u5165SD\u5361\u6743\u9650", 101, permissions);
        }
    }

    //底部提交按钮
    @OnClick(R2.id.tvCommonQuestionSubmit)
    void tvCommonQuestionSubmitOnclick() {

        // Trimmed, so text of only spaces counts as empty.
        String content = etCommonQuestionSubmitContent.getText().toString().trim();
        // Nothing to send: no pending image, no saved image and no text. Only a warning is shown
        // and no request is made.
        if (imagePaths.isEmpty() && answerImageUrl == null && TextUtils.isEmpty(content)) {
            SnackBarUtil.show(tvCommonQuestionType, "\u81f3\u5c11\u8bf4\u70b9\u4ec0\u4e48\u5427\uff01", R.color.snackbar_warning);
        } else {
            // Order of precedence: a pending local image is uploaded first (uploadImage then
            // submits with the current text), then a saved image with text, a saved image alone,
            // and finally text alone.
            if (!imagePaths.isEmpty()) {
                //提交并切换到下一题
                uploadImage(imagePaths.get(0), true);
            } else if (answerImageUrl != null && !TextUtils.isEmpty(content)) {
                //提交并切换到下一题
                SubmitAnswerEvent event = new SubmitAnswerEvent();
                // Reuses the saved image URL, so no upload is needed.
                AnswerHomeworkItemV2Entity entity = buildAnswerEntity(content, answerImageUrl);
                event.setEntity(entity);
                event.setQuestionIndex(questionIndex);
                submitAnswerAndPostEvent(event);
            } else if (answerImageUrl != null && TextUtils.isEmpty(content)) {
                //提交并切换到下一题
                SubmitAnswerEvent event = new SubmitAnswerEvent();
                // Passes null rather than an empty string for the text when only the saved image
                // is sent.
                AnswerHomeworkItemV2Entity entity = buildAnswerEntity(null, answerImageUrl);
                event.setEntity(entity);
                event.setQuestionIndex(questionIndex);
                submitAnswerAndPostEvent(event);
            } else if (!TextUtils.isEmpty(content)) {

                SubmitAnswerEvent event = new SubmitAnswerEvent();
                // Text-only answer; the image field is null, which also covers an image removed
                // through the sheet.
                AnswerHomeworkItemV2Entity entity = buildAnswerEntity(content, null);
                event.setEntity(entity);
                event.setQuestionIndex(questionIndex);
                submitAnswerAndPostEvent(event);
            }
        }
    }

    /**
     * Fetches the question for questionIndex. "00" stores and shows it, "91" triggers re-login,
     * and any other code is ignored. Transport errors become a snackbar. The subscription goes
     * into the host's compositeSubscription, so the host must be a BaseActivity.
     */
    private void loadItemPool(SelectItemPoolDetailByHomeworkIdEntity entity) {
        Subscription rxSubscription = apiService.selectItemPoolDetailByHomeworkId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            itemPoolBean = bean;
                            showItemPool(itemPoolBean);

                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvCommonQuestionImg);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(rxSubscription);
    }

    /**
     * Like loadItemPool, but the event is posted only after the refreshed question is shown, so
     * listeners act on updated data; if the reload fails or returns another code, no event is
     * posted.
     */
    private void loadItemPoolAndPostEvent(SelectItemPoolDetailByHomeworkIdEntity entity, SubmitAnswerEvent event) {
        Subscription rxSubscription = apiService.selectItemPoolDetailByHomeworkId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            itemPoolBean = bean;
                            showItemPool(itemPoolBean);
                            // SharedHolder acts as the event bus here; listeners are outside this
                            // file.
                            SharedHolder.getInstance().post(event);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvCommonQuestionImg);
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(rxSubscription);
    }

    /**
     * Auto-save path: on "00" it posts the pending event first and then reloads the question,
     * unlike submitAnswerAndPostEvent, which reloads before posting.
     */
    private void submitAnswer(AnswerHomeworkItemV2Entity entity, PendingAnswerEvent event) {
        Subscription rxSubscription = apiService.answerHomeworkItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            //提交成功，切换页面
                            SharedHolder.getInstance().post(event);

                            //刷新题目（题型、答案更新）
                            SelectItemPoolDetailByHomeworkIdEntity entity = buildItemPoolEntity();
                            loadItemPool(entity);

                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            // Server-side rejection shows the returned error message.
                            SnackBarUtil.show(tvCommonQuestionName, bean.getError_msg(), R.color.snackbar_warning);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvCommonQuestionName);

                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(rxSubscription);
    }

    /**
     * Button path: the answer is sent, then on "00" the question is reloaded, and the
     * SubmitAnswerEvent is posted only after that reload succeeds.
     */
    private void submitAnswerAndPostEvent(SubmitAnswerEvent event) {
        AnswerHomeworkItemV2Entity entity = event.getEntity();
        Subscription rxSubscription = apiService.answerHomeworkItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            //刷新题目，获取题型，显示订正答案
                            SelectItemPoolDetailByHomeworkIdEntity entity = buildItemPoolEntity();
                            loadItemPoolAndPostEvent(entity, event);

                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            SnackBarUtil.show(tvCommonQuestionName, bean.getError_msg(), R.color.snackbar_warning);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tvCommonQuestionName);

                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(rxSubscription);
    }

    /**
     * Item number is the zero-based index as text, for example index 2 becomes "2"; studentRoleId
     * is sent as the member role id.
     */
    private SelectItemPoolDetailByHomeworkIdEntity buildItemPoolEntity() {
        SelectItemPoolDetailByHomeworkIdEntity entity = new SelectItemPoolDetailByHomeworkIdEntity();
        entity.setItemNo(questionIndex + "");
        entity.setHomeworkId(homeworkId);
        entity.setHomeworkClassId(homeworkClassId);
        entity.setMemberRoleId(studentRoleId);
        return entity;
    }

    /**
     * Either content or uri may be null; optionNo is always null in this builder, and itemId comes
     * from the last loaded question.
     */
    private AnswerHomeworkItemV2Entity buildAnswerEntity(String content, String uri) {
        AnswerHomeworkItemV2Entity entity = new AnswerHomeworkItemV2Entity();
        entity.setItemId(itemId); //题目id
        entity.setHomeworkClassId(homeworkClassId);
        entity.setHomeworkId(homeworkId);
        entity.setClassId(classId);
        entity.setHomeworkResultId(homeworkResultId); //作业结果id
        entity.setOptionNo(null);
        entity.setAnswerContent(content);//答案
        entity.setAnswerImage(uri);
        return entity;
    }

    /**
     * Fills every view from a loaded question and sets itemId and, when an image was saved,
     * answerImageUrl; visibility depends on answering being open, on a saved result and on the
     * deadline.
     */
    private void showItemPool(SelectItemPoolDetailByHomeworkIdBean mItemPool) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPool = mItemPool.getItemPoolDetail();

        tvCommonQuestionType.setText(itemPool.getItemTypeName());
        // Example: questionIndex 2 and questionCount 10 show "3/10".
        tvCommonQuestionCount.setText((questionIndex + 1) + "/" + questionCount);
        tvCommonQuestionName.setText(itemPool.getItemContent());
        imgAdapter.setItems(itemPool.getPoolImageList());
        itemId = itemPool.getItemId();

        //判断是否可在线做题
        if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
            // Only shows the controls; when answering is closed they keep the hidden state set in
            // onCreateView.
            tvCommonQuestionTakePictureTip.setVisibility(View.VISIBLE);
            tvCommonQuestionSubmit.setVisibility(View.VISIBLE);
            ivCommonQuestionSubmitTakePicture.setVisibility(View.VISIBLE);
        }

        // A null result means nothing has been saved for this question yet.
        if (itemPool.getHomeworkItemResult() != null) {
            // With no saved text, the editor stays visible only while the deadline has not passed.
            if (TextUtils.isEmpty(itemPool.getHomeworkItemResult().getAnswerContent())) {
                //受试人未作答
                if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime))
                    etCommonQuestionSubmitContent.setVisibility(View.GONE);
                else
                    etCommonQuestionSubmitContent.setVisibility(View.VISIBLE);
            } else {
                //受试人已经作答
                etCommonQuestionSubmitContent.setVisibility(View.VISIBLE);
                // Saved text is placed in the editor so that it can be edited and compared during
                // auto-save.
                etCommonQuestionSubmitContent.setText(itemPool.getHomeworkItemResult().getAnswerContent());
            }

            // A saved image is shown, with a fixed processing query appended to the URL for
            // display only.
            if (!TextUtils.isEmpty(itemPool.getHomeworkItemResult().getAnswerImage())) {
                ivCommonQuestionSubmitImg.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_head_icon).centerCrop();
                Glide.with(LCApplication.getContext())
                        .load(itemPool.getHomeworkItemResult().getAnswerImage() + "?x-oss-process=image/resize,w_640")
                        .apply(options)
                        .into(ivCommonQuestionSubmitImg);
                // The bare URL is kept, and that is what gets resent in answer entities.
                answerImageUrl = itemPool.getHomeworkItemResult().getAnswerImage();
                //已经作答的题目隐藏添加图标
                ivCommonQuestionSubmitTakePicture.setVisibility(View.GONE);
                tvCommonQuestionTakePictureTip.setVisibility(View.GONE);
            } else {
                // answerImageUrl is left as it was here; only the preview is hidden.
                ivCommonQuestionSubmitImg.setVisibility(View.GONE);
            }
        } else {
            //受试人未作答
            etCommonQuestionSubmitContent.setText("");
            // With no saved result, the text box is emptied and the image preview hidden.
            ivCommonQuestionSubmitImg.setVisibility(View.GONE);
        }

        //显示答案，解析
        //题目截至时间小于当前时间
        if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {

            //显示您的答案
            tvCommonQuestionYourAnswerTitle.setVisibility(View.VISIBLE);
            // After the deadline the "your answer" block is shown; its text is set only when saved
            // text exists.
            tvCommonQuestionYourAnswer.setVisibility(View.VISIBLE);
            if (itemPool.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPool.getHomeworkItemResult().getAnswerContent())) {
                tvCommonQuestionYourAnswer.setText(itemPool.getHomeworkItemResult().getAnswerContent());
            }
            // Overrides any VISIBLE set earlier in this method, so the editor is always hidden
            // after the deadline.
            etCommonQuestionSubmitContent.setVisibility(View.GONE);

            // The analysis area depends only on the analysis text; a missing correct answer falls
            // back to a fixed placeholder string.
            if (TextUtils.isEmpty(itemPool.getItemAnalysis())) {
                llCommonQuestionAnalysisArea.setVisibility(View.GONE);
            } else {
                llCommonQuestionAnalysisArea.setVisibility(View.VISIBLE);
                tvCommonQuestionRightAnswer.setText(TextUtils.isEmpty(itemPool.getItemAnswer()) ? "\u65e0" : itemPool.getItemAnswer());
                tvCommonQuestionAnalysis.setText(itemPool.getItemAnalysis());
            }
        } else {
            // Before the deadline the correct answer and analysis stay hidden.
            llCommonQuestionAnalysisArea.setVisibility(View.GONE);
        }
    }

    /**
     * Compresses and uploads one local image, then sends the answer with the returned URL; save
     * selects the button chain (true) or the auto-save chain (false).
     */
    private void uploadImage(final String path, final boolean save) {

        // The activity is captured before the background thread starts and is used later to
        // register the subscription.
        final BaseActivity activity = (BaseActivity) getActivity();
        // Compression runs on a plain background thread; the request itself is observed on the
        // main thread, where the views are updated.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The compressed file, not the original path, is what gets uploaded.
                File file = ImageUtil.compressImage(path, 200);

                // Multipart form with a fixed objectName field and an upload part named after the
                // last path segment, for example "/cache/123.jpg" becomes "123.jpg".
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("objectName", "30")
                        .addFormDataPart("upload", path.substring(path.lastIndexOf("/") + 1), RequestBody.create(MediaType.parse("image/jpeg"), file))
                        .build();

                Subscription rxSubscription = apiService.uploadFileLocal(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new rx.Subscriber<UploadFileLocalBean>() {
                            @Override
                            public void onNext(UploadFileLocalBean bean) {
                                if ("00".equals(bean.getResultCd())) {
                                    if (!TextUtils.isEmpty(bean.getUrl())) {
                                        // The text is read from the editor when the upload
                                        // response arrives, and is not trimmed, unlike the button
                                        // path.
                                        if (save) {
                                            SubmitAnswerEvent event = new SubmitAnswerEvent();
                                            AnswerHomeworkItemV2Entity entity = buildAnswerEntity(etCommonQuestionSubmitContent.getText().toString(), bean.getUrl());
                                            event.setEntity(entity);
                                            event.setQuestionIndex(questionIndex);
                                            submitAnswerAndPostEvent(event);
                                        } else {
                                            PendingAnswerEvent event = new PendingAnswerEvent();
                                            event.setQuestionIndex(questionIndex);
                                            submitAnswer(buildAnswerEntity(etCommonQuestionSubmitContent.getText().toString(), bean.getUrl()), event);
                                        }
                                    } else {
                                        // A success code without a URL is treated as a failed
                                        // upload.
                                        SnackBarUtil.show(tvCommonQuestionType, "\u63d0\u4ea4\u51fa\u9519\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01", R.color.snackbar_error);
                                    }
                                } else if ("91".equals(bean.getResultCd())) {
                                    ReLoginUtil.reLogin();
                                } else {
                                    SnackBarUtil.show(tvCommonQuestionType, "\u63d0\u4ea4\u51fa\u9519\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01", R.color.snackbar_error);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                SnackBarUtil.show(tvCommonQuestionType, "\u63d0\u4ea4\u51fa\u9519\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01", R.color.snackbar_error);
                            }
                        });
                // The subscription is registered from the background thread, after subscribe has
                // already started the request.
                activity.compositeSubscription.add(rxSubscription);
            }
        }).start();
    }

    //菜单点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Refresh only posts a RefreshEvent; a listener outside this file does the reload.
        if (item.getItemId() == R.id.menu_refresh) {
            RefreshEvent event = new RefreshEvent();
            SharedHolder.getInstance().post(event);
            return true;
        } else if (item.getItemId() == R.id.menu_answer) {

            // Requires saved answer text to be non-null; an empty saved string passes this check.
            if (itemPoolBean == null || itemPoolBean.getItemPoolDetail() == null || itemPoolBean.getItemPoolDetail().getHomeworkItemResult() == null
                    || itemPoolBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() == null ) {
                ToastUtil.showShortToast("\u8bf7\u5148\u63d0\u4ea4\u672c\u9898\u7b54\u6848");
            } else {
                AnswerEvent event = new AnswerEvent();
                // Posts the current position and then reloads the question to pick up updated type
                // and answer data.
                event.setPosition(questionIndex);
                SharedHolder.getInstance().post(event);

                //刷新题目（题型、答案更新）
                SelectItemPoolDetailByHomeworkIdEntity entity = buildItemPoolEntity();
                loadItemPool(entity);
            }
        }

        // The show-answer item also reaches this line, returning the default result after
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted methods after
        // a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    //题目切换，调用
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming hidden is treated as leaving the question, and a changed answer is saved
        // without user action.
        super.setUserVisibleHint(isVisibleToUser);

        // Runs only when the page is hidden while its views exist and answering is still open.
        if (!isVisibleToUser && viewCreated) {
            //可在线做题时保存答案
            if (("0".equals(status) || "1".equals(status) || "2".equals(status)) && TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
                // Branches follow the same order as the submit button, but the non-image branches
                // only send when something changed.
                String content = etCommonQuestionSubmitContent.getText().toString().trim();
                if (!imagePaths.isEmpty()) {
                    // Pending paths are cleared at once so the same image is not uploaded again
                    // the next time the page is left.
                    uploadImage(imagePaths.get(0), false);
                    imagePaths.clear();

                } else if (answerImageUrl != null && !TextUtils.isEmpty(content)) {
                    // Sends unless the saved text equals the current text. Example: saved "abc"
                    // and typed "abc" skips the request, while typed "abcd" sends it.
                    if (itemPoolBean == null || itemPoolBean.getItemPoolDetail() == null
                            || itemPoolBean.getItemPoolDetail().getHomeworkItemResult() == null || itemPoolBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() == null
                            || !content.equals(itemPoolBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent())) {
                        PendingAnswerEvent event = new PendingAnswerEvent();
                        event.setQuestionIndex(questionIndex);
                        submitAnswer(buildAnswerEntity(content, answerImageUrl), event);
                    }
                } else if (answerImageUrl != null && TextUtils.isEmpty(content)) {
                    // Here content is empty, so the request is skipped only when the saved text is
                    // also the empty string.
                    if (itemPoolBean == null || itemPoolBean.getItemPoolDetail() == null
                            || itemPoolBean.getItemPoolDetail().getHomeworkItemResult() == null || itemPoolBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() == null
                            || !content.equals(itemPoolBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent())) {
                        PendingAnswerEvent event = new PendingAnswerEvent();
                        event.setQuestionIndex(questionIndex);
                        submitAnswer(buildAnswerEntity(null, answerImageUrl), event);
                    }
                } else if (!TextUtils.isEmpty(content)) {
                    // imageRemoved also forces a send, so removing the image while the text stays
                    // the same still reaches the server.
                    if (itemPoolBean == null || itemPoolBean.getItemPoolDetail() == null
                            || itemPoolBean.getItemPoolDetail().getHomeworkItemResult() == null || itemPoolBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent() == null
                            || !content.equals(itemPoolBean.getItemPoolDetail().getHomeworkItemResult().getAnswerContent()) || imageRemoved) {
                        // Reset before sending so that one removal triggers only one forced save.
                        imageRemoved = false;
                        PendingAnswerEvent event = new PendingAnswerEvent();
                        event.setQuestionIndex(questionIndex);
                        submitAnswer(buildAnswerEntity(content, null), event);
                    }
                }

            }

        }

    }
}
