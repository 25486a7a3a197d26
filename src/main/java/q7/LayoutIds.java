package q7;

import com.fenvonia.learningclanmsaq.R;

// Generated resource-id holder: each name is the app resource of that name.
public final class LayoutIds {
    public static final int average_score_ranking = R.layout.average_score_ranking;
    public static final int credits_exchange = R.layout.credits_exchange;
}
