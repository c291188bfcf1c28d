/*
 * Base for data-bound screens: the subclass hands its layout id to the constructor, and binding is
 * assigned before initView and initData run, so both hooks can already use it. Screens with the
 * shared title bar call viewInit before they use setMyTitle.
 */
package cn.brademex.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.king.R;

/**
 * Sets the screen's layout through data binding, then runs initView and initData in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends Activity {
    private final int layoutId;
    protected B binding;
    private TextView tvTitle;

    public BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Wires the common title bar: the back icon closes the screen.
     */
    protected void viewInit() {
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    protected void setMyTitle(String title) {
        // tvTitle is set only in viewInit, so calling this earlier throws a NullPointerException.
        tvTitle.setText(title);
    }
}
