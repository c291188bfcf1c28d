/*
 * Sets up the shared title bar and titles the account-management screen; it loads no data and has
 * no behaviour beyond its layout.
 */
package cn.brademex.ui;

import androidx.databinding.ViewDataBinding;

import cn.brademex.king.R;
import cn.brademex.ui.base.BaseActivity;

public class ActivityManagement extends BaseActivity<ViewDataBinding> {
    public ActivityManagement() {
        super(R.layout.activity_management);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("账号管理");
    }

    @Override
    protected void initData() {

    }
}
