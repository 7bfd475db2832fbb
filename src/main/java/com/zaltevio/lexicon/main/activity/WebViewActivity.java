/*
 * Titled page host that loads one web page into webCommonView. initData checks three sources in
 * order: a direct "url" extra; a "configKey" extra used as the address itself when a "type" extra
 * is present; otherwise the address returned by a remote config request for configKey. Every path
 * ends in setData, which holds the WebView setup. initWebView reaches setData only when the config
 * reply has at least one entry.
 */
package com.zaltevio.lexicon.main.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivityWebviewBinding;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected void getBinding() {
        binding = (ActivityWebviewBinding) dataBinding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar,  this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v-> supportFinishAfterTransition());
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        if (!StringUtils.isEmpty(title)) {
            binding.webViewTitle.setText(title);
        }
        // A non-empty "url" wins, and configKey and type are then ignored.
        String url = getIntent().getStringExtra("url");
        if (!StringUtils.isEmpty(url)) {
            setData(url);
            return;
        }
        String configKey = getIntent().getStringExtra("configKey");
        String flag = getIntent().getStringExtra("type");
        // Any non-empty "type" makes configKey itself the address, with no request.
        // SettingActivity.toIntent sets no type, so its keys take the lookup below.
        if (!StringUtils.isEmpty(flag)) {
            setData(configKey);
            return;
        }
        initWebView(configKey);
    }

    public void setData(String url) {
        binding.webCommonView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling makes the load fail on any certificate error instead of going on.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Every link loads in this same WebView, and returning true keeps the system from
                // handing it to another app.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
        WebSettings webSettings = binding.webCommonView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置允许JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //不支持网页缩放
        webSettings.setSupportZoom(false);
        //显示网页缩放的按钮
        webSettings.setBuiltInZoomControls(true);
        //不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        //是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //开启DOM Storage
        webSettings.setDomStorageEnabled(true);
        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //设置是否开启H5缓存
        webSettings.setAppCacheEnabled(true);
        //设置H5缓存路径
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        webSettings.setBlockNetworkLoads(false);
        // Cached content is used whenever present, even if expired. The network is used only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        binding.webCommonView.loadUrl(url);
    }

    public void initWebView(String key) {
        try {
            ReqConfig config = new ReqConfig();
            config.setAppId("lexicon");
            config.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            config.setAppCode("1.0.4");
            config.setKeyword(key);
            config.setToken(ResponseUtils.getUserToken());
            RequestConfig.getData(config, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure only a log line is written, and no page is loaded; the screen
                    // keeps just its title.
                    Log.e(TAG, "error:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String responseData = ResponseBaseUtils.getRealResponse(response);
                    Log.e(TAG, "resp:" + responseData);
                    // The reply is parsed without an isSuccess check. The first entry's
                    // configValue is then taken as the page address.
                    ConfigBean configBean = new Gson().fromJson(responseData, ConfigBean.class);
                    if (!(configBean == null || configBean.getData() == null || configBean.getData().size() <= 0)) {
                        setData(configBean.getData().get(0).getConfigValue());
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "initWebView: " + e);
        }
    }
}
