/*
 * Shows a product detail web page. Once the activity is created, it configures the bound WebView,
 * installs a client and loads the URL passed in the arguments under the key "str". Network images
 * start blocked, and the client unblocks them when the page finishes, so text renders before
 * pictures. The lifecycle overrides pause, resume and destroy the WebView together with the
 * fragment.
 */
package com.lc.fantaxiapp.fragment;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.fantaxiapp.R;
import com.zcx.helper.fragment.AppV4Fragment;

public class GoodsInfoWebFragment extends AppV4Fragment {

  @BindView(R.id.wv_detail)
  WebView wv_detail;
  private LayoutInflater inflater;
  private WebSettings webSettings;
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    webSettings = wv_detail.getSettings();
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    // Stays blocked until onPageFinished clears it, so the page text lays out before any picture
    // is fetched.
    webSettings.setBlockNetworkImage(true);
    // Serves a cached copy whenever one exists, even a stale one, and goes to the network only
    // when nothing is cached.
    webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setUseWideViewPort(true);//可任意比例缩放
    webSettings.setLoadWithOverviewMode(true);//自适应屏幕
    webSettings.setDisplayZoomControls(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setSupportZoom(false);

    // The test is strictly greater than LOLLIPOP, so API 21 itself keeps the default mixed-content
    // policy.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      wv_detail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    Bundle data = getArguments();
    // Without arguments nothing is loaded and the WebView stays blank.
    if (data != null) {
      wv_detail.loadUrl(data.getString("str"));
      Log.e("onActivityCreated: ",data.getString("str"));
    }
  }

  private class GoodsDetailWebViewClient extends WebViewClient{
    @Override
    public void onPageFinished(WebView view, String url) {
      //加载图片
      super.onPageFinished(view, url);
      if(webSettings!=null){
        // Lifts the image block set in onActivityCreated, letting the finished page fetch its
        // pictures.
        webSettings.setBlockNetworkImage(false);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning true tells the WebView not to load the URL itself, and nothing here opens it, so
      // tapping a link inside the page does not navigate.
      return true;
    }


  }

  @Override
  public void onPause() {
    super.onPause();
    if (wv_detail != null) {
      // pauseTimers acts on every WebView in the process, not only this one; onResume reverses it.
      wv_detail.pauseTimers();
      wv_detail.onPause();
    }
  }
  @Override
  public void onResume() {
    super.onResume();
    if (wv_detail != null) {
      wv_detail.resumeTimers();
      wv_detail.onResume();
    }
  }

  @Override
  public void onDestroy() {
    if (wv_detail != null) {
      // Frees the WebView's resources; the view must not be used after this call.
      wv_detail.destroy();
    }
    super.onDestroy();
  }

  @Override
  protected int layoutId() { return R.layout.fragment_item_info_web;}

}
