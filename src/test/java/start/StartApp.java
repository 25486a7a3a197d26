/*
 * Builds the login activity from scratch on a first run and prints the visible text of its window
 * before and after the privacy dialog is agreed, asserting the dialog shows and then closes and
 * the login form becomes visible. start() drives the screens, and print() gathers their text
 * through collect(), a depth-first walk of the view tree that lists each shown text in child
 * order.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvonia.learningclanmsaq.R;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.activity.LoginsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/**
 * The README's start command (mvn test -Dtest=StartApp): the backend stand-in on 127.0.0.1, then the app
 * from its launcher on a first run. Prints what the screen shows: the privacy dialog, and once it is
 * agreed, the login form.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        // AppTest's @Before sets this flag to true; setting it back to false makes the activity
        // behave as on a first run, so the privacy dialog appears.
        PreferencesUtils.putPrivacyPolicyBoolean(app(), "isPrivacyPolicy", false);
        System.out.println("backend stand-in: " + server.url());
        // setup() creates, starts and resumes the activity, and the dialog is expected by then, so
        // getLatestDialog() on the next line returns it.
        Activity login = Robolectric.buildActivity(LoginsActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        print("privacy dialog", privacy.getWindow().getDecorView());

        privacy.findViewById(R.id.confirm_button).performClick();
        // Lets the click's posted work and any calls it starts run on the main looper before the
        // dialog and the form are checked.
        settle(200);
        assertTrue(!privacy.isShowing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_login).getVisibility());
        print(login.getClass().getSimpleName() + " (login form)", login.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        System.out.println("=== " + title + " ===");
        for (String line : lines) {
            System.out.println("  " + line);
        }
    }

    private static void collect(View v, List<String> out) {
        // isShown() is false when this view or any ancestor is not visible, so a hidden branch is
        // skipped whole, children included.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            // An empty field prints its hint instead, so a blank field still shows which field it
            // is, wrapped in brackets.
            out.add("[" + (e.length() > 0 ? e.getText() : e.getHint()) + "]");
        } else if (v instanceof TextView && ((TextView) v).length() > 0) {
            // Empty TextViews were left out above; line breaks become spaces so each text stays on
            // one printed line.
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        // For a view that is not a ViewGroup the condition fails at once, so leaves end the
        // recursion.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
