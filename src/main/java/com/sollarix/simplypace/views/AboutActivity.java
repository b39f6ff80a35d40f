/*
 * Supplies the layout, the raw HTML resource and the WebView id that HtmlActivity needs. The about
 * test checks that this page is loaded into that WebView.
 */
package com.sollarix.simplypace.views;

import com.sollarix.simplypace.R;

/**
 * Shows what the app computes and how to use it.
 */
public class AboutActivity extends HtmlActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getRawResId() {
        return R.raw.about;
    }

    @Override
    protected int getWebViewId() {
        return R.id.about_web_view;
    }
}
