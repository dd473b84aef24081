/*
 * Robolectric tests of the secondary screens: the article list and WebActivity, shortcut keys,
 * feedback, policy pages and about us. Screens start from a bare host Activity; next pops the
 * intent that host started, checks its target class and builds that screen from it. Ads are turned
 * off before each test.
 */
package com.melvozo.coqeryh.teach.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdConfig;
import com.melvozo.coqeryh.teach.util.AssetReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Each test gets a new host, so started intents from other tests are not queued here.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void adsOff() {
        AdConfig.adsDisabled = true;
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // A null intent is allowed and builds the screen with no extras.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String title(Activity a) {
        // The title is the top bar's first child.
        return ((TextView) ((ViewGroup) a.findViewById(R.id.topbar)).getChildAt(0)).getText().toString();
    }

    private static String loaded(WebView w) {
        return shadowOf(w).getLastLoadedUrl();
    }

    @Test
    public void articlesOpenTheTappedOneInWebActivity() {
        GodaddyActivity a = open(GodaddyActivity.class, null);
        RecyclerView list = a.findViewById(R.id.recycler_godaddy);
        assertEquals(14, list.getAdapter().getItemCount());
        // Scrolling first makes row 13, the last of 14, laid out so it has a view holder.
        list.scrollToPosition(13);
        shadowOf(a.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(13);
        assertEquals("CDR教程 CDR中国花纹底纹的扁平化海报设计教程", text(row.itemView, R.id.tv_item));
        assertEquals("阅读 508", text(row.itemView, R.id.tv_item1));
        row.itemView.performClick();
        WebActivity web = next(WebActivity.class);
        // The tapped row's URL and title pass to WebActivity.
        assertEquals("https://mp.weixin.qq.com/s/EKkNr37m7kHn3TovjlqIew", loaded(web.webView));
        assertEquals("CDR教程 CDR中国花纹底纹的扁平化海报设计教程", title(web));
    }

    @Test
    public void webActivityFallsBackToDetailTitleAndClosesWithoutUrl() {
        // An empty or null title falls back to "详情", while an empty URL makes the screen finish at
        // once.
        WebActivity.start(host, "https://example.com/a", "");
        WebActivity web = next(WebActivity.class);
        assertEquals("https://example.com/a", loaded(web.webView));
        assertEquals("详情", title(web));
        WebActivity.start(host, "https://example.com/a", null);
        assertEquals("详情", title(next(WebActivity.class)));
        WebActivity.start(host, "", "标题");
        assertTrue(next(WebActivity.class).isFinishing());
    }

    @Test
    public void shortcutKeysRenderAssetAsHtml() {
        ShortcutKeyActivity a = open(ShortcutKeyActivity.class, null);
        String info = text(a.getWindow().getDecorView(), R.id.tvInfo);
        assertTrue(info.contains("Ctrl+N 新建文档"));
        // The asset is rendered as HTML, so no markup characters remain in the text.
        assertFalse(info.contains("<"));
        assertNull(ShadowToast.getLatestToast());
        // A missing asset yields an empty string.
        assertEquals("", AssetReader.readAsset(a, "missing.txt"));
    }

    @Test
    public void feedbackTagsAreSingleChoiceAndSubmitNeedsText() {
        FeedbackActivity a = open(FeedbackActivity.class, null);
        TextView[] tags = {a.t1, a.t2, a.t3, a.t4};
        // Each tap must leave only the tapped tag white on an1, and every other tag black on bai1.
        for (TextView tapped : tags) {
            tapped.performClick();
            for (TextView t : tags) {
                assertEquals(t == tapped ? 0xFFFFFFFF : 0xFF000000, t.getCurrentTextColor());
                assertEquals(t == tapped ? R.mipmap.an1 : R.mipmap.bai1, shadowOf(t.getBackground()).getCreatedFromResId());
            }
        }
        // Submitting empty content shows a prompt and keeps the screen open; with text it toasts
        // success and finishes.
        a.findViewById(R.id.btnSubmit).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertEquals("请输入您的反馈建议", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.etContent.setText("好用");
        a.findViewById(R.id.btnSubmit).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void policyPagesByTypeFillInNamesAfterLoad() {
        String[][] pages = {{"隐私政策", "privacy_policy.html"}, {"用户协议", "user_agreement.html"}, {"购买须知", "vip.html"}};
        for (int type = 0; type < 3; type++) {
            PrivacyActivity.start(host, type);
            PrivacyActivity a = next(PrivacyActivity.class);
            assertEquals(pages[type][0], title(a));
            assertEquals("file:///android_asset/" + pages[type][1], loaded(a.webView));
            // The page-finished callback is fired by hand, since Robolectric loads nothing; it
            // must then call textModify with the app name.
            shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, loaded(a.webView));
            assertEquals("textModify('" + a.getString(R.string.app_name) + "')", shadowOf(a.webView).getLastEvaluatedJavascript());
        }
    }

    @Test
    public void aboutUsShowsTitleVersionAndGoesBack() {
        AboutUsActivity a = open(AboutUsActivity.class, null);
        assertEquals("关于我们", title(a));
        assertEquals("V1.1", text(a.getWindow().getDecorView(), R.id.tvVersion));
        ViewGroup bar = a.findViewById(R.id.topbar);
        // The top bar's last child acts as back and finishes the screen.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertTrue(a.isFinishing());
    }
}
