/*
 * Each constant equals the R.id field of the same name, so code in l7 can take view ids from this
 * class instead of R.
 */
package l7;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IdRes {
    /**
     * Names match the resource names exactly; an id renamed in a layout must be renamed here too,
     * or R.id lookups here stop compiling.
     */
    public static final int acs_search_regulation = R.id.acs_search_regulation;
    public static final int et_search = R.id.et_search;
    public static final int iv_search_icon = R.id.iv_search_icon;
    public static final int ll_search_regulation_no_data = R.id.ll_search_regulation_no_data;
    public static final int rv_member = R.id.rv_member;
    public static final int rv_unit = R.id.rv_unit;
    public static final int tv_all = R.id.tv_all;
    public static final int tv_cater = R.id.tv_cater;
    public static final int tv_produce = R.id.tv_produce;
    public static final int tv_search = R.id.tv_search;
    public static final int tv_search_btn = R.id.tv_search_btn;
}
