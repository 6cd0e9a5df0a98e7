/*
 * Runs a filter screen that takes its starting filter values from the launching intent, shows a
 * list of placeholder groups whose visibility follows a switch, and hands a result back with
 * result code 2 when the user confirms. initView reads the extras and sets up the title bar.
 * initData builds the placeholder rows, attaches them to the adapter and then calls getData.
 * initEvent wires the switch, and onActivityResult rebuilds the chosen-people fields when the
 * people chooser returns. The intent field is shared: it first holds the launching intent and is
 * later replaced by the intents built in onClick.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.PostPhysicalExaminationCardsSetChildAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PostPhysicalExaminationCardsSetChildBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseThirdCompanyActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostPhysicalExaminationCardsSetChildActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onActivityResult checks for this request code together with result code 2 before it reads
     * the selected people list.
     */
    private static final int REQUEST_CODE_CHOOSE_PEOPLE = 1;

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.st_is_valid)
    public SwitchCompat st_is_valid;
    @BindView(R.id.rv_check)
    public RecyclerView rv_check;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    private String keyword = "";
    private int pageNum = 1;
    private int pageSize = 9999999;
    private Intent intent;
    private String name;
    /**
     * These are the comma-joined ids and nicknames of the chosen people, rebuilt in
     * onActivityResult, while visitUserIds holds the same ids one per entry.
     */
    private String visitUserId;
    private String visitUserName;
    private ArrayList<String> visitUserIds = new ArrayList<>();
    private String itemId;
    private String itemName;
    private String roleId;
    private String roleName;
    /**
     * The adapter receives this list by reference in initData, so it must stay the same instance
     * for the adapter to see later changes.
     */
    public List<PostPhysicalExaminationCardsSetChildBean.DataBean> dataLists = new ArrayList<>();
    public PostPhysicalExaminationCardsSetChildAdapter adapter;
    private ArrayList<RectificationBean> rectifications = new ArrayList<>();
    public RVChooseRectificationStatusAdapter rectificationStatusAdapter;
    private String status = "";
    private String auditStatus = "";

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(mContext, this, "user_baseurl");
        // Builds six groups with period ids "0" through "5", each holding three empty items, for
        // 18 placeholder items in total.
        for (int i = 0; i < 6; i++) {
            PostPhysicalExaminationCardsSetChildBean.DataBean dataBean = new PostPhysicalExaminationCardsSetChildBean.DataBean();
            dataBean.setPeriod_id(String.valueOf(i));
            List<PostPhysicalExaminationCardsSetChildBean.DataBean.ListBean> listBeans = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                listBeans.add(new PostPhysicalExaminationCardsSetChildBean.DataBean.ListBean());
            }
            dataBean.setList(listBeans);
            dataLists.add(dataBean);
        }
        // A seventh group with no period id and no item list is appended last.
        dataLists.add(new PostPhysicalExaminationCardsSetChildBean.DataBean());
        rv_check.setLayoutManager(new LinearLayoutManager(mContext));
        // The listener field is read at this point, so the adapter gets whatever value initEvent
        // has assigned by then.
        adapter = new PostPhysicalExaminationCardsSetChildAdapter(mContext, dataLists, viewClickListener);
        rv_check.setAdapter(adapter);
        getData();
    }

    /**
     * Assigned in initEvent.
     */
    public PostPhysicalExaminationCardsSetChildAdapter.ViewClickListener viewClickListener;

    @Override
    public void initEvent(Context mContext) {
        viewClickListener = new PostPhysicalExaminationCardsSetChildAdapter.ViewClickListener() {
            @Override
            public void onItemCLick(int position) {

            }
        };
        // The switch's checked state alone decides whether the list is laid out.
        st_is_valid.setOnCheckedChangeListener((buttonView, isChecked) -> setRecyclerVisible(buttonView, isChecked));
    }

    /**
     * GONE removes the list from layout entirely rather than only hiding it, so the views below it
     * move up when the switch is off.
     */
    private void setRecyclerVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rv_check.setVisibility(View.VISIBLE);
        } else {
            rv_check.setVisibility(View.GONE);
        }
        LogUtils.e("add is_enable ：" + isChecked);
    }

    @Override
    public void initView(View layoutView) {
        setStatusBar(R.color.runba_01);
        tv_title.setText("筛选");
        // The launching intent is kept in the shared field only until onClick replaces it.
        intent = getIntent();
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        name = intent.getStringExtra("name");
        visitUserId = intent.getStringExtra("visit_user_id");
        visitUserName = intent.getStringExtra("visit_user_name");
        // The default empty list stays in place when the extra is absent, so visitUserIds is never
        // null after this step.
        if (intent.getStringArrayListExtra("visit_user_ids") != null) {
            visitUserIds = intent.getStringArrayListExtra("visit_user_ids");
        }
        itemId = intent.getStringExtra("item_id");
        itemName = intent.getStringExtra("item_name");
        roleId = intent.getStringExtra("role_id");
        roleName = intent.getStringExtra("role_name");
        // If these extras are missing, status and auditStatus become null and replace their ""
        // defaults.
        status = intent.getStringExtra("status");
        auditStatus = intent.getStringExtra("audit_status");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 2 for the people request is handled, and in that case data is
        // expected to be non-null.
        if (resultCode == 2 && requestCode == REQUEST_CODE_CHOOSE_PEOPLE) {
            ArrayList<ReportPeopleListBean.DataBean.ListBean> list = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            // The list is emptied before it is refilled, so ids from an earlier pick do not
            // remain.
            if (visitUserIds != null) {
                visitUserIds.clear();
            } else {
                visitUserIds = new ArrayList<>();
            }
            if (list != null && list.size() > 0) {
                StringBuilder builder = new StringBuilder();
                StringBuilder usernameBuilder = new StringBuilder();
                // For users with ids "7" and "9", builder becomes "7,9," and visitUserIds becomes
                // ["7", "9"].
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i).getUser_id()).append(",");
                    usernameBuilder.append(list.get(i).getNickname()).append(",");
                    visitUserIds.add(list.get(i).getUser_id());
                }
                // Cutting at the last comma drops the trailing separator, so "7,9," becomes "7,9".
                // The builder is never empty here because the list has at least one entry.
                if (!TextUtils.isEmpty(builder)) {
                    visitUserId = builder.substring(0, builder.lastIndexOf(","));
                }
                if (!TextUtils.isEmpty(usernameBuilder)) {
                    visitUserName = usernameBuilder.substring(0, usernameBuilder.lastIndexOf(","));
                }
            } else {
                // An empty or missing selection clears both joined strings, and the id list is
                // already empty.
                visitUserId = "";
                visitUserName = "";
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_post_physical_examination_cards_set_child_asbm;
    }

    @Override
    @OnClick({R.id.iv_left, R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.rl_task_hint_set, R.id.iv_right})
    public void onClick(View view) {
        // The click bindings route all five bound ids to this method, which tells them apart by
        // view id.
        switch (view.getId()) {

            // 关闭页面
            case R.id.iv_left:
                finish();
                break;

            // 任务提示设置
            case R.id.rl_task_hint_set:
                // The chooser is started without a request code, so nothing it returns comes back
                // to onActivityResult.
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                intent.putExtra("from_type", 1);
                startActivity(intent);
                break;

            // 重置
            case R.id.tv_dialog_reset:
                // Reset clears only name; the switch, the chosen people and every other field keep
                // their values.
                name = "";
                break;

            // 确定
            case R.id.tv_dialog_sure:
                // Confirm returns an empty map under "result" with result code 2. HashMap is
                // Serializable, which lets putExtra store it.
                intent = new Intent();
                HashMap<String, Object> params = new HashMap<>();
                intent.putExtra("result", params);
                setResult(2, intent);
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Called once, at the end of initData, after the adapter is attached.
     */
    private void getData() {

    }
}
