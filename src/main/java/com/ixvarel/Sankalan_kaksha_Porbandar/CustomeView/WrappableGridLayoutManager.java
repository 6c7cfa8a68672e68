package com.ixvarel.Sankalan_kaksha_Porbandar.CustomeView;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that takes the height of its rows, so that inside a scroll view it shows every row
 * instead of scrolling on its own.
 */
public class WrappableGridLayoutManager extends GridLayoutManager {

    public WrappableGridLayoutManager(Context context, int spanCount) {
        // Auto-measure, on by default, lays out every row when the parent leaves the height open.
        super(context, spanCount);
    }
}
