package messageres;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IdRes {
    public static final int item_confirm = R.id.item_confirm;
    public static final int ll_add_admin_id_no_data = R.id.ll_add_admin_id_no_data;
    public static final int ll_select_all_admin = R.id.ll_select_all_admin;
    public static final int rv_search = R.id.rv_search;
    public static final int tb_add_admin_id = R.id.tb_add_admin_id;
    public static final int tv_select_all_admin = R.id.tv_select_all_admin;
}
