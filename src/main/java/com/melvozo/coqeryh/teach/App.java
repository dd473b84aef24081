/*
 * Application subclass that stores itself in a static field in onCreate and starts the app-wide
 * services there: the swipe-back manager, networking, LitePal, the database manager and Umeng's
 * pre-init. MultiDex is installed in attachBaseContext, before onCreate runs. A helper returns an
 * image folder path on external storage, creating the folder first when needed.
 */
package com.melvozo.coqeryh.teach;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.melvozo.coqeryh.teach.ads.AdConfig;
import com.melvozo.coqeryh.teach.util.NetworkInit;
import com.melvozo.coqeryh.teach.util.db.DbManager;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Set only in onCreate, so getContext returns null if it is called before that.
     */
    private static App instance;

    /**
     * 获取全局实例
     *
     * @return 全局实例
     */
    public static App getContext() {
        return instance;
    }

    /**
     * Calls mkdirs when the folder is absent or a plain file sits at that path; the mkdirs result
     * is not checked, so the path is returned either way.
     */
    public String getImageDir() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/image";
        File file = new File(path);
        if (!file.exists() || file.isFile()) {
            file.mkdirs();
        }
        return path;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        QMUISwipeBackActivityManager.init(this);
        NetworkInit.init(this);
        LitePal.initialize(this);
        DbManager.getInstance().init(this);

        // Only the pre-init runs here; the full UMConfigure.init happens later in
        // LauncherActivity.initUmeng, and only when ads are enabled.
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));
    }
}
