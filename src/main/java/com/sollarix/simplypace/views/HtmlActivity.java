/*
 * Base screen that shows a raw HTML resource in a web view under a toolbar with an up button.
 * Subclasses supply the layout, the raw resource and the web view id. On create the layout is set
 * first, so that the toolbar and web view can be found; then the resource is read and loaded.
 */
package com.sollarix.simplypace.views;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sollarix.simplypace.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class HtmlActivity extends AppCompatActivity {

    private String readRawResource() {
        InputStream inputStream = getResources().openRawResource(getRawResId());
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        StringBuilder text = new StringBuilder();
        String line;

        try (buffreader) {
            while ((line = buffreader.readLine()) != null) {
                // Lines are joined without line breaks.
                text.append(line);
            }
        } catch (IOException e) {
            // A read failure yields null content rather than an exception.
            return null;
        }
        return text.toString();
    }

    private void loadContent() {
        String data = readRawResource();
        WebView webView = findViewById(getWebViewId());
        // Relative links in the HTML resolve against the app's asset folder.
        webView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", null, null);
    }

    protected abstract int getLayoutResId();

    protected abstract int getRawResId();

    protected abstract int getWebViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadContent();
    }
}
