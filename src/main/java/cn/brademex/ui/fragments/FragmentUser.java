/*
 * Shows the user's page: the stored username, the latest notice title, the account balance, and
 * entries that open other screens. Each onResume refreshes the username and calls initData, which
 * fetches the notice and then calls query for the balance once that response has been handled on
 * the UI thread, so the two requests run one after the other. The parsed notice is kept in adItem,
 * which both the notice row listener and the notification entry in onClick read. query also stores
 * a user_type flag through SPUtil, chosen by the shape of the balance response.
 */
package cn.brademex.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.brademex.MainWebviewActivity;
import cn.brademex.king.R;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.ActivityAbout;
import cn.brademex.ui.ActivityMain;
import cn.brademex.ui.ActivityManagement;
import cn.brademex.ui.ActivityNews;
import cn.brademex.ui.ActivityRechargeLogList;
import cn.brademex.ui.ActivityWebProtocol;
import cn.brademex.ui.base.MyBaseFragment;
import cn.brademex.ui.models.AdItem;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.zzsr.mylibrary.util.LoadImageUtil;
import com.zzsr.mylibrary.util.user.SPUtil;

/**
 * 个人中心
 */
public class FragmentUser extends MyBaseFragment implements View.OnClickListener {

    private View layout_news;
    private ImageView ivHead;
    private TextView tvNews;
    private TextView tvUserId;
    private TextView tvPrice;
    private CallApiService mCallApiService = new CallApiService();
    /**
     * Null until a news response with status 1 parses; while it is null, onClick's notification
     * case shows a toast instead of opening ActivityNews.
     */
    AdItem adItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user, container, false);
        viewInit(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        tvUserId.setText(PreferencesTools.getInstance().getUsername());
        initData();
    }

    @Override
    protected void viewInit(View view) {
        super.viewInit(view);
        ivHead = view.findViewById(R.id.iv_head);
        tvUserId = view.findViewById(R.id.tv_user_id);
        layout_news = view.findViewById(R.id.layout_news);
        tvNews = view.findViewById(R.id.tv_news);
        tvPrice = view.findViewById(R.id.tv_price);

        view.findViewById(R.id.tv_recharge).setOnClickListener(this);
        view.findViewById(R.id.layout_call_ticket).setOnClickListener(this);
        view.findViewById(R.id.layout_notification).setOnClickListener(this);
        view.findViewById(R.id.layout_help).setOnClickListener(this);
        view.findViewById(R.id.layout_kefu).setOnClickListener(this);
        view.findViewById(R.id.layout_management).setOnClickListener(this);
        view.findViewById(R.id.layout_privacy).setOnClickListener(this);
        view.findViewById(R.id.layout_about).setOnClickListener(this);
        LoadImageUtil.loadImageUrl(ivHead, R.mipmap.ic_launcher_phone, 99.0F);
    }

    private void initData() {
        mCallApiService.doGet(ApiConfig.getNewsUrl(), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String mark, String result) {
                // Parsing and view updates both happen inside this UI-thread runnable.
                FragmentUser.this.getAttachedActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JsonObject jsonObject = GsonTools.fromJson(result, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(jsonObject, "status");
                        if (status != null && status.equals(1)) {
                            JsonObject datasObj = GsonTools.parseJsonNodeAsObject(jsonObject, "datas");
                            adItem = GsonTools.fromJson(GsonTools.toJson(datasObj), AdItem.class);
                            if (adItem != null) {
                                String title = adItem.getTitle();
                                // An item with an empty title still gets placeholder text and a
                                // clickable row that opens ActivityNews with its id.
                                if (StringTools.isNull(title)) {
                                    title = "暂无消息";
                                }
                                if (!StringTools.isNull(title)) {
                                    tvNews.setText(title);
                                    layout_news.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(FragmentUser.this.getAttachedActivity(), ActivityNews.class);
                                            intent.putExtra("data.id", adItem.getId());
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        }
                        // Called after the status check whatever its result, so the balance is
                        // still fetched when the notice request reports failure.
                        query();
                    }
                });
            }

            @Override
            public void apiResponse(String mark, ReturnData result) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Routes the entries bound in viewInit; an id with no case here does nothing.
        switch (v.getId()) {
            case R.id.tv_recharge:
                // Switches tabs through the ActivityMain instance instead of starting a new
                // screen.
                ActivityMain.getInstance().selectCongZhiTab();
                break;
            case R.id.layout_call_ticket:
                startActivity(new Intent(getAttachedActivity(), ActivityRechargeLogList.class));
                break;
            case R.id.layout_notification:
                if (adItem!=null){
                    Intent intent = new Intent(getAttachedActivity(), ActivityNews.class);
                    intent.putExtra("data.id", adItem.getId());
                    startActivity(intent);
                }else {
                    Toast.makeText(getAttachedActivity(), "暂无公告", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.layout_help:
                // Opens the same ActivityNews screen used for notices, with the help id from
                // ApiConfig and data.bool set to false.
                Intent intentHelp = new Intent(getAttachedActivity(), ActivityNews.class);
                intentHelp.putExtra("data.id", ApiConfig.getHelpId());
                intentHelp.putExtra("data.bool",false);
                startActivity(intentHelp);
                break;
            case R.id.layout_about:
                startActivity(new Intent(getAttachedActivity(), ActivityAbout.class));
                break;
            case R.id.layout_privacy:
                Intent intent = new Intent(getAttachedActivity(), ActivityWebProtocol.class);
                intent.putExtra("data.id", ApiConfig.getProvicyId());
                startActivity(intent);
                break;
            case R.id.layout_kefu:
                startActivity(new Intent(getAttachedActivity(), MainWebviewActivity.class));
                break;
            case R.id.layout_management:
                startActivity(new Intent(getAttachedActivity(), ActivityManagement.class));
                break;
        }
    }

    private void query() {
        // This placeholder stays until the callback replaces it with the balance or an error text.
        tvPrice.setText("正在查询...");
        mCallApiService.getBalance(PreferencesTools.getInstance().getPhoneNumber(), "y", new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String mark, String result) {
                FragmentUser.this.getAttachedActivity().runOnUiThread(() -> {
                    // An empty result is shown as a network error and user_type is left unchanged.
                    // A comma after the first character picks the first branch: "12.50,x" has it
                    // at index 5, so the text StringTools.getValue returns for the bounds "" and
                    // "," is shown and user_type becomes 1. ",x" has it at index 0 and "12.50" has
                    // none (-1), so both show the raw text and set user_type to 0.
                    if (StringTools.isNull(result)) {
                        tvPrice.setText("网络错误");
                    } else {
                        if (result.indexOf(",") > 0) {
                            String price = StringTools.getValue(result, "", ",");
                            tvPrice.setText(price);
                            SPUtil.getInstance().putInt("user_type", 1);
                        } else {
                            tvPrice.setText(result);
                            SPUtil.getInstance().putInt("user_type", 0);
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String mark, ReturnData result) {

            }
        });
    }

}
