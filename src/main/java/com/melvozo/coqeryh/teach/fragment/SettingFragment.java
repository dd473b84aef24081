/*
 * Settings screen that sends each tapped row to its page and toggles the
 * personalized-recommendation flag that AdManager holds, keeping the notice icon in step with that
 * flag. SettingFragment_ViewBinding fills the two view fields and sends every click to viewClick.
 */
package com.melvozo.coqeryh.teach.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.activity.AboutUsActivity;
import com.melvozo.coqeryh.teach.activity.FeedbackActivity;
import com.melvozo.coqeryh.teach.activity.PrivacyActivity;
import com.melvozo.coqeryh.teach.ads.AdManager;
import com.melvozo.coqeryh.teach.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Settings tab: feedback, two policy pages, about us and a switch for personalized
 * recommendations.
 */
public class SettingFragment extends BaseFragment  {

    /**
     * Filled by SettingFragment_ViewBinding, which assigns it directly, so the field must not be
     * private.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    /**
     * Serves as the toggle button. It is bound as a field and also wired to viewClick, and its
     * image shows the current flag.
     */
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void onInitView() {
        topBar.setTitle("我的");
        // The icon is set from AdManager's current value so that it matches the state the switch
        // below will flip.
        if (AdManager.isPersonalizedEnabled()){
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        }else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    /**
     * One handler serves five rows and the switch on view id picks the action. A new row needs its
     * id both here and in the binding class.
     */
    @OnClick({R.id.feedback, R.id.policy,R.id.layoutPrivacy,R.id.qib_user_notice,R.id.aboutUs})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy: {
                // Both policy rows open PrivacyActivity and differ only in the second argument: 0
                // for this row and 1 for the policy row.
                PrivacyActivity.start(getContext(),0);
                break;
            }
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.aboutUs:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.qib_user_notice: {
                // Reads the flag again rather than trusting the icon, then writes the opposite
                // value. The icon, the stored flag and the toast change together, so a true flag
                // becomes false, shows the closed icon and gives the closing toast.
                if (AdManager.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }
}
