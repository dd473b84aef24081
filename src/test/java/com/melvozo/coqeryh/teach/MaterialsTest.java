/*
 * Robolectric tests for the material and works tabs, the category screen behind "more", and the
 * screen that shows and saves one material. The tab helper opens MainActivity, switches tab and
 * checks each of the four category rows against Tab2Model data. The later tests start
 * MaterialActivity with or without storage access and check the toasts and the saved JPEG.
 */
package com.melvozo.coqeryh.teach;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melvozo.coqeryh.teach.activity.MainActivity;
import com.melvozo.coqeryh.teach.activity.MaterialActivity;
import com.melvozo.coqeryh.teach.activity.MoreActivity;
import com.melvozo.coqeryh.teach.ads.AdConfig;
import com.melvozo.coqeryh.teach.entity.Tab2Model;
import com.melvozo.coqeryh.teach.fragment.Tab2Fragment;
import com.melvozo.coqeryh.teach.fragment.Tab3Fragment;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall window lets every row and inner item the tests reach be laid out, so view holders exist
 * for those positions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h2400dp")
public class MaterialsTest {
    @Before
    public void adsOff() {
        // Ads are switched off before each test so no screen starts the ad SDK.
        AdConfig.adsDisabled = true;
    }

    private static RecyclerView.ViewHolder at(RecyclerView list, int pos) {
        // Returns null for a position that is not laid out.
        return list.findViewHolderForAdapterPosition(pos);
    }

    private static Intent click(Activity a, View v) {
        v.performClick();
        // Idling the main looper runs work posted by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    // rows: the more-visibility pattern of the four rows
    private void tab(int tab, Class<?> cls, List<Tab2Model> data, int cap, String rows, int type) {
        // setup drives the Activity through create, start and resume, so fragments and lists exist
        // afterwards.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        ((ViewGroup) a.findViewById(R.id.tabSegment)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The visible page is found by fragment class, not by position in the fragment manager.
        View page = a.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().getView();
        RecyclerView list = page.findViewById(R.id.list);
        assertEquals(4, list.getAdapter().getItemCount());
        for (int r = 0; r < 4; r++) {
            View row = at(list, r).itemView;
            List<Integer> ids = data.get(r).models;
            RecyclerView inner = row.findViewById(R.id.list);
            // Each row shows at most cap items: with cap 4, a category of 6 shows 4 and the last
            // one clicked is index 3.
            int shown = Math.min(cap, ids.size());
            assertEquals(data.get(r).title, ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(shown, inner.getAdapter().getItemCount());
            // Any layout that is not a grid counts as span 2, so type 1 passes with either that or
            // a grid of 2, while type 2 requires a grid of 3.
            assertEquals(type + 1, inner.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) inner.getLayoutManager()).getSpanCount() : 2);
            Intent i = click(a, at(inner, shown - 1).itemView.findViewById(R.id.img));
            assertEquals(MaterialActivity.class.getName(), i.getComponent().getClassName());
            // The data extra must be the resource id stored at the same position in the model.
            assertEquals((int) ids.get(shown - 1), i.getIntExtra("data", 0));
            View more = row.findViewById(R.id.more);
            // rows holds one character per row, and '1' means "more" is visible; "1011" expects it
            // hidden only on the second row.
            assertEquals(rows.charAt(r) == '1', more.getVisibility() == View.VISIBLE);
            if (more.getVisibility() == View.VISIBLE) {
                i = click(a, more);
                assertEquals(MoreActivity.class.getName(), i.getComponent().getClassName());
                // MoreActivity gets the row index and the tab's type, which the category test
                // below replays.
                assertEquals(r, i.getIntExtra("pos", -1));
                assertEquals(type, i.getIntExtra("type", 0));
            }
        }
        // Its fragments stay registered on EventBus until destroyed.
        c.pause().stop().destroy();
    }

    @Test
    public void materialsTab() {
        // Tab index 1 uses getTab2 data with at most 4 items per row and type 1.
        tab(1, Tab2Fragment.class, Tab2Model.getTab2(), 4, "1011", 1);
    }

    @Test
    public void worksTab() {
        // Tab index 2 uses getTab3 data with at most 6 items per row and type 2.
        tab(2, Tab3Fragment.class, Tab2Model.getTab3(), 6, "1110", 2);
    }

    @Test
    public void moreShowsWholeCategory() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // Each pair is a row and a type: the first row of getTab2 with type 1, and the fourth row
        // of getTab3 with type 2.
        for (int[] c : new int[][]{{0, 1}, {3, 2}}) {
            Tab2Model m = (c[1] == 1 ? Tab2Model.getTab2() : Tab2Model.getTab3()).get(c[0]);
            MoreActivity.start(host, c[0], c[1]);
            // The intent MoreActivity.start fired from the host is fed back in to build the real
            // screen.
            Activity a = Robolectric.buildActivity(MoreActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView list = a.findViewById(R.id.list);
            assertEquals(m.title, ((TextView) ((ViewGroup) a.findViewById(R.id.topbar)).getChildAt(0)).getText().toString());
            // Unlike a tab row, this list has no cap and holds the whole category.
            assertEquals(m.models.size(), list.getAdapter().getItemCount());
            assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
            Intent i = click(a, at(list, 1).itemView);
            assertEquals(MaterialActivity.class.getName(), i.getComponent().getClassName());
            assertEquals((int) m.models.get(1), i.getIntExtra("data", 0));
        }
    }

    /**
     * The first type-1 resource id serves as the material for both save tests.
     */
    private static final int ID = Tab2Model.type1[0];

    private static MaterialActivity material(boolean allowed) {
        // A fake external directory is registered before the Activity is built.
        ShadowEnvironment.addExternalDir("ext");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MaterialActivity.class).putExtra("data", ID);
        MaterialActivity a = Robolectric.buildActivity(MaterialActivity.class, i).setup().get();
        // The app-op mode is set after setup but before the click, so the save step sees the
        // granted or refused state.
        shadowOf(a.getSystemService(AppOpsManager.class)).setMode(92, a.getApplicationInfo().uid, a.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        // Tapping the top bar's right image triggers the save.
        a.findViewById(R.id.top_bar_right_image).performClick();
        return a;
    }

    private static File saved() {
        // The expected file is named after the resource id plus ".jpg" inside App's image
        // directory.
        return new File(((App) RuntimeEnvironment.getApplication()).getImageDir(), ID + ".jpg");
    }

    @Test
    public void materialShownAndSavedWhenGranted() {
        MaterialActivity a = material(true);
        assertEquals(ID, shadowOf(((ImageView) a.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        assertTrue(saved().length() > 0);
        assertEquals("保存成功，" + saved().getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void materialRefusedOrMissingToasts() {
        MaterialActivity a = material(false);
        // On refusal the screen starts an activity for a result, and cancelling that result is
        // what produces the toast.
        Intent s = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(s, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未授予相应权限，无法下载保存！", ShadowToast.getTextOfLatestToast());
        assertFalse(saved().exists());
        // Built without a data extra, the screen shows an error toast and has no save button.
        a = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        assertEquals("素材出错了！", ShadowToast.getTextOfLatestToast());
        assertNull(a.findViewById(R.id.top_bar_right_image));
    }
}
