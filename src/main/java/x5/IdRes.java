/*
 * Gathers eleven view ids from the app's R.id table under static int fields of the same names, for
 * the code in x5. Each field equals its R.id namesake and is set when the class initializes.
 */
package x5;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IdRes {
    public static final int iv_admin_icon = R.id.iv_admin_icon;
    public static final int iv_individual_icon = R.id.iv_individual_icon;
    public static final int pb_load_more = R.id.pb_load_more;
    public static final int rl_unfinished = R.id.rl_unfinished;
    public static final int tv_admin = R.id.tv_admin;
    public static final int tv_individual_name = R.id.tv_individual_name;
    public static final int tv_load_more = R.id.tv_load_more;
    public static final int tv_manager = R.id.tv_manager;
    public static final int tv_phone = R.id.tv_phone;
    public static final int tv_unfinished = R.id.tv_unfinished;
    public static final int tv_unfinished_class = R.id.tv_unfinished_class;
}
