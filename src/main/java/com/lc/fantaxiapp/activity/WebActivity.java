/*
 * Shows a web page under a title, both taken from the intent. startActivitys builds that intent.
 * Once the layout is requested, onAsyLayoutInit binds the views, writes the title and loads the
 * URL into the WebView.
 */
package com.lc.fantaxiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lc.fantaxiapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows a web page under a title.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;

    /**
     * Puts the "title" and "url" extras that onAsyLayoutInit reads, so callers need not know the
     * key names.
     */
    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_web);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here, not in onCreate, because the bound views come from the layout
        // requested through setContentViewAsy.
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links the page opens load inside this WebView instead of
        // being handed to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
