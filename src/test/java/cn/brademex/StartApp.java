/*
 * Walks through both tabs of ActivityMain and writes their visible texts to standard output
 * without asserting anything. The single test stores a user name and phone, builds the activity,
 * waits for the recharge list to fill and prints it. It then switches to the me tab and waits
 * until the balance text has settled before printing again. tab finds whichever fragment fills the
 * content layout, and collect walks that fragment's views depth-first.
 */
package cn.brademex;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.king.R;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.fragments.FragmentUser;
import cn.brademex.ui.utils.PreferencesTools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine: runs the stub API server, launches ActivityMain as a signed-in
 * user and prints what the recharge tab and then the me tab show. Run it with the README's start
 * command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final AppTestSupport api = new AppTestSupport();

    @Test
    public void start() throws Exception {
        PreferencesTools.getInstance().setPreferenceStringValue(PreferencesTools.PREF_USERNAME, "王小明");
        PreferencesTools.getInstance().setPreferenceStringValue(PreferencesTools.PREF_PHONE_NUMBER, "13800138000");
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        RecyclerView list = main.findViewById(R.id.xlist);
        AppTestSupport.await(() -> list.getChildCount() > 0);
        print("充值", tab(main));
        main.findViewById(R.id.tv_tab_user).performClick();
        // The regex matches an empty text, or the querying text followed by any three characters,
        // since the dots are wildcards. Waiting until neither matches means a balance answer has
        // been written into tv_price.
        AppTestSupport.await(() -> tab(main) instanceof FragmentUser
                && !((TextView) tab(main).getView().findViewById(R.id.tv_price)).getText().toString().matches("|正在查询..."));
        print("我的", tab(main));
    }

    private static Fragment tab(ActivityMain main) {
        return main.getFragmentManager().findFragmentById(R.id.layout_content);
    }

    private static void print(String name, Fragment tab) {
        StringBuilder texts = new StringBuilder();
        collect(tab.getView(), texts);
        System.out.println("== " + name + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Returning here for a hidden view also skips all of its children, and both INVISIBLE and
        // GONE views are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty TextViews are written, each on its own indented line under the tab name.
        // Buttons and other TextView subclasses are included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
