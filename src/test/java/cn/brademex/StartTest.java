/*
 * Checks how ActivityMain starts: the recharge fragment is shown with its tab selected and the ad
 * config loads from the stub server. It also checks that the tabs switch to the me fragment and
 * back through the static instance's selectCongZhiTab.
 */
package cn.brademex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import cn.brademex.king.R;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.fragments.FragmentRecharges;
import cn.brademex.ui.fragments.FragmentUser;

import com.zzsr.mylibrary.util.ad.AdConfigUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final AppTestSupport api = new AppTestSupport();

    @Test
    public void launcherShowsRechargeTabLoadsConfigAndSwitchesBack() throws Exception {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertTrue(content(main) instanceof FragmentRecharges);
        assertTrue(main.findViewById(R.id.tv_tab_recharge).isSelected());
        // The config arrives asynchronously, so the test waits on one flag before it reads the
        // other. Both flags are expected to be 1 in the served config.
        AppTestSupport.await(() -> AdConfigUtil.INSTANCE.getConfigDto().is_show_wxpay_tel() == 1);
        assertEquals(1, AdConfigUtil.INSTANCE.getConfigDto().is_show_alipay_tel());

        main.findViewById(R.id.tv_tab_user).performClick();
        AppTestSupport.await(() -> content(main) instanceof FragmentUser);
        // Goes through the static ActivityMain instance rather than main, so the test relies on
        // getInstance returning the activity built above.
        ActivityMain.getInstance().selectCongZhiTab();
        AppTestSupport.await(() -> content(main) instanceof FragmentRecharges);
        assertTrue(main.findViewById(R.id.tv_tab_recharge).isSelected());
    }

    private static Fragment content(ActivityMain main) {
        return main.getFragmentManager().findFragmentById(R.id.layout_content);
    }
}
