/*
 * Looks up the three views by id on the root before the superclass stores them, so a missing id
 * leaves that field null.
 */
package cn.brademex.king.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.brademex.king.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public ActivityAboutBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.layout_protocol), root.findViewById(R.id.layout_provicy),
                root.findViewById(R.id.web_browser));
    }
}
