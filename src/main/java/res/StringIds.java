package res;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class StringIds {
    public static final int dialog_title = R.string.dialog_title;
    public static final int homeworkDetailTitle = R.string.homeworkDetailTitle;
    public static final int homeworkInClassTitle = R.string.homeworkInClassTitle;
    public static final int submitSuccess = R.string.submitSuccess;
    public static final int submit_success = R.string.submit_success;
}
