/*
 * View ids for q7's screens, each one the R.id field it copies; the Java names are camelCase,
 * while the resources keep snake_case.
 */
package q7;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class IdRes {
    /**
     * To find a view in a layout, convert the name back: cvPersonalTotalPoints is
     * cv_personal_total_points, and tvAdmiraltyName is tv_admiralty_name.
     */
    public static final int cvPersonalTotalPoints = R.id.cv_personal_total_points;
    public static final int filter = R.id.filter;
    public static final int llAvailableIntegral = R.id.ll_available_integral;
    public static final int rlEnterpriseRanking = R.id.rl_enterprise_ranking;
    public static final int rvEnterpriseRanking = R.id.rv_enterprise_ranking;
    public static final int tbTitle = R.id.tb_title;
    public static final int tvAdmiraltyName = R.id.tv_admiralty_name;
    public static final int tvAvailableIntegralNumber = R.id.tv_available_integral_number;
    public static final int tvRanking = R.id.tv_ranking;
    public static final int tvType = R.id.tv_type;
    public static final int tvTypeTitle = R.id.tv_type_title;
    public static final int tvUnitName = R.id.tv_unit_name;
    public static final int tvValue = R.id.tv_value;
    public static final int tvViewMore = R.id.tv_view_more;
}
