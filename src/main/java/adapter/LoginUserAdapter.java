/*
 * Binds a list of saved login accounts to list rows, one inflated row per account showing its name
 * and avatar, and reports taps on each row's delete icon through one listener. The list is held by
 * reference, so a caller that drops an account in onDeleteClick must remove it from that same list
 * and then call notifyDataSetChanged before the rows change.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.bean.ULoginListBean;
import com.fenvonia.learningclanmsaq.R;

import java.util.List;

/** The saved accounts under the login name field: avatar, name and a delete button per row. */
public class LoginUserAdapter extends BaseAdapter {

    /** Called with the row whose delete button was tapped. */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    private final Context context;
    /**
     * Kept as passed in, not copied; null is allowed and counts as empty in getCount.
     */
    private final List<ULoginListBean.ULoginBean> users;
    /**
     * Null until setOnDeleteClickListener is called; delete taps before that do nothing.
     */
    private OnDeleteClickListener onDeleteClickListener;

    public LoginUserAdapter(Context context, List<ULoginListBean.ULoginBean> users) {
        this.context = context;
        this.users = users;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        onDeleteClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so getView and getItem are never reached for it; a list of 3
        // gives positions 0 to 2.
        return users == null ? 0 : users.size();
    }

    @Override
    public ULoginListBean.ULoginBean getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids shift when an earlier account is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list view offers one, so every view below is set again
        // for the current account.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.login_item_user, parent, false);
        ULoginListBean.ULoginBean user = users.get(position);
        ((TextView) view.findViewById(R.id.tv_login_user_name)).setText(user.getuUserName());
        // The placeholder shows until the image loads, and also stays if the URL is null.
        Glide.with(context).load(user.getuMemberImageUrl())
                .apply(new RequestOptions().placeholder(R.mipmap._ic_default_head).centerCrop())
                .into((ImageView) view.findViewById(R.id.iv_login_user_head));
        // The listener is set again on each bind so it captures this call's position; a recycled
        // row would otherwise keep reporting the row it showed before.
        view.findViewById(R.id.iv_login_user_delete).setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDeleteClick(position);
            }
        });
        return view;
    }
}
