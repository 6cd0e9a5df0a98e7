/*
 * Shows one of the work-order screens inside a ViewPager with a tab bar, choosing the page from
 * the from_type extra. from_type 5 shows ResetWorkRecordFragment; any other value shows
 * AddOrEditEWorkFragment, which is also kept in a field. initView reads the extras, sets the title
 * and decides whether the export icon shows. initData reads that title back for the single tab, so
 * it depends on initView having run first. onClick closes the page or forwards the export request
 * to the kept fragment.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.personmanage.mvp.fragment.AddOrEditEWorkFragment;
import com.gartania.asbm.personmanage.mvp.fragment.ResetWorkRecordFragment;

import java.util.ArrayList;

/**
 * 动火令、动工令、停工令、复工令的填写与查看，以及停/复工令记录。
 * from_type：1 动火令 2 动工令 3 停工令 4 复工令 5 停/复工令记录；type：1 填写 2 查看
 */
public class AddOrEditEWorkActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Index 0 is empty, so from_type indexes the array directly. A value outside 1 to 5, such as 7
     * or 0, leaves the title empty.
     */
    private static final String[] TITLES = {"", "动火令", "动工令", "停工令", "复工令", "停/复工令记录"};
    private int fromType;
    private int type;
    private String id;
    private String commandId;
    private AddOrEditEWorkFragment workFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_e_work;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // A missing from_type or type falls back to 1.
        fromType = intent.getIntExtra("from_type", 1);
        type = intent.getIntExtra("type", 1);
        id = intent.getStringExtra("id");
        commandId = intent.getStringExtra("command_id");
        tv_title.setText(fromType > 0 && fromType < TITLES.length ? TITLES[fromType] : "");
        tv_right.setVisibility(View.GONE);
        // A finished order (view mode) can be exported and shared; the record list cannot.
        iv_right.setVisibility(type == 2 && fromType != 5 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData(Context context) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // There is always exactly one tab, and its label is whatever initView wrote into tv_title.
        titles.add(tv_title.getText().toString());
        if (fromType == 5) {
            fragments.add(ResetWorkRecordFragment.newInstance(fromType, type, id, commandId));
        } else {
            // workFragment is assigned only on this branch, so it stays null for from_type 5 and
            // the export click then does nothing.
            workFragment = AddOrEditEWorkFragment.newInstance(fromType, type, id, commandId);
            fragments.add(workFragment);
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible fragment reaches the resumed
        // state.
        viewpager.setAdapter(new TabLayoutAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, fragments));
        table_layout.setupWithViewPager(viewpager);
    }

    /**
     * Dispatches by view id: iv_left closes the page and iv_right forwards to the fragment's
     * export. Any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                if (workFragment != null) {
                    workFragment.onDataExportClick();
                }
                break;
            default:
                break;
        }
    }
}
