package u4;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class Images {
    public static final int answerRight = R.drawable.answer_right;
    public static final int answerWrong = R.drawable.answer_wrong;
}
