package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class MenuIds {
    public static final int menuHomeworkDetail = R.menu.menu_homework_detail;
    public static final int menu_question_detail = R.menu.menu_question_detail;
    public static final int menu_question_finish = R.menu.menu_question_finish;
    public static final int menu_ranking = R.menu.menu_ranking;
    public static final int menu_ranking_filter = R.menu.menu_ranking_filter;
    public static final int menu_resource = R.menu.menu_resource;
}
