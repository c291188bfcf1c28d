/*
 * Wraps its layout's root with no view fields; PlainBinding tags the root and supplies everything
 * else.
 */
package cn.brademex.king.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityKefu2BindingImpl extends PlainBinding {
    public ActivityKefu2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
