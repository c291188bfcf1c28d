/*
 * Wraps its layout's root with no view fields; PlainBinding tags the root and supplies everything
 * else.
 */
package cn.brademex.king.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterSmsDetailListBindingImpl extends PlainBinding {
    public AdapterSmsDetailListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
