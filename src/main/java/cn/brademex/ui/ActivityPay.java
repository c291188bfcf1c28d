/*
 * Sets up the shared title bar and titles the shop-payment screen; initData is empty, so the
 * screen only shows its layout.
 */
package cn.brademex.ui;

import androidx.databinding.ViewDataBinding;

import cn.brademex.king.R;
import cn.brademex.ui.base.BaseActivity;

public class ActivityPay extends BaseActivity<ViewDataBinding> {
    public ActivityPay() {
        super(R.layout.activity_pay);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("商城支付");
    }

    @Override
    protected void initData() {

    }
}
