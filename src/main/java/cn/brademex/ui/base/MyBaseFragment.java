/*
 * Fragment base for screens with the shared title bar: a subclass passes its inflated view to
 * viewInit and wires ivBack itself. It may call setMyTitle only after viewInit has found a title
 * view.
 */
package cn.brademex.ui.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.brademex.king.R;

/**
 * Keeps the activity the fragment was attached to, so that late server answers can still reach the
 * main thread, and finds the title bar when the layout has one.
 */
public abstract class MyBaseFragment extends Fragment {
    protected View ivBack;
    private TextView tvTitle;
    private Activity attachedActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an Activity host; the field is never cleared, so it still holds the
        // activity after a detach.
        attachedActivity = (Activity) context;
    }

    protected void viewInit(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
    }

    protected void setMyTitle(String title) {
        tvTitle.setText(title);
    }

    public Activity getAttachedActivity() {
        return attachedActivity;
    }
}
