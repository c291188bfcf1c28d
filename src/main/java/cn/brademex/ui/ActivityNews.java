/*
 * Differs from ActivityWeb only in its layout; the URL still comes from the extras.
 */
package cn.brademex.ui;

import cn.brademex.king.R;

/**
 * Shows a news or help item by its content id.
 */
public class ActivityNews extends ActivityWeb {
    public ActivityNews() {
        super(R.layout.activity_news);
    }
}
