/*
 * Sets up the shared title bar and titles the recharge-records screen; initData is empty, so the
 * screen only shows its layout.
 */
package cn.brademex.ui;

import androidx.databinding.ViewDataBinding;

import cn.brademex.king.R;
import cn.brademex.ui.base.BaseActivity;

public class ActivityRechargeLogList extends BaseActivity<ViewDataBinding> {
    public ActivityRechargeLogList() {
        super(R.layout.activity_recharge_log_list);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("充值记录");
    }

    @Override
    protected void initData() {

    }
}
