/*
 * Wraps its layout's root with no view fields; PlainBinding tags the root and supplies everything
 * else.
 */
package cn.brademex.king.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMySmsDetailBindingImpl extends PlainBinding {
    public ActivityMySmsDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
