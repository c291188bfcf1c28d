/*
 * Wraps its layout's root with no view fields at all; PlainBinding tags the root and supplies
 * everything else.
 */
package cn.brademex.king.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterRechargeLogListNewBindingImpl extends PlainBinding {
    public AdapterRechargeLogListNewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
