/*
 * Looks up the three views by id on the root before the superclass stores them, so a missing id
 * leaves that field null.
 */
package cn.brademex.king.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.brademex.king.R;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding {
    public ActivityOrderPayBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.iv_xy), root.findViewById(R.id.layout_xy),
                root.findViewById(R.id.tv_xy));
    }
}
