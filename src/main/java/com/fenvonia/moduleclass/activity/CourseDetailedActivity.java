/*
 * Shows a course's name, class, update time and image, all from intent extras; the only network
 * use is the Glide image load. The class part is cut from the className extra and shown twice,
 * once underlined as a link. Tapping that link opens ClassDetailActivity with the classId extra.
 * className and updateTime must be non-null, and updateTime must parse as a long.
 */
package com.fenvonia.moduleclass.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.R;

/**
 * 班级Tab-课程详情页
 */

public class CourseDetailedActivity extends AppCompatActivity {
    /**
     * Copied from the intent extras in onCreate; the click handler later reads classId.
     */
    private String updateTime;
    private String classId;
    private String teachingGatherImgId;
    private String className;

    @BindView(R.id.tb_class_detail)
    Toolbar tbClassDetail;
    @BindView(R.id.iv_class_img)
    ImageView ivClassImg;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_pay)
    TextView tvClassPay;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detailed);
        ButterKnife.bind(this);
        tbClassDetail.setTitle("课程详情");
        setSupportActionBar(tbClassDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        classId = getIntent().getStringExtra("classId");
        updateTime = getIntent().getStringExtra("updateTime");
        teachingGatherImgId = getIntent().getStringExtra("teachingGatherImgId");
        className = getIntent().getStringExtra("className");

        tvCourseName.setText(getIntent().getStringExtra("teachingGatherName"));
        // The cut starts after the first 年 and ends after the last 班; for example, "一年级二班" gives
        // indexes 2 and 5, so the result is "级二班". With no 年, the cut starts at 0.
        int nameStart = className.indexOf("年") + 1;
        int nameEnd = className.lastIndexOf("班") + 1;
        // When 班 is missing or comes before the start, the cut runs to the end of the string; when
        // neither character is present, both ends are 0 and the text is empty.
        if (nameEnd < nameStart) {
            nameEnd = className.length();
        }
        tvClassName.setText(className.substring(nameStart, nameEnd));
        tvClassTime.setText(TimeUtil.getShortTime(Long.parseLong(updateTime)));
        tvClassPay.setText(className.substring(nameStart, nameEnd));

        // An empty or null id falls back to bannerRes; otherwise the id is passed to Glide as the
        // model, with logoRes shown while loading and a centre crop.
        if (TextUtils.isEmpty(teachingGatherImgId) || teachingGatherImgId == null) {
            ivClassImg.setImageResource(R.drawable.bannerRes);
        } else {

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.logoRes).centerCrop();
            Glide.with(LCApplication.getContext())
                    .load(teachingGatherImgId)
                    .apply(options)
                    .into(ivClassImg);
        }

        // setFlags replaces every paint flag with underline alone, which drops anti-aliasing, so
        // the next line turns it back on.
        tvClassPay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvClassPay.getPaint().setAntiAlias(true);
    }

    @OnClick(R.id.tv_class_pay)
    public void onTvClassPayClicked() {
        Intent intent = new Intent(this, ClassDetailActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }
}
