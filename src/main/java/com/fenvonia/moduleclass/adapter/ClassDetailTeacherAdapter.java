/*
 * Fills a RecyclerView with class teachers, using the same row layout and binding as the student
 * list: avatar, name and post name. The row count is capped at three unless the adapter was built
 * with showAll, so only the first three entries are bound in collapsed mode. The holder's views
 * are bound by ButterKnife when the holder is created and read again on every bind.
 */
package com.fenvonia.moduleclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleclass.ResourceIds;
import com.fenvonia.moduleclass.bean.SelectClassPersonDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ClassDetailTeacherAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SelectClassPersonDetailBean.ClassTeacherdataBean> teachers;
    /**
     * Fixed at construction with no setter, so switching between collapsed and full display means
     * building a new adapter.
     */
    private boolean showAll;

    public ClassDetailTeacherAdapter(Context context, List<SelectClassPersonDetailBean.ClassTeacherdataBean> teachers, boolean showAll) {
        this.context = context;
        this.teachers = teachers;
        this.showAll = showAll;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.Layout.item_class_detail_person, parent, false);
        return new ClassDetailPersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassDetailPersonViewHolder viewHolder = (ClassDetailPersonViewHolder) holder;
        RequestOptions options = new RequestOptions();
        options.placeholder(ResourceIds.Drawable.no_img).centerCrop();
        // The query suffix asks the image host for a copy resized to 200 pixels wide; the
        // placeholder shows until it loads or if it fails.
        Glide.with(context).load(teachers.get(position).getMemberImageId() + "?x-oss-process=image/resize,w_200")
                .apply(options)
                .into(viewHolder.civClassDetailPersonIcon);
        viewHolder.tvClassDetailPersonName.setText(teachers.get(position).getMemberName());
        // The else branch clears text left by a recycled row, which would otherwise show the
        // previous teacher's post name.
        if (!TextUtils.isEmpty(teachers.get(position).getPostName())) {
            viewHolder.tvClassDetailPersonId.setText(teachers.get(position).getPostName());
        } else {
            viewHolder.tvClassDetailPersonId.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (teachers == null) return 0;
        // For example, 7 teachers with showAll false give 3 rows and with showAll true give 7,
        // while 2 teachers give 2 either way; a null list gives 0.
        if (teachers.size() <= 3) {
            return teachers.size();
        } else {
            if (showAll) {
                return teachers.size();
            } else {
                return 3;
            }
        }
    }

    public static class ClassDetailPersonViewHolder extends RecyclerView.ViewHolder {

        @BindView(ResourceIds.Id.rl_person)
        RelativeLayout rlPerson;
        @BindView(ResourceIds.Id.civ_class_detail_person_icon)
        CircleImageView civClassDetailPersonIcon;
        @BindView(ResourceIds.Id.tv_class_detail_person_name)
        TextView tvClassDetailPersonName;
        @BindView(ResourceIds.Id.tv_class_detail_person_id)
        TextView tvClassDetailPersonId;

        public ClassDetailPersonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
