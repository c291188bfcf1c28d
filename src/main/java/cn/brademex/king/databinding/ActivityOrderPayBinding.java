/*
 * Holds the order-pay layout's icon, row and text views as final fields, which the subclass looks
 * up and passes in; every other binding method comes from PlainBinding, which has nothing to bind.
 */
package cn.brademex.king.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ActivityOrderPayBinding extends PlainBinding {
    public final ImageView ivXy;
    public final LinearLayout layoutXy;
    public final TextView tvXy;

    protected ActivityOrderPayBinding(DataBindingComponent component, View root, ImageView ivXy,
                                      LinearLayout layoutXy, TextView tvXy) {
        super(component, root);
        this.ivXy = ivXy;
        this.layoutXy = layoutXy;
        this.tvXy = tvXy;
    }
}
