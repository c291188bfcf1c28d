/*
 * Sets a vertical LinearLayoutManager, the adapter and a DividerItemDecoration drawn from a plain
 * coloured shape. The decoration is added, not replaced, so a second call on the same list draws
 * two dividers.
 */
package com.zzsr.mylibrary.base;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerUtil {
    /**
     * A vertical list with the adapter and a divider dividerDp high in the colour colorRes.
     */
    public static void initAdapterLinear(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, float dividerDp, int colorRes) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(ContextCompat.getColor(context, colorRes));
        // A vertical divider uses only its height, so the width is 0. The dp value becomes pixels
        // by screen density and is truncated: 1 dp at density 2.75 gives 2 px, and anything below
        // 1 px draws nothing.
        divider.setSize(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerDp,
                context.getResources().getDisplayMetrics()));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(divider);
        recyclerView.addItemDecoration(decoration);
    }
}
