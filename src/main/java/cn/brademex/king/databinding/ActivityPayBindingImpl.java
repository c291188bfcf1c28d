/*
 * Wraps its layout's root without view fields; PlainBinding tags the root and supplies everything
 * else.
 */
package cn.brademex.king.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPayBindingImpl extends PlainBinding {
    public ActivityPayBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
