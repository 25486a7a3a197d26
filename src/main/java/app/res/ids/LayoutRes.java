/*
 * Constants that copy R.layout ids for the class, search, member and vote screens and their list
 * items. Each one equals the R value of the same resource.
 */
package app.res.ids;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutRes {
    public static final int activity_class_detail = R.layout.activity_class_detail;
    public static final int activity_people_in_class = R.layout.activity_people_in_class;
    public static final int activity_search_class = R.layout.activity_search_class;
    public static final int activity_vote = R.layout.activity_vote;
    /**
     * The camel-case names map to snake_case layout files, for example footLoadMoreLayout is
     * R.layout.foot_load_more_layout.
     */
    public static final int footLoadMoreLayout = R.layout.foot_load_more_layout;
    public static final int fragment_class = R.layout.fragment_class;
    public static final int fragment_class_wrap = R.layout.fragment_class_wrap;
    public static final int item_class = R.layout.item_class;
    public static final int item_hw_label = R.layout.item_hw_label;
    public static final int loadMoreFooter = R.layout.load_more_footer;
    public static final int personItemLayout = R.layout.person_item_layout;
    public static final int searchClassItemLayout = R.layout.search_class_item_layout;
    public static final int voteItem = R.layout.vote_item;
}
