/*
 * On start it shows the recharge tab and fetches the app config on a background thread, storing
 * the datas object in AdConfigUtil when status is 1. Each tab swaps a fresh fragment into one
 * container, and a static reference lets other screens reach the live instance.
 */
package cn.brademex.ui;

import android.app.Fragment;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.brademex.king.R;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.fragments.FragmentRecharges;
import cn.brademex.ui.fragments.FragmentUser;
import cn.brademex.utils.GsonTools;

import com.google.gson.JsonObject;
import com.zzsr.mylibrary.dto.ConfigDto;
import com.zzsr.mylibrary.util.ad.AdConfigUtil;

/**
 * The launcher: a recharge tab and a me tab. It also loads the app config that decides which
 * payment methods the order screen offers.
 */
public class ActivityMain extends BaseActivity<ViewDataBinding> {
    /**
     * Set in initView and cleared in onDestroy only if it still points at this activity, so one
     * instance's teardown cannot wipe a newer instance.
     */
    private static ActivityMain instance;
    private CallApiService mCallApiService = new CallApiService();
    private View tvTabRecharge;
    private View tvTabUser;

    public ActivityMain() {
        super(R.layout.activity_main);
    }

    public static ActivityMain getInstance() {
        return instance;
    }

    @Override
    protected void initView() {
        instance = this;
        tvTabRecharge = findViewById(R.id.tv_tab_recharge);
        tvTabUser = findViewById(R.id.tv_tab_user);
        tvTabRecharge.setOnClickListener(v -> selectCongZhiTab());
        tvTabUser.setOnClickListener(v -> selectTab(new FragmentUser(), tvTabUser));
        selectCongZhiTab();
    }

    @Override
    protected void initData() {
        mCallApiService.getConfig(new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String mark, String result) {
                // Runs on the request thread, not the main thread, so nothing here touches views.
                JsonObject jsonObject = GsonTools.fromJson(result, JsonObject.class);
                Integer status = GsonTools.parseJsonNodeAsInt(jsonObject, "status");
                // A missing status, or any status other than 1, leaves the config that was stored
                // before in place.
                if (status != null && status.equals(1)) {
                    JsonObject datasObj = GsonTools.parseJsonNodeAsObject(jsonObject, "datas");
                    // The datas object is written back to JSON text and parsed again to get a
                    // ConfigDto.
                    ConfigDto configDto = GsonTools.fromJson(GsonTools.toJson(datasObj), ConfigDto.class);
                    if (configDto != null) {
                        AdConfigUtil.INSTANCE.setConfigDto(configDto);
                    }
                }
            }

            @Override
            public void apiResponse(String mark, ReturnData result) {

            }
        });
    }

    public void selectCongZhiTab() {
        selectTab(new FragmentRecharges(), tvTabRecharge);
    }

    private void selectTab(Fragment fragment, View tab) {
        // Exactly one tab is marked selected, chosen by comparing the passed view with each tab.
        tvTabRecharge.setSelected(tab == tvTabRecharge);
        tvTabUser.setSelected(tab == tvTabUser);
        // Each tap builds a new fragment, so any state in the replaced one is lost.
        getFragmentManager().beginTransaction().replace(R.id.layout_content, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
