/*
 * Reads every extra once in initView and passes it straight into a new DrillAssessmentFragment.
 * The same "type" also picks the title. Only the drill id is kept, in a field, for the history
 * button wired in initEvent. initData has nothing to do.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.emergencymanager.bean.DrillAssessmentBean;
import com.gartania.asbm.emergencymanager.mvp.fragment.DrillAssessmentFragment;

/**
 * 演练评估 of one drill record ("id"): hosts DrillAssessmentFragment in the mode given as "type"
 * (0 fill in, 1 edit, 2 view) with the record's leaders from the extras; the assessment counterpart
 * of PlanDrillSignTabActivity, whose layout it shares. "操作记录" lists the record's history
 * (ActionInfoActivity) unless "showRecord" is false.
 */
public class DrillAssessmentActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    /**
     * Set in initView and read later by the tvRight click handler. It is null when the intent
     * carries no "id".
     */
    private String drillId;

    @Override
    public int bindLayout() {
        return R.layout.activity_plan_drill_sign_tab;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        tvRight = findViewById(R.id.tv_right);
        // The right-hand icon of the shared title bar is hidden; only the text on the right is
        // used here.
        ivRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        // A missing "type" defaults to 0, so the screen opens with the fill-in title.
        int pageType = intent.getIntExtra("type", 0);
        drillId = intent.getStringExtra("id");
        // The leader strings are passed unchecked and may be null. The "info" extra is cast, which
        // gives null when absent and throws if it holds another Serializable type.
        DrillAssessmentFragment fragment = DrillAssessmentFragment.newInstance(0, pageType, drillId, null,
                intent.getIntExtra("is_assess", 0),
                intent.getStringExtra("general_director"), intent.getStringExtra("general_director_job"),
                intent.getStringExtra("general_planner"), intent.getStringExtra("general_planner_job"),
                intent.getStringExtra("commander"), intent.getStringExtra("design"),
                (DrillAssessmentBean.DataBean) intent.getSerializableExtra("info"));
        // The fragment goes into R.id.fragment_container of the shared layout, which that layout
        // must therefore contain.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        if (pageType == 0) {
            tvTitle.setText("填写演练评估");
        } else if (pageType == 1) {
            tvTitle.setText("编辑演练评估");
        } else {
            tvTitle.setText("查看演练评估");
        }
        tvRight.setText("操作记录");
        // The history button shows by default. Only an explicit false hides it.
        tvRight.setVisibility(intent.getBooleanExtra("showRecord", true) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
        // Back just finishes. Nothing is saved or checked here.
        ivLeft.setOnClickListener(v -> finish());
        tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActionInfoActivity.class);
            // The history screen always gets type 1 here, together with the drill id kept from
            // initView, which may be null.
            intent.putExtra("type", 1);
            intent.putExtra("id", drillId);
            startActivity(intent);
        });
    }
}
