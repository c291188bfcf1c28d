package cn.brademex.ui;

import cn.brademex.king.R;

/**
 * Shows an agreement or policy page, given by URL or by content id.
 */
public class ActivityWebProtocol extends ActivityWeb {
    public ActivityWebProtocol() {
        super(R.layout.activity_provicy);
    }
}
