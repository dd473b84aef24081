/*
 * Splash launcher that uses remote config to decide whether ads run, then either shows a splash ad
 * or goes straight to MainActivity. initData resets the ad state in AdBaseActivity and sends one
 * config request, either requestAdConfig or requestAppConfig. Each request's onNext writes flags
 * into the shared static AdConfig and AdBaseActivity fields, and both a handled response and the
 * last failed retry end in checkAndProceed. After a 500 ms delay, checkAndProceed calls initAdSdk,
 * which starts Umeng and the ad SDK only when ads are enabled and then loads the splash. Ads off,
 * SDK init failure, load error, timeout, skip and countdown end each lead to startMainActivity.
 */
package com.melvozo.coqeryh.teach.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.melvozo.coqeryh.teach.ads.AdConfig;
import com.melvozo.coqeryh.teach.ads.AdManager;
import com.melvozo.coqeryh.teach.ads.ScreenUtils;
import com.melvozo.coqeryh.teach.base.BaseActivity;
import com.melvozo.coqeryh.teach.entity.AdConfigModel;
import com.melvozo.coqeryh.teach.entity.ApiConfig;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DefaultObserver;
import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * When true, loadSplashAd asks for a splash four fifths of the screen height.
     */
    private boolean shrinkSplash = false;
    /**
     * Holds the ad loader while the splash request is pending.
     */
    private TTAdNative adNative;
    /**
     * Starts at 1 and is shared by both config requests; onError retries until the count exceeds
     * 2, so a request is sent at most three times (counts 1, 2, 3) before proceeding.
     */
    private int retryCount = 1;

    /**
     * Finishing here removes the launcher, so Back from MainActivity does not return to the
     * splash.
     */
    private void startMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Queries config under the key AdConfig.getMode(). The RxLife.toMain call delivers results on
     * the main thread, tied to this activity's lifecycle.
     */
    private void requestAdConfig() {
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", AdConfig.getMode())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(AdConfigModel response) {
                        // When the code is not a success or obj is missing, ads are disabled only
                        // if closeAd equals 1.
                        if (response.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = response.getObj();
                            if (obj != null) {
                                String status = obj.get("status");
                                // A status of "0" together with the value "1.1" under this build's
                                // channel name turns ads off outright.
                                if ("0".equals(status)&&"1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))){
                                    AdConfig.adsDisabled = true;
                                }else {
                                    String ch = getString(R.string.channel);
                                    // If closeAd is -1, ads are off when obj[channel] is "1.1".
                                    // Otherwise, on the huawei or vivo channel closeAd == 1
                                    // decides, and on any other channel obj[channel] == "1.1"
                                    // decides. For example, channel "xiaomi" with closeAd 1 and
                                    // obj value "1.0" leaves ads on.
                                    AdConfig.adsDisabled = response.getCloseAd() == -1?("1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))):(("huawei".equals(ch)||"vivo".equals(ch))?(response.getCloseAd() == 1):("1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))));
                                }
                                // Order matters: vacation sets the mode first, a status of "0"
                                // then forces 0, and a meizu value of "1" or "2" overrides both.
                                AdConfig.adMode = response.getVacation();
                                if ("0".equals(status)) {
                                    AdConfig.adMode = 0;
                                }

                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.adMode = 2;
                                }

                                // The value is in minutes: "5" becomes 5 * 60 * 1000 = 300000 ms.
                                // A non-numeric value is logged and leaves the interval unchanged.
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdBaseActivity.adIntervalMillis = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adsDisabled = response.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adsDisabled = response.getCloseAd() == 1;
                        }
                        // Runs after any response that reaches onNext, whatever its code.
                        checkAndProceed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After the third failure this proceeds with whatever AdConfig already
                        // holds.
                        if (retryCount > 2) {
                            checkAndProceed();
                        } else {
                            retryCount++;
                            requestAdConfig();
                        }
                    }
                });
    }

    /**
     * Full Umeng init, called only from initAdSdk when ads are enabled; it follows the preInit
     * done in App.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.appKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Called after checkAndProceed. If the SDK already reports a successful init, the splash loads
     * at once; otherwise AdManager.initSdk starts the SDK, and its callback either loads the
     * splash or turns ads off and leaves.
     */
    private void initAdSdk() {
        if (!AdConfig.adsDisabled) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            TTAdSdk.InitCallback initCallback = new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    // Set before leaving so later screens treat ads as off.
                    AdConfig.adsDisabled = true;
                    startMainActivity();
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    loadSplashAd();
                }
            };

            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdManager.initSdk(initCallback);
            }
        } else {
            startMainActivity();
        }
    }

    private void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        int widthPixels = ScreenUtils.getScreenWidthPx(this);
        int heightPixels = ScreenUtils.getScreenHeightPx(this);
        float expressViewHeight = ScreenUtils.getScreenHeightDp(this, heightPixels);

        // For example, a screen 2400 px and 800 dp tall is reduced to 1920 px and 640 dp.
        if (shrinkSplash) {
            expressViewHeight = 4 * expressViewHeight / 5;
            heightPixels = (int) (4 * heightPixels / 5f);
        }

        adNative = AdManager.getTTAdManager().createAdNative(this);
        // The express view size is given in dp and the image size in pixels.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(widthPixels, heightPixels)
                .build();

        // The final argument, 3000, is the load timeout in milliseconds; when it runs out,
        // onTimeout opens MainActivity.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int errorCode, String s) {
                Log.d("广告TAG", String.valueOf(s));
                startMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns here without opening MainActivity.
                if (ad == null) {
                    return;
                }

                View view = ad.getSplashView();
                // The view is attached only while the container is bound and the activity is not
                // finishing; otherwise the code goes straight to MainActivity.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // If adsDisabled is set by this point, both the container and the ad view are
                    // made non-clickable, so the splash still shows but ignores taps.
                    if (AdConfig.adsDisabled) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }

                // Skip and countdown end are the two ways forward once the splash is shown; clicks
                // and shows are only logged.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });

                // Download-type ads get a listener that only marks the first active download in
                // hasShow.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long l, long l1, String s, String s1) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long l, long l1, String s, String s1) {
                        }

                        @Override
                        public void onDownloadFailed(long l, long l1, String s, String s1) {
                        }

                        @Override
                        public void onDownloadFinished(long l, String s, String s1) {
                        }

                        @Override
                        public void onInstalled(String s, String s1) {
                        }
                    });
                }
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }
        }, 3000);
    }

    /**
     * Fetches config under the package name and stores mode, the splash, banner and full-screen
     * code ids, the ad app id and log tag. It then applies the same ad rules as
     * requestAdConfig, but without the status "0" shortcut for adsDisabled.
     */
    private void requestAppConfig() {
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", "com.melvozo.coqeryh.teach")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(AdConfigModel response) {
                        if (response.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = response.getObj();
                            if (obj != null) {
                                // Each AdConfig value comes from the key named here; a missing key
                                // passes null to its setter.
                                AdConfig.setMode(obj.get("appName"));
                                AdConfig.setSplashCodeId(obj.get("huawei"));
                                AdConfig.setBannerCodeId(obj.get("vivo"));
                                AdConfig.setFullScreenCodeId(obj.get("xiaomi"));
                                AdConfig.setAdAppId(obj.get("oppo"));
                                AdConfig.setLogTag(obj.get("three"));
                                String ch = getString(R.string.channel);
                                AdConfig.adsDisabled = response.getCloseAd() == -1?("1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))):(("huawei".equals(ch)||"vivo".equals(ch))?(response.getCloseAd() == 1):("1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))));
                                AdConfig.adMode = response.getVacation();

                                String status = obj.get("status");
                                if ("0".equals(status)) {
                                    AdConfig.adMode = 0;
                                }

                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.adMode = 2;
                                }

                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdBaseActivity.adIntervalMillis = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adsDisabled = response.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adsDisabled = response.getCloseAd() == 1;
                        }
                        checkAndProceed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (retryCount > 2) {
                            checkAndProceed();
                        } else {
                            retryCount++;
                            requestAppConfig();
                        }
                    }
                });
    }

    /**
     * Without a splash code id, ads are forced off. initAdSdk then runs
     * after a 500 ms delay.
     */
    private void checkAndProceed() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adsDisabled = true;
        }
        // Handler() binds to the calling thread's looper, which is the main thread here because
        // both callers get their results through RxLife.toMain.
        new Handler().postDelayed(() -> initAdSdk(), 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because window features can only be requested before
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen hides the status bar while the splash is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // Started again while the task is already running: just close
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            // Resets the shared ad timing state in AdBaseActivity at the start of each fresh
            // launch.
            AdBaseActivity.lastAdTimeMillis = 0;
            AdBaseActivity.adEnabled = true;

            // Exactly one request runs. If a mode other than "1" and a splash code id are already
            // stored, the ad config is fetched; otherwise the app config is fetched. Each ends in
            // checkAndProceed.
            if (!"1".equals(AdConfig.getMode()) && !TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
                requestAdConfig();
            } else {
                requestAppConfig();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources, so closing the launcher has no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Removes the splash view so the container stops holding it after destroy.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
