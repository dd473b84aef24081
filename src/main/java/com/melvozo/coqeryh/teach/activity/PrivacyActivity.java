/*
 * Shows one of three bundled HTML pages in a WebView, chosen by the int "type" extra that start()
 * puts into the launching intent. initData turns on JavaScript, installs a WebViewClient, then
 * sets the top bar title and loads the matching asset page. After each page finishes loading, the
 * client calls two page functions, passing the company name and the app name from string
 * resources. The back button closes the activity.
 */
package com.melvozo.coqeryh.teach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        // 获取启动该Activity的Intent
        Intent intent = getIntent();
        // 从Intent中获取传递的int数据
        int receivedInt = intent.getIntExtra("type", 0);

        WebSettings webSettings = webView.getSettings();
        // 设置WebView支持JS脚本

        webSettings.setJavaScriptEnabled(true);

        // The client is installed before loadUrl below, so the first page load already reaches
        // onPageFinished.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 在页面加载完成后调用JS代码
                String s = "setCompany('"+ getString(R.string.companyname) +"')";
                webView.evaluateJavascript(s, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String receivedValue) {
                    }
                });
                s = "textModify('"+ getString(R.string.app_name) +"')";
                webView.evaluateJavascript(s, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String receivedValue) {
                    }
                });

            }
        });


        // Type 0 loads privacy_policy.html and type 2 loads vip.html; any other value, such as 1
        // or -1, loads user_agreement.html.
        if (receivedInt==0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");

        }else if(receivedInt==2){
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");

        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

    }

    private void onBackClick(View view) {
        finish();
    }

    // 启动Activity的静态方法
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        // This key must match the "type" key read in initData.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
