package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvarel.Sankalan_kaksha_Porbandar.R;

/**
 * The about and contact pages: the "title" extra on the toolbar, the "id_selection" URL below it.
 */
public class Webview_Activity extends Base_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        set_toolbar(getIntent().getStringExtra("title"), null);
        WebView webview = findViewById(R.id.webview);
        // Links open inside the page instead of in a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("id_selection"));
    }
}
