/*
 * Shows one image, identified by the drawable resource id passed in the "data" int extra, under a
 * top bar with a back button. When the id is present a download button is added that asks for
 * storage access and then writes the image to a file; an id of 0 shows an error toast and adds no
 * download button. Banner ads are shown either way, and views are looked up through a per-activity
 * cache.
 */
package com.melvozo.coqeryh.teach.activity;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.melvozo.coqeryh.teach.util.ImageSaver;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.List;

public final class MaterialActivity extends AdBaseActivity {
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle("素材文件");
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
        // 0 is the default when the extra is absent and is never a valid resource id, so it marks
        // missing input.
        final int intExtra = this.getIntent().getIntExtra("data", 0);
        if (intExtra == 0) {
            Toast.makeText(this, "素材出错了！", Toast.LENGTH_LONG).show();
        } else {
            ((ImageView) findCachedView(R.id.imageView)).setImageResource(intExtra);
            ((QMUITopBarLayout) findCachedView(R.id.topBar)).addRightImageButton(R.mipmap.ic_material_download, R.id.top_bar_right_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    downloadImage(MaterialActivity.this, intExtra);
                }
            });
        }
        // Runs after both branches, so the banner appears even when the image failed.
        showBannerAds((FrameLayout) findCachedView(R.id.bannerView), (FrameLayout) findCachedView(R.id.bannerView2));
    }

    /**
     * Static bridge from the anonymous click listener to the private saveImage.
     */
    public static final void downloadImage(MaterialActivity activity, int intExtra) {
        activity.saveImage(intExtra);
    }

    /**
     * 申请存储权限后把素材图片保存为 "<资源id>.jpg"
     */
    private final void saveImage(final int intExtra) {
        XXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public final void onGranted(List<String> permission, boolean granted) {
                if (granted) {
                    // The bitmap is built from the resource first and then written; the toast
                    // shows whatever path save returns.
                    String path = ImageSaver.save(MaterialActivity.this, ImageSaver.fromResource(MaterialActivity.this, intExtra), intExtra + ".jpg");
                    Toast.makeText(MaterialActivity.this, "保存成功，" + path, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MaterialActivity.this, "未授予相应权限，无法下载保存！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public View findCachedView(int viewId) {
        // Created on first use; a null lookup result is stored as null and searched again on the
        // next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

}
