/*
 * initView builds the fragment from the title extra, getUrl() and a data.id extra, then places it
 * in layout_content. Subclasses change only the layout or, by overriding getUrl, the address.
 * startWebActivity always opens this base class with a title and URL, never a subclass.
 */
package cn.brademex.ui;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import cn.brademex.king.R;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.fragments.FragmentWeb;
import cn.brademex.utils.ConstValues;

/**
 * Hosts FragmentWeb with the title, URL and content id from its extras. The other web screens
 * share this host with their own layouts.
 */
public class ActivityWeb extends BaseActivity<ViewDataBinding> {
    /**
     * Kept so the back key can check the page history; it stays null until initView runs.
     */
    private FragmentWeb fragmentWeb;

    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, ActivityWeb.class);
        intent.putExtra(ConstValues.DATA_WEB_TITLE, title);
        intent.putExtra(ConstValues.DATA_WEB_URL, url);
        context.startActivity(intent);
    }

    public ActivityWeb() {
        this(R.layout.activity_web);
    }

    protected ActivityWeb(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void initView() {
        // getUrl is called here, so an override takes effect; a missing extra is passed on as
        // null.
        fragmentWeb = FragmentWeb.newInstance(getIntent().getStringExtra(ConstValues.DATA_WEB_TITLE), getUrl(),
                getIntent().getStringExtra("data.id"));
        getFragmentManager().beginTransaction().replace(R.id.layout_content, fragmentWeb).commit();
    }

    protected String getUrl() {
        return getIntent().getStringExtra(ConstValues.DATA_WEB_URL);
    }

    @Override
    protected void initData() {

    }

    /**
     * The back key walks the page history first and closes the screen only on the first page.
     */
    @Override
    public void onBackPressed() {
        if (fragmentWeb.canGoBack()) {
            fragmentWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
