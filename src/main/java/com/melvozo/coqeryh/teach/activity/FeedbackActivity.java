/*
 * Feedback screen with four TextViews that act as a single-choice selector and a submit button
 * that checks for input. Each selector listener gives the tapped view the an1 background with
 * white text and resets the other three to bai1 with black text, so exactly one looks selected
 * after any tap; the choice is kept only in those visuals, not in a field. The fields and the
 * btnSubmit click are wired by FeedbackActivity_ViewBinding. On submit, the text is only checked
 * for emptiness; then a toast is shown, the input is cleared and the screen closes.
 */
package com.melvozo.coqeryh.teach.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvozo.coqeryh.teach.R;
import com.melvozo.coqeryh.teach.ads.AdBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends AdBaseActivity {
    /**
     * The fields are package-private so the generated binding class can assign them.
     */
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.yi)
    TextView t1;
    @BindView(R.id.er)
    TextView t2;
    @BindView(R.id.san)
    TextView t3;
    @BindView(R.id.si)
    TextView t4;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {

        topbar.setTitle("建议反馈");
        // The method reference goes to onBackClicked, which just finishes the activity.
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        // The four listeners are near copies of each other: adding an option means writing its own
        // listener and adding a reset line to each of the others.
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.setBackgroundResource(R.mipmap.an1);
                t2.setBackgroundResource(R.mipmap.bai1);
                t3.setBackgroundResource(R.mipmap.bai1);
                t4.setBackgroundResource(R.mipmap.bai1);
                t1.setTextColor(Color.parseColor("#FFFFFF"));
                t2.setTextColor(Color.parseColor("#000000"));
                t3.setTextColor(Color.parseColor("#000000"));
                t4.setTextColor(Color.parseColor("#000000"));
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.setBackgroundResource(R.mipmap.bai1);
                t2.setBackgroundResource(R.mipmap.an1);
                t3.setBackgroundResource(R.mipmap.bai1);
                t4.setBackgroundResource(R.mipmap.bai1);
                t2.setTextColor(Color.parseColor("#FFFFFF"));
                t1.setTextColor(Color.parseColor("#000000"));
                t3.setTextColor(Color.parseColor("#000000"));
                t4.setTextColor(Color.parseColor("#000000"));
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.setBackgroundResource(R.mipmap.bai1);
                t2.setBackgroundResource(R.mipmap.bai1);
                t3.setBackgroundResource(R.mipmap.an1);
                t4.setBackgroundResource(R.mipmap.bai1);
                t3.setTextColor(Color.parseColor("#FFFFFF"));
                t2.setTextColor(Color.parseColor("#000000"));
                t1.setTextColor(Color.parseColor("#000000"));
                t4.setTextColor(Color.parseColor("#000000"));
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.setBackgroundResource(R.mipmap.bai1);
                t2.setBackgroundResource(R.mipmap.bai1);
                t3.setBackgroundResource(R.mipmap.bai1);
                t4.setBackgroundResource(R.mipmap.an1);
                t4.setTextColor(Color.parseColor("#FFFFFF"));
                t2.setTextColor(Color.parseColor("#000000"));
                t3.setTextColor(Color.parseColor("#000000"));
                t1.setTextColor(Color.parseColor("#000000"));
            }
        });


    }

    private void onBackClicked(View v) {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View v) {
        // Only btnSubmit is handled; clicks from any other id do nothing.
        if (v.getId() == R.id.btnSubmit) {
            // TextUtils.isEmpty is true only for an empty string, so input of spaces alone still
            // counts as submitted.
            if (TextUtils.isEmpty(this.etContent.getText().toString())) {
                Toast.makeText(this.activity, "请输入您的反馈建议", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.activity, "提交成功", Toast.LENGTH_SHORT).show();
                this.etContent.setText("");
                this.finish();
            }
        }

    }


}
