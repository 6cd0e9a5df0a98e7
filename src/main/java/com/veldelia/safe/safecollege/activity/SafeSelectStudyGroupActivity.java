/*
 * Lets the user pick the study groups that the caller's courses will be pushed to. Course ids and
 * any already chosen group ids arrive as intent extras. The group list is fetched page by page
 * with an optional keyword, and each fetched row already in selectedGroups is marked selected
 * while the summed member count of the selection is shown. On confirm, getNum asks the server
 * which recipients can view the courses and warns when some cannot, then pushCourse submits. A 202
 * status leads to a second confirmation and pushCourseAnother, which resends with a flag; a
 * finished push posts two EventBus events and closes the screen.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefault;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefaultToCenter;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.safecollege.adapter.SafeSelectStudyGroupListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseStudyGroupListBean;
import com.veldelia.safe.safecollege.bean.ResponseViewCoursePeopleBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/***
 * 描述：安全学习-选择学习组
 */
public class SafeSelectStudyGroupActivity extends ListActivity implements SafeSelectStudyGroupListAdapter.ListNumListener {
    @BindView(R.id.tv_check_name)
    public TextView tv_check_name;
    @BindView(R.id.tv_has_select_num)
    public TextView tv_has_select_num;
    @BindView(R.id.tv_sure)
    public LinearLayout tv_sure;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Search text sent as key_word; the text watcher stores it untrimmed on every edit, while the
     * keyboard action stores a trimmed copy.
     */
    private String keyWord = "";
    /**
     * Current selection, read by the count display, the viewability check, the push requests and
     * the name check; entries built from intent ids hold only an id until a fetched row that
     * contains() matches replaces them.
     */
    public List<ResponseStudyGroupListBean.DataBean.ListBean> selectedGroups = new ArrayList<>();
    /**
     * Course ids from the select_beans extra, joined or copied into every request; the screen
     * finishes at start when this is empty.
     */
    public ArrayList<String> selectBeans;
    /**
     * Group ids from the select_groups extra, used once in initView1 to seed selectedGroups.
     */
    public ArrayList<String> selectGroups;
    /**
     * Overwritten by the type extra when an intent exists; "1" makes getNum send the courses as
     * course_id only, and the value is passed through as type in both push requests.
     */
    public String pushType = "1";

    @Override
    public int bindLayout() {
        return R.layout.activity_select_study_group_list;
    }

    @Override
    public void getList() {
        BasePresenter presenter = this.presenter;
        // On success, matching rows are set selected before the page goes to getListSuccess, so
        // the adapter shows prior choices checked; isSelect also swaps the stored entry for the
        // fetched row, which is why setCount runs afterwards and sums fetched user counts.
        // Failures are ignored and leave the list unchanged.
        presenter.getData(presenter.dataManager.getStudyGroupList(buildSearchParams()), new BaseDataBridge<ResponseStudyGroupListBean>() {
            @Override
            public void onSuccess(ResponseStudyGroupListBean responseStudyGroupListBean) {
                if (responseStudyGroupListBean.getData() != null) {
                    if (EmptyUtils.isNotEmpty(responseStudyGroupListBean.getData().getList())) {
                        for (ResponseStudyGroupListBean.DataBean.ListBean listBean : responseStudyGroupListBean.getData().getList()) {
                            if (isSelect(listBean)) {
                                listBean.setSelected(true);
                            }
                        }
                    }
                    getListSuccess(responseStudyGroupListBean.getData().getList());
                    setCount();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Builds the query for one page: company_id from SpUtils with an empty default, the current
     * keyword, and the inherited page size and page number turned into strings.
     */
    private Map<String, String> buildSearchParams() {
        Map<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(SafeSelectStudyGroupActivity.this, "company_id", ""));
        params.put("key_word", keyWord);
        params.put("page_size", list_rows + "");
        params.put("page", page + "");
        return params;
    }

    @Override
    public void initView1(View rootView) {
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are cast unchecked, so a caller must put ArrayList<String> values under
            // these keys.
            selectBeans = (ArrayList<String>) intent.getSerializableExtra("select_beans");
            selectGroups = (ArrayList<String>) intent.getSerializableExtra("select_groups");
            pushType = intent.getStringExtra("type");
        }
        // Without courses there is nothing to push, so the screen shows a message and finishes.
        if (EmptyUtils.isEmpty(selectBeans)) {
            showToast("没有选择课程");
            finish();
        }
        if (EmptyUtils.isNotEmpty(selectGroups)) {
            for (int i = 0; i < selectGroups.size(); i++) {
                // Placeholder rows carry only the id; ids that contains() already matches are
                // skipped, so a repeated id in the extra gives one entry.
                ResponseStudyGroupListBean.DataBean.ListBean listBean = new ResponseStudyGroupListBean.DataBean.ListBean();
                listBean.setId(selectGroups.get(i));
                if (!selectedGroups.contains(listBean)) {
                    selectedGroups.add(listBean);
                }
            }
        }
        tvTitle.setText("选择学习组");
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("创建学习组");
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvRight.setPadding(20, 5, 20, 5);
        tvRight.setTextSize(11);

        // The adapter reports row taps back to this activity through singleBeanSelect.
        adapter = new SafeSelectStudyGroupListAdapter(this, beanList, this);
        search_view.setHint("学习组名称");
        tv_search.setVisibility(View.GONE);
        rlRight.setOnClickListener(v -> {
            onCreateGroupClick(v);
        });
        tv_sure.setOnClickListener(v -> {
            onSureClick(v);
        });
        tv_check_name.setOnClickListener(v -> {
            onCheckNameClick(v);
        });
        // Pull-to-refresh is turned off; here the list is reloaded through onDataRefresh when
        // searching or when the box is cleared.
        srv_list.setRefreshEnable(false);
    }

    @OnClick({R.id.iv_left, R.id.iv_search})
    @Override
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // keyWord holds the raw text from the watcher, so a box of spaces passes this
                // check and is searched as typed.
                if (TextUtils.isEmpty(keyWord)) {
                    showToast("搜索内容不能为空!");
                } else {
                    onDataRefresh();
                }
                break;
        }
    }

    @Override
    public void initData(Context mContext) {
        getList();
    }

    @Override
    public void initEvent1(Context mContext) {
        // Shows (0) before any page has loaded.
        setSelectTvCount("0", tv_has_select_num);
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reloads the unfiltered list at once; non-empty text waits for
                // the search icon or the keyboard action.
                keyWord = s.toString();
                if (keyWord.length() <= 0) {
                    onDataRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        // Reacts to the send action or an Enter key; with a key event only key-up runs the search,
        // so one press does not search twice, yet both down and up are consumed by returning true.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                //隐藏键盘
                hideKeyboard(search_view);
                keyWord = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyWord);
                if (TextUtils.isEmpty(keyWord)) {
                    showToast("搜索内容不能为空!");
                } else {
                    onDataRefresh();
                }
            }
            return true;
        }
        // Other editor actions fall through to the default handling.
        return false;
    }

    /**
     * 点击创建学习组按钮
     */
    private void onCreateGroupClick(View v) {
        Intent intent = new Intent(SafeSelectStudyGroupActivity.this, SafeStudyGroupActivity.class);
        startActivity(intent);
    }

    /**
     * 点击确认按钮
     */
    private void onSureClick(View v) {
        getNum();
    }

    /**
     * 统计已选学习组的总人数并显示
     */
    public void setCount() {
        // Adds getUser_count of every selected group; for example, groups of 12 and 5 members show
        // (17).
        int count = 0;
        if (EmptyUtils.isNotEmpty(selectedGroups)) {
            for (int i = 0; i < selectedGroups.size(); i++) {
                count += selectedGroups.get(i).getUser_count();
            }
        }
        setSelectTvCount(count + "", tv_has_select_num);
    }

    /**
     * Besides answering, a match removes the stored entry and appends the passed row, so
     * selectedGroups keeps the fetched instance with its user count, now at the end of the list.
     */
    public boolean isSelect(ResponseStudyGroupListBean.DataBean.ListBean listBean) {
        if (EmptyUtils.isNotEmpty(selectedGroups)) {
            if (selectedGroups.contains(listBean)) {
                selectedGroups.remove(listBean);
                selectedGroups.add(listBean);
                return true;
            }
        }
        return false;
    }

    /**
     * 改变Tv部分字体颜色为白色
     */
    public void setSelectTvCount(String text, TextView tv_select_count) {
        // For 17 this builds "(17)" and colours indices 1 to 4, the digits and the closing
        // bracket, white; the opening bracket keeps the view's own colour.
        SpannableStringBuilder spannable = new SpannableStringBuilder("(" + text + ")");
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 1, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The exclusive end flag keeps the appended tab outside the coloured span.
        spannable.append("\t");
        tv_select_count.setText(spannable);
    }

    /**
     * 单条点击回传事件
     */
    @Override
    public void singleBeanSelect(ResponseStudyGroupListBean.DataBean.ListBean listBean) {
        // A checked row not yet held is added, a checked row already held is swapped in by
        // isSelect, and an unchecked row is removed; the count is then redrawn.
        if (listBean.isSelected() && !isSelect(listBean)) {
            selectedGroups.add(listBean);
        } else {
            if (!listBean.isSelected()) {
                selectedGroups.remove(listBean);
            }
        }
        setCount();
    }

    /**
     * 获取推送人数接口
     */
    public void getNum() {
        // Joins group ids and course ids with commas, e.g. groups 3 and 7 give "3,7", and asks
        // viewPushName about the recipients.
        StringBuilder groupStringBuffer = new StringBuilder();
        if (EmptyUtils.isNotEmpty(selectedGroups)) {
            for (int i = 0; i < selectedGroups.size(); i++) {
                groupStringBuffer.append(selectedGroups.get(i).getId());
                if (i != selectedGroups.size() - 1) {
                    groupStringBuffer.append(",");
                }
            }
        }
        StringBuilder labelStringBuffer = new StringBuilder();
        if (EmptyUtils.isNotEmpty(selectBeans)) {
            for (int i = 0; i < selectBeans.size(); i++) {
                labelStringBuffer.append(selectBeans.get(i));
                if (i != selectBeans.size() - 1) {
                    labelStringBuffer.append(",");
                }
            }
        }
        String select_group_ids = groupStringBuffer.toString();
        String selectLabelId = labelStringBuffer.toString();
        Map<String, String> params = new HashMap<>();
        // Other push types send the same joined course ids under both push_id and course_id.
        if (this.pushType.equals("1")) {
            params.put("course_id", selectLabelId);
        } else {
            params.put("push_id", selectLabelId);
            params.put("course_id", selectLabelId);
        }
        params.put("group_id_arr", select_group_ids);
        // The type sent to this check stays "1" whatever pushType is.
        params.put("type", "1");
        BasePresenter presenter = this.presenter;
        presenter.getData(presenter.dataManager.viewPushName(params), new BaseDataBridge<ResponseViewCoursePeopleBean>() {
            @Override
            public void onSuccess(ResponseViewCoursePeopleBean bean) {
                // When data or its list is missing nothing further happens and no push is sent.
                if (bean.getData() != null && bean.getData().getList() != null) {
                    int count = 0;//无法观看的人数
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        // can_view equal to 0 marks a recipient who cannot watch; two such entries
                        // make count 2 and raise the warning dialog instead of pushing.
                        if (bean.getData().getList().get(i).getCan_view() == 0) {
                            count++;
                        }
                    }
                    if (count > 0) {
                        initDialog(count);
                    } else {
                        pushCourse();//提交
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * 提交推送课程
     */
    public void pushCourse() {
        // Sends ids as string arrays rather than joined strings, in the order of selectedGroups
        // and selectBeans, with pushType as type.
        String group_arr[] = new String[selectedGroups.size()];
        for (int i = 0; i < selectedGroups.size(); i++) {
            group_arr[i] = selectedGroups.get(i).getId();
        }
        String item_arr[] = new String[selectBeans.size()];
        for (int i = 0; i < selectBeans.size(); i++) {
            item_arr[i] = selectBeans.get(i);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", item_arr);
        params.put("group_id_arr", group_arr);
        params.put("type", pushType);
        params.put("company_id", SpUtils.getString(SafeSelectStudyGroupActivity.this, "company_id", ""));
        BasePresenter presenter = this.presenter;
        presenter.getData(presenter.dataManager.pushCourse(params), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                // Status 202 opens the one-tap push confirmation; any other status reaching
                // onSuccess is treated as done, and both events are posted before the screen
                // closes.
                if (bean.getStatus() == 202) {
                    showPushConfirmDialog();
                } else {
                    EventBus.getDefault().post(new BundleMessageEvent(true, "push_ok"));
                    EventBus.getDefault().post(new BundleMessageEvent(true, "on_auto_push_switch_ok"));
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    public void initDialog(int count) {
        // count is the number of recipients with can_view 0, as tallied in getNum.
        AlertDialogDefault dialog = new AlertDialogDefault(this, "您当前推送的人员中有" + count + "人没有绑定会员，推送后这些成员无法观看推送视频，确认要继续吗", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is alive and the dialog is showing; any
                    // exception is printed, not thrown.
                    if (!SafeSelectStudyGroupActivity.this.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Confirming submits the push and closes the warning; the result then arrives in
                // pushCourse's callback.
                pushCourse();//提交
                dialog.dismiss();
            }
        });
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击查看重名的名称
     */
    private void onCheckNameClick(View v) {
        StringBuilder groupStringBuffer = new StringBuilder();
        if (EmptyUtils.isNotEmpty(selectedGroups)) {
            for (int i = 0; i < selectedGroups.size(); i++) {
                groupStringBuffer.append(selectedGroups.get(i).getId());
                if (i != selectedGroups.size() - 1) {
                    groupStringBuffer.append(",");
                }
            }
        }
        Intent intent = new Intent(SafeSelectStudyGroupActivity.this, SafeViewPushNameActivity.class);
        // Only the first course id is passed, together with all selected group ids joined by
        // commas.
        intent.putExtra("course_id", selectBeans.get(0));
        intent.putExtra("group_id_arr", groupStringBuffer.toString());
        startActivity(intent);
    }

    /**
     * 课程已开启一键推送时的确认弹窗
     */
    private void showPushConfirmDialog() {
        AlertDialogDefaultToCenter dialog = new AlertDialogDefaultToCenter(this, "当前课程已开启“一键推送”，所有员工都已推送，本次设置对该课程无效，确认要继续吗？", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!SafeSelectStudyGroupActivity.this.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Confirming resends the push with the flag set.
                pushCourseAnother();
            }
        });
        dialog.show();
    }

    /**
     * 提交推送
     */
    public void pushCourseAnother() {
        // Same request as pushCourse with flag "1" added; any success posts both events and
        // finishes without reading the status, so a second 202 does not reopen the dialog.
        String group_arr[] = new String[selectedGroups.size()];
        for (int i = 0; i < selectedGroups.size(); i++) {
            group_arr[i] = selectedGroups.get(i).getId();
        }
        String item_arr[] = new String[selectBeans.size()];
        for (int i = 0; i < selectBeans.size(); i++) {
            item_arr[i] = selectBeans.get(i);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", item_arr);
        params.put("group_id_arr", group_arr);
        params.put("type", pushType);
        params.put("flag", "1");
        params.put("company_id", SpUtils.getString(SafeSelectStudyGroupActivity.this, "company_id", ""));
        BasePresenter presenter = this.presenter;
        presenter.getData(presenter.dataManager.pushCourse(params), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean bean) {
                EventBus.getDefault().post(new BundleMessageEvent(true, "push_ok"));
                EventBus.getDefault().post(new BundleMessageEvent(true, "on_auto_push_switch_ok"));
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }
}
