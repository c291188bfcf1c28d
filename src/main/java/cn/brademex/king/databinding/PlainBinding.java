/*
 * Every override reports that nothing changed, was accepted or is pending, so setting any variable
 * returns false.
 */
package cn.brademex.king.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The base of this module's bindings. Its layouts declare no variables and no expressions, so
 * there is nothing to observe or to execute; the root only carries the binding.
 */
public abstract class PlainBinding extends ViewDataBinding {
    protected PlainBinding(DataBindingComponent component, View root) {
        // The zero tells ViewDataBinding there are no local observable fields to track.
        super(component, root, 0);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
