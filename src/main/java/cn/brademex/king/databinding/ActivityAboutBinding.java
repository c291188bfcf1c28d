/*
 * Holds the about layout's three views as final fields, which the subclass looks up and passes in;
 * every other binding method comes from PlainBinding, which has nothing to bind.
 */
package cn.brademex.king.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityAboutBinding extends PlainBinding {
    public final View layoutProtocol;
    public final View layoutProvicy;
    public final WebView webBrowser;

    protected ActivityAboutBinding(DataBindingComponent component, View root, View layoutProtocol,
                                   View layoutProvicy, WebView webBrowser) {
        super(component, root);
        this.layoutProtocol = layoutProtocol;
        this.layoutProvicy = layoutProvicy;
        this.webBrowser = webBrowser;
    }
}
