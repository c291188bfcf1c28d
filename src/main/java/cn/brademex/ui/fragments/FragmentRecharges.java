/*
 * Shows the list of recharge packages, loads it from the server, and lets the user pick one and go
 * on to payment. onCreateView binds the views and the agreement checkbox, builds the adapter in
 * initData, and only then calls onRefresh, because the response handler writes to the adapter and
 * the list views. The picked package is kept in mRechargeItem. Both tapping a package and pressing
 * the pay button open ActivityOrderPay with it, but only the button checks that a package is
 * picked and the agreement is ticked.
 */
package cn.brademex.ui.fragments;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.king.R;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.ActivityOrderPay;
import cn.brademex.ui.ActivityWeb;
import cn.brademex.ui.adapters.NewRechargeListAdapter;
import cn.brademex.ui.base.MyBaseFragment;
import cn.brademex.ui.models.RechargeItem;
import cn.brademex.utils.GsonTools;

import com.fuiou.pay.utils.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tzh.mylibrary.util.general.SpanUtils;
import com.zzsr.mylibrary.base.RecyclerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值套餐
 */
public class FragmentRecharges extends MyBaseFragment implements View.OnClickListener {
    private CallApiService mCallApiService = new CallApiService();
    private List<RechargeItem> mRechargeItemList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private View mEmptyView;
    private NewRechargeListAdapter mNewRechargeListAdapter = null;
    private View mViewChoosePay;
    private View vBtnPay;
    LinearLayout layoutXy;
    ImageView ivXy;
    /**
     * Null until a package is tapped in the list; onClick refuses to pay while it is null.
     */
    private RechargeItem mRechargeItem = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharges, container, false);
        viewInit(view);
        initData();
        onRefresh();

        return view;
    }

    @Override
    protected void viewInit(View view) {
        super.viewInit(view);
        mRecyclerView = view.findViewById(R.id.xlist);
        mEmptyView = view.findViewById(R.id.tv_listview_empty);
        mViewChoosePay = view.findViewById(R.id.layout_choose_pay);
        vBtnPay = view.findViewById(R.id.btn_pay);
        vBtnPay.setOnClickListener(this);
        layoutXy = view.findViewById(R.id.layout_xy);
        ivXy = view.findViewById(R.id.iv_xy);
        // Builds the agreement text with a clickable span that opens the member agreement in
        // ActivityWeb. updateDrawState gives the span the color_app_ff6600 colour and removes the
        // underline.
        SpanUtils.with(view.findViewById(R.id.tv_xy))
                .append("已阅读并同意 ").append("《会员协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        ActivityWeb.startWebActivity(view.getContext(), "会员协议", "https://app.example/webapi/getad.jsp?adid=222");
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setColor(ContextCompat.getColor(ivXy.getContext(), R.color.color_app_ff6600));
                        paint.setUnderlineText(false);
                    }
                })
                .create();
        // The selected state of layoutXy is the agreement flag that onClick reads; each tap flips
        // it and swaps the check icon to match.
        layoutXy.setOnClickListener(v -> {
            layoutXy.setSelected(!layoutXy.isSelected());
            if (layoutXy.isSelected()) {
                ivXy.setImageResource(R.mipmap.ic_checked);
            } else {
                ivXy.setImageResource(R.mipmap.ic_no_check);
            }
        });
    }

    private void initData() {
        // On a package tap the item is remembered and the pay button is enabled, then the order
        // screen opens at once with that item; the agreement check is made only in onClick.
        mNewRechargeListAdapter = new NewRechargeListAdapter(mRechargeItem -> {
            FragmentRecharges.this.mRechargeItem = mRechargeItem;
            vBtnPay.setEnabled(true);
            ActivityOrderPay.start(getAttachedActivity(), FragmentRecharges.this.mRechargeItem);
        });
        RecyclerUtil.initAdapterLinear(mRecyclerView, mNewRechargeListAdapter, 10f, android.R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: first a package must be picked, then the agreement must be ticked.
        // A failing check shows a toast and returns without opening the order screen.
        if (v.getId() == R.id.btn_pay) {
            if (mRechargeItem == null) {
                Toast.makeText(getAttachedActivity(), "请选择套餐", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!layoutXy.isSelected()) {
                Toast.makeText(getAttachedActivity(), "请先阅读并同意会员隐私政策", Toast.LENGTH_SHORT).show();
                return;
            }
            ActivityOrderPay.start(getAttachedActivity(), mRechargeItem);
        }
    }

    public void onRefresh() {
        mCallApiService.getRechargeList(new HttpThirdApiResponseCallback() {

            @Override
            public void apiResponse(String mark, String result) {
                // Only parsing happens on the callback thread; every view change is posted with
                // runOnUiThread. A status of exactly 1 is success, while a missing (null) or any
                // other status takes the toast branch with the server's msg.
                JsonObject jsonObject = GsonTools.fromJson(result, JsonObject.class);
                Integer status = GsonTools.parseJsonNodeAsInt(jsonObject, "status");
                String msg = GsonTools.parseJsonNodeAsString(jsonObject, "msg");
                if (status != null && status.equals(1)) {
                    JsonArray array = GsonTools.parseJsonNodeAsArray(jsonObject, "datas");
                    getAttachedActivity().runOnUiThread(() -> {
                        // The datas array is written back to JSON and read as a
                        // List<RechargeItem>. An empty array gives an empty list, so the list
                        // hides and the empty view shows.
                        List<RechargeItem> rechargeItems = GsonTools.fromJson(GsonTools.toJson(array), new TypeToken<List<RechargeItem>>() {
                        }.getType());
                        // mRechargeItemList holds only the latest batch, as the adapter does.
                        mRechargeItemList.clear();
                        if (rechargeItems != null) {
                            mRechargeItemList.addAll(rechargeItems);
                        }

                        LogUtils.e(GsonTools.toJson(rechargeItems));
                        mNewRechargeListAdapter.setDatas(rechargeItems);
                        // Visibility follows the batch just given to the adapter.
                        mRecyclerView.setVisibility(mRechargeItemList != null && mRechargeItemList.size() > 0 ? View.VISIBLE : View.GONE);
                        mEmptyView.setVisibility(mRechargeItemList == null || mRechargeItemList.size() == 0 ? View.VISIBLE : View.GONE);
                    });
                } else {
                    getAttachedActivity().runOnUiThread(() -> Toast.makeText(getAttachedActivity(), "获取充值套餐失败：" + msg, Toast.LENGTH_SHORT).show());
                }
            }

            // The ReturnData variant of the callback is left empty here.
            @Override
            public void apiResponse(String mark, ReturnData result) {

            }
        });
    }

}
