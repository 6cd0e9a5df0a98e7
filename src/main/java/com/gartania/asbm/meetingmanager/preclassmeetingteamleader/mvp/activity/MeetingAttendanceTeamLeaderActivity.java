/*
 * Shows and edits a meeting attendance sheet: the expected, present, on-leave, late and absent
 * head counts and a remark. Values are seeded from the launching intent's extras and handed back
 * through setResult when confirmed. The expected-person list (selectBeans) and the sign image URLs
 * (signList) are shared state. They are filled from the intent, from a server query through
 * ShouldPersonTemplatePresenter, or from the chooser and sign screens via onActivityResult. A
 * write-sign flag switches the actual count between manual +/- stepping and a count of selected
 * people who have a signature URL, and any type other than 0 or 1 makes the sheet read-only.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.ShouldPersonTemplatePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IShouldPersonTemplateView;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * initData reads the fields that initView fills from the intent, so initView must run first for
 * the counts and lists to be shown.
 */
public class MeetingAttendanceTeamLeaderActivity extends BaseActivity implements IShouldPersonTemplateView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_should_des)
    public TextView tv_should_des;
    @BindView(R.id.fl_should_add)
    public FrameLayout fl_should_add;
    @BindView(R.id.iv_should_add)
    public ImageView iv_should_add;
    private WorkAddressHintDialog hintDialog;

    /**
     * Taken from the "type" extra; 0 and 1 allow editing, and the value is also sent to the server
     * as is_edit and passed on to the chooser screen.
     */
    private int type;
    /**
     * Reused for both the launching intent and each outgoing intent built in viewClick, so after
     * the first click it no longer holds the launch extras.
     */
    private Intent intent;
    @BindView(R.id.fl_should_subtract)
    public FrameLayout fl_should_subtract;
    @BindView(R.id.iv_should_subtract)
    public ImageView iv_should_subtract;
    @BindView(R.id.et_actual_num)
    public EditText et_actual_num;
    @BindView(R.id.tv_actual_tag)
    public TextView tv_actual_tag;
    @BindView(R.id.tv_actual_unit)
    public TextView tv_actual_unit;
    @BindView(R.id.tv_actual_des)
    public TextView tv_actual_des;
    @BindView(R.id.fl_actual_subtract)
    public FrameLayout fl_actual_subtract;
    @BindView(R.id.iv_actual_subtract)
    public ImageView iv_actual_subtract;
    @BindView(R.id.fl_actual_add)
    public FrameLayout fl_actual_add;
    @BindView(R.id.iv_actual_add)
    public ImageView iv_actual_add;
    @BindView(R.id.et_leave_num)
    public EditText et_leave_num;
    @BindView(R.id.tv_leave_tag)
    public TextView tv_leave_tag;
    @BindView(R.id.tv_leave_des)
    public TextView tv_leave_des;
    @BindView(R.id.tv_leave_unit)
    public TextView tv_leave_unit;
    @BindView(R.id.fl_leave_subtract)
    public FrameLayout fl_leave_subtract;
    @BindView(R.id.iv_leave_subtract)
    public ImageView iv_leave_subtract;
    @BindView(R.id.fl_leave_add)
    public FrameLayout fl_leave_add;
    @BindView(R.id.iv_leave_add)
    public ImageView iv_leave_add;
    @BindView(R.id.et_late_num)
    public EditText et_late_num;
    @BindView(R.id.tv_late_tag)
    public TextView tv_late_tag;
    @BindView(R.id.tv_late_des)
    public TextView tv_late_des;
    @BindView(R.id.tv_late_unit)
    public TextView tv_late_unit;
    @BindView(R.id.fl_late_subtract)
    public FrameLayout fl_late_subtract;
    @BindView(R.id.iv_late_subtract)
    public ImageView iv_late_subtract;
    @BindView(R.id.fl_late_add)
    public FrameLayout fl_late_add;
    @BindView(R.id.iv_late_add)
    public ImageView iv_late_add;
    @BindView(R.id.et_absent_num)
    public EditText et_absent_num;
    @BindView(R.id.tv_absent_tag)
    public TextView tv_absent_tag;
    @BindView(R.id.tv_absent_unit)
    public TextView tv_absent_unit;
    @BindView(R.id.tv_absent_des)
    public TextView tv_absent_des;
    @BindView(R.id.fl_absent_subtract)
    public FrameLayout fl_absent_subtract;
    @BindView(R.id.iv_absent_subtract)
    public ImageView iv_absent_subtract;
    @BindView(R.id.fl_absent_add)
    public FrameLayout fl_absent_add;
    @BindView(R.id.iv_absent_add)
    public ImageView iv_absent_add;
    @BindView(R.id.et_remark)
    public EditText et_remark;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.tv_should_num)
    public TextView tv_should_num;
    @BindView(R.id.iv_should_write_sign_num)
    public ImageView iv_should_write_sign_num;
    @BindView(R.id.tv_should_write_sign_num)
    public TextView tv_should_write_sign_num;
    @BindView(R.id.iv_actual_write_sign_num)
    public ImageView iv_actual_write_sign_num;
    @BindView(R.id.tv_actual_write_sign_num)
    public TextView tv_actual_write_sign_num;
    @BindView(R.id.tv_actual_person_sign)
    public TextView tv_actual_person_sign;
    @BindView(R.id.tv_should_tag)
    public TextView tv_should_tag;
    @BindView(R.id.tv_should_unit)
    public TextView tv_should_unit;
    @BindView(R.id.tv_should_person_sign)
    public TextView tv_should_person_sign;

    /**
     * Only page 1 is ever requested here, and a page-1 response replaces both lists instead of
     * appending to them.
     */
    private int page = 1;
    private int pageSize = 10;

    private static final int REQUEST_SELECT_SHOULD = 1;
    /**
     * Also used as the result code: this screen finishes with it, and onActivityResult only
     * handles results whose resultCode equals it.
     */
    private static final int REQUEST_SIGN = 2;
    private String departId;
    public String esId;
    public String tplId;
    /**
     * People chosen as expected attendees; a non-empty getUrl() on an entry marks that person as
     * signed.
     */
    public ArrayList<ShouldPersonBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    /**
     * Signature image URLs, one entry per image, sent to and received from the sign screen.
     */
    private ArrayList<String> signList;
    private String shouldCount;
    private String actualCount;
    private String leaveCount;
    private String lateCount;
    private String absentCount;
    private String remarks;
    /**
     * Seeded from the "actual_button" extra; when true, the actual count is derived from
     * signatures instead of typed or stepped.
     */
    private boolean writeSignMode;
    /**
     * Recomputed from selectBeans each time it is needed rather than kept up to date
     * incrementally.
     */
    private int signedCount;
    private int checkedCount;
    private ShouldPersonTemplatePresenter shouldPersonPresenter;
    private String searchName;

    @Override
    public int bindLayout() {
        return R.layout.activity_meeting_attendance_team_leader_asbm;
    }

    @Override

    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("会议考勤表");
        intent = getIntent();
        // The default of 0 means a caller that sends no type gets the editable layout.
        type = intent.getIntExtra("type", 0);
        departId = intent.getStringExtra("class_id");
        writeSignMode = intent.getBooleanExtra("actual_button", false);
        shouldCount = intent.getStringExtra("should");
        actualCount = intent.getStringExtra("actual");
        leaveCount = intent.getStringExtra("leave");
        lateCount = intent.getStringExtra("late");
        absentCount = intent.getStringExtra("absent");
        remarks = intent.getStringExtra("remarks");
        esId = intent.getStringExtra("es_id");
        // The unchecked cast assumes the extra holds this list type; a missing extra becomes an
        // empty list so later size() and clear() calls never meet null.
        selectBeans = (ArrayList<ShouldPersonBean.DataBean.ListBean>) intent.getSerializableExtra("selectBeans");
        if (selectBeans == null) {
            selectBeans = new ArrayList<>();
        }
        // Same null-to-empty rule as selectBeans, because loadShouldPersons clears and appends to
        // this list.
        signList = (ArrayList<String>) intent.getSerializableExtra("signList");
        if (signList == null) {
            signList = new ArrayList<>();
        }

        // Only types 0 and 1 may edit the attendance; everything else is read-only
        if (type != 0 && type != 1) {
            // Each +/- frame is both hidden and disabled, so it cannot receive a click even though
            // INVISIBLE keeps its layout space.
            fl_should_subtract.setVisibility(View.INVISIBLE);
            fl_should_subtract.setEnabled(false);
            fl_should_add.setVisibility(View.INVISIBLE);
            fl_should_add.setEnabled(false);
            fl_actual_subtract.setVisibility(View.INVISIBLE);
            fl_actual_subtract.setEnabled(false);
            fl_actual_add.setVisibility(View.INVISIBLE);
            fl_actual_add.setEnabled(false);
            fl_leave_subtract.setVisibility(View.INVISIBLE);
            fl_leave_subtract.setEnabled(false);
            fl_leave_add.setVisibility(View.INVISIBLE);
            fl_leave_add.setEnabled(false);
            fl_late_subtract.setVisibility(View.INVISIBLE);
            fl_late_subtract.setEnabled(false);
            fl_late_add.setVisibility(View.INVISIBLE);
            fl_late_add.setEnabled(false);
            fl_absent_subtract.setVisibility(View.INVISIBLE);
            fl_absent_subtract.setEnabled(false);
            fl_absent_add.setVisibility(View.INVISIBLE);
            fl_absent_add.setEnabled(false);
            iv_actual_write_sign_num.setEnabled(false);
            tv_actual_write_sign_num.setEnabled(false);
            et_remark.setClickable(false);
            et_remark.setFocusable(false);
            et_remark.setEnabled(false);
            // A read-only remark that is blank shows no placeholder hint, so the field simply
            // appears empty.
            if (TextUtils.isEmpty(et_remark.getText().toString().trim())) {
                et_remark.setHint("");
            }
            // Hiding the bottom bar removes the confirm and cancel buttons, so a read-only sheet
            // can only be left through the back arrow.
            ll_bottom.setVisibility(View.GONE);
        }
        // Shown as green underlined text so it reads as a link; tapping it opens the sign screen.
        tv_should_person_sign.setText(Html.fromHtml("<font color=\"#5AB44A\"><u>人员签到</u></font>"));
    }

    @Override
    public void initData(Context context) {
        // Must exist before loadShouldPersons runs, since that call goes through this presenter
        // and its dataManager.
        shouldPersonPresenter = new ShouldPersonTemplatePresenter(this,this);
        presenter = new BasePresenter<>(this,this);
        showShouldCount();
        // Empty extras leave the layout's default text in place rather than writing an empty
        // string.
        if (!TextUtils.isEmpty(actualCount)) {
            et_actual_num.setText(actualCount);
        }
        if (!TextUtils.isEmpty(leaveCount)) {
            et_leave_num.setText(leaveCount);
        }
        if (!TextUtils.isEmpty(lateCount)) {
            et_late_num.setText(lateCount);
        }
        if (!TextUtils.isEmpty(absentCount)) {
            et_absent_num.setText(absentCount);
        }
        if (!TextUtils.isEmpty(remarks)) {
            et_remark.setText(remarks);
        }
        // Both refreshes run after the counts are filled so the icon and the +/- controls match
        // the mode passed in by the caller.
        updateWriteSignIcon();
        updateActualInputState();
        // The server is queried only when the caller passed no selection, so a selection handed
        // back from an earlier visit is not overwritten.
        if (selectBeans == null || selectBeans.size() <= 0) {
            loadShouldPersons();
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child screens are expected to finish with result code 2, the same code this screen
        // uses; a cancelled child is ignored, and the request code then picks the branch.
        if (resultCode == REQUEST_SIGN) {

            if (requestCode == REQUEST_SELECT_SHOULD) {
                ArrayList<ShouldPersonBean.DataBean.ListBean> selectedData = (ArrayList<ShouldPersonBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                // A non-empty result replaces the selection and sets the count to its size, for
                // example 4 people chosen gives "4"; an empty or missing list only sets the count
                // to "0".
                if (selectedData != null && selectedData.size() > 0) {
                    selectBeans.clear();
                    shouldCount =
                            selectedData.size() +
                            "";
                    showShouldCount();
                    selectBeans.addAll(selectedData);
                } else {
                    shouldCount = "0";
                    showShouldCount();
                }
            } else if (requestCode == REQUEST_SIGN) {
                ArrayList<ShouldPersonBean.DataBean.ListBean> selectBeanSignCache =
                        (ArrayList<ShouldPersonBean.DataBean.ListBean>) data.getSerializableExtra(
                                "selectBeanSignCache");
                // A non-empty signed list replaces the selection, so URLs filled in on the sign
                // screen become visible to the signed-count loop below.
                if (selectBeanSignCache != null && selectBeanSignCache.size() > 0) {
                    selectBeans.clear();
                    selectBeans.addAll(selectBeanSignCache);
                }
                // Taken from the result without a null check, so a result that omits "signList"
                // leaves the field null.
                signList = (ArrayList<String>) data.getSerializableExtra("signList");
                // Only in write-sign mode is the actual count overwritten, for example 5 selected
                // people of whom 3 have a URL shows 3 in green underline.
                if (writeSignMode) {
                    signedCount = 0;
                    for (int i = 0; i < selectBeans.size(); i++) {
                        if (!TextUtils.isEmpty(selectBeans.get(i).getUrl())) {
                            signedCount++;
                        }
                    }
                    et_actual_num.setText(Html.fromHtml("<font color=\"#5AB44A\"><u>" + signedCount + "</u></font>"));
                }
            }
        }
    }

    private void loadShouldPersons() {
        // Keys are added only when they have a value; the remove calls on this fresh map leave the
        // key absent rather than sending an empty parameter.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(departId)) {
            paramMap.put("depart_id", departId);
        } else {
            paramMap.remove("depart_id");
        }
        paramMap.put("is_edit", type);
        if (!TextUtils.isEmpty(searchName)) {
            paramMap.put("name", searchName);
        } else {
            paramMap.remove("name");
        }
        // The es_id filter is sent only for type 1, even when esId is set for other types.
        if (type == 1 && !TextUtils.isEmpty(esId)) {
            paramMap.put("es_id", esId);
        } else {
            paramMap.remove("es_id");
        }
        if (!TextUtils.isEmpty(tplId)) {
            paramMap.put("tpl_id", tplId);
        } else {
            paramMap.remove("tpl_id");
        }
        // Paging values go out as strings, unlike is_edit, which is put as an int.
        paramMap.put("page", String.valueOf(page));
        paramMap.put("page_size", String.valueOf(pageSize));
        shouldPersonPresenter.getData(shouldPersonPresenter.dataManager.getMeetingsSignList(paramMap), new BaseDataBridge<ShouldPersonBean>() {
            @Override
            public void onSuccess(ShouldPersonBean value) {
                if (value != null && value.getData() != null && value.getData().getList() != null) {
                    // On the first page the shared lists are emptied before new data arrives, so
                    // repeated page-1 loads do not duplicate entries.
                    if (page == 1) {
                        selectBeans.clear();
                        signList.clear();
                    }
                    // The count comes from the server's should_count field, not from the list
                    // size, and an empty value keeps the previous count.
                    if (!TextUtils.isEmpty(value.getData().getShould_count())) {
                        shouldCount = value.getData().getShould_count();
                    }
                    // The count is shown before the list is appended, which only matters for the
                    // display order, since the count value does not depend on the list.
                    if (value.getData().getShould_list() != null && value.getData().getShould_list().size() > 0) {
                        showShouldCount();
                        selectBeans.addAll(value.getData().getShould_list());
                    } else {
                        shouldCount = "0";
                        showShouldCount();
                    }
                    if (value.getData().getSign_list() != null && value.getData().getSign_list().getOther() != null && value.getData().getSign_list().getOther().size() > 0) {
                        for (int i = 0; i < value.getData().getSign_list().getOther().size(); i++) {
                            // A URL holding commas is split into separate entries, for example
                            // "a.png,b.png" becomes two items; any other value, even empty, is
                            // added as one entry.
                            if (!TextUtils.isEmpty(value.getData().getSign_list().getOther().get(i).getUrl()) && value.getData().getSign_list().getOther().get(i).getUrl().contains(",")) {
                                String[] urlArray = value.getData().getSign_list().getOther().get(i).getUrl().split(",");
                                signList.addAll(Arrays.asList(urlArray));
                            } else {
                                signList.add(value.getData().getSign_list().getOther().get(i).getUrl());
                            }
                        }
                    }
                }
            }

            // Failures are ignored, so the lists and counts keep whatever they held before the
            // request.
            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }


    /**
     * Renders the expected count as green underlined HTML, showing "0" when the count is empty;
     * the confirm handler reads this text back, and the tags do not survive in its plain text.
     */
    private void showShouldCount() {
        tv_should_num.setText(Html.fromHtml("<font color=\"#5AB44A\"><u>" +
                (!TextUtils.isEmpty(shouldCount) ?
                        shouldCount :
                        "0") + "</u></font>"));
    }

    @OnClick({R.id.iv_left, R.id.tv_confirm, R.id.tv_should_num, R.id.iv_hint, R.id.tv_should_des, R.id.fl_actual_subtract, R.id.fl_actual_add, R.id.fl_leave_subtract, R.id.fl_leave_add, R.id.fl_late_subtract, R.id.fl_late_add, R.id.fl_absent_subtract, R.id.fl_absent_add, R.id.tv_cancel, R.id.iv_actual_write_sign_num, R.id.tv_actual_write_sign_num, R.id.tv_should_person_sign, R.id.et_actual_num})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_actual_write_sign_num:
            case R.id.tv_actual_write_sign_num:

                // The branch tests the old flag: switching the mode on shows the signed count,
                // while switching it off resets the actual count to plain "0" in dark text.
                if (!writeSignMode) {
                    signedCount = 0;
                    for (int i = 0; i < selectBeans.size(); i++) {
                        if (!TextUtils.isEmpty(selectBeans.get(i).getUrl())) {
                            signedCount++;
                        }
                    }
                    et_actual_num.setText(Html.fromHtml("<font color=\"#5AB44A\"><u>" + signedCount + "</u></font>"));
                } else {
                    et_actual_num.setText("0");
                    et_actual_num.setTextColor(getResources().getColor(R.color.color_333333));
                }

                // The flag flips only after the text is set, and the icon and input controls are
                // then refreshed to match the new mode.
                writeSignMode = !writeSignMode;
                updateWriteSignIcon();
                updateActualInputState();
                break;
            case R.id.et_actual_num:
                // In manual mode a tap on the field is left to normal editing; only write-sign
                // mode turns the tap into a jump to the sign screen.
                if (writeSignMode) {
                    // Signing needs at least one expected person, so an empty or "0" count shows a
                    // toast instead of opening the sign screen.
                    if (!TextUtils.isEmpty(shouldCount) && !"0".equals(shouldCount)) {
                        intent = new Intent(MeetingAttendanceTeamLeaderActivity.this, AttendanceSignActivity.class);
                        if (selectBeans != null && selectBeans.size() > 0) {
                            intent.putExtra("selectBeans", selectBeans);
                        }
                        if (signList != null && signList.size() > 0) {
                            intent.putExtra("signList", signList);
                        }
                        startActivityForResult(intent, REQUEST_SIGN);
                    } else {
                        showToast("请先选择应到人员！");
                    }
                }
                break;
            // Unlike tapping the actual field, this link opens the sign screen whatever the
            // write-sign mode is.
            case R.id.tv_should_person_sign:
                if (!TextUtils.isEmpty(shouldCount) && !"0".equals(shouldCount)) {
                    intent = new Intent(MeetingAttendanceTeamLeaderActivity.this, AttendanceSignActivity.class);
                    if (selectBeans != null && selectBeans.size() > 0) {
                        intent.putExtra("selectBeans", selectBeans);
                    }
                    if (signList != null && signList.size() > 0) {
                        intent.putExtra("signList", signList);
                    }
                    startActivityForResult(intent, REQUEST_SIGN);
                } else {
                    showToast("请先选择应到人员！");
                }
                break;
            case R.id.tv_should_num:
                intent = new Intent(MeetingAttendanceTeamLeaderActivity.this, ChooseShouldPersonActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("depart_id", departId);
                if (!TextUtils.isEmpty(esId)) {
                    intent.putExtra("es_id", esId);
                }
                if (selectBeans != null && selectBeans.size() > 0) {
                    // The current selection goes along so the chooser can show it preselected; the
                    // answer comes back under the same "selectedData" key.
                    intent.putExtra("selectedData", selectBeans);
                }
                startActivityForResult(intent, REQUEST_SELECT_SHOULD);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // Counts are read from the displayed text, so HTML-rendered numbers such as the
                // signed count arrive as plain digits.
                shouldCount = tv_should_num.getText().toString().trim();
                actualCount = et_actual_num.getText().toString().trim();
                leaveCount = et_leave_num.getText().toString().trim();
                lateCount = et_late_num.getText().toString().trim();
                absentCount = et_absent_num.getText().toString().trim();
                // An empty or zero expected count blocks confirming, and the screen stays open.
                if (TextUtils.isEmpty(shouldCount) || "0".equals(shouldCount)) {
                    showToast("应到人员不能小于0");
                    return;
                }
                remarks = et_remark.getText().toString().trim();
                // The result uses the same extra keys that initView reads, so handing it back on
                // the next launch restores this sheet.
                intent = new Intent();
                intent.putExtra("actual_button", writeSignMode);
                intent.putExtra("should", shouldCount);
                intent.putExtra("actual", actualCount);
                intent.putExtra("leave", leaveCount);
                intent.putExtra("late", lateCount);
                intent.putExtra("absent", absentCount);
                if (!TextUtils.isEmpty(remarks)) {
                    intent.putExtra("remarks", remarks);
                }
                if (selectBeans != null && selectBeans.size() > 0) {
                    intent.putExtra("selectBeans", selectBeans);
                }
                if (signList != null && signList.size() > 0) {
                    intent.putExtra("signList", signList);
                }
                // Finishing with code 2 rather than RESULT_OK means the caller has to test for
                // that code to accept the data.
                setResult(REQUEST_SIGN, intent);
                finish();
                break;
            case R.id.iv_hint:
            case R.id.tv_should_des:
                showHintDialog();
                break;
            case R.id.fl_actual_add:
                stepCount(et_actual_num, false);
                break;
            case R.id.fl_actual_subtract:
                stepCount(et_actual_num, true);
                break;
            case R.id.fl_leave_add:
                stepCount(et_leave_num, false);
                break;
            case R.id.fl_leave_subtract:
                stepCount(et_leave_num, true);
                break;
            case R.id.fl_late_add:
                stepCount(et_late_num, false);
                break;
            case R.id.fl_late_subtract:
                stepCount(et_late_num, true);
                break;
            case R.id.fl_absent_add:
                stepCount(et_absent_num, false);
                break;
            case R.id.fl_absent_subtract:
                stepCount(et_absent_num, true);
                break;
            default:
                break;
        }
    }

    private void showHintDialog() {
        // Guards against stacking a second hint dialog on top of one already showing.
        if (hintDialog != null && hintDialog.isShowing()) {
            return;
        }
        hintDialog = new WorkAddressHintDialog(this, "1、应到人员为系统组织架构中该部门的人员；\n" +
                "2、如果应到人员<开会人员，请到“组织架构管理”中进行添加；\n" +
                "3、如果应到人员>开会人员，请点击数字进入应到人员列表取消多余人员。", new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                hintDialog.dismiss();
            }

            // Only the confirm button closes the dialog; the cancel callback does nothing.
            @Override
            public void cancelClick() {

            }
        });
        hintDialog.show();
    }

    /**
     * In write-sign mode the field is non-focusable but still enabled, so the keyboard cannot edit
     * it while taps still reach viewClick and open the sign screen.
     */
    private void updateActualInputState() {
        if (writeSignMode) {
            fl_actual_subtract.setVisibility(View.INVISIBLE);
            fl_actual_subtract.setEnabled(false);
            iv_actual_subtract.setVisibility(View.INVISIBLE);
            fl_actual_add.setVisibility(View.INVISIBLE);
            fl_actual_add.setEnabled(false);
            iv_actual_add.setVisibility(View.INVISIBLE);
            et_actual_num.setFocusable(false);
            et_actual_num.setEnabled(true);
        } else {
            fl_actual_subtract.setVisibility(View.VISIBLE);
            fl_actual_subtract.setEnabled(true);
            iv_actual_subtract.setVisibility(View.VISIBLE);
            fl_actual_add.setVisibility(View.VISIBLE);
            fl_actual_add.setEnabled(true);
            iv_actual_add.setVisibility(View.VISIBLE);
            et_actual_num.setClickable(true);
            et_actual_num.setFocusable(true);
            et_actual_num.setEnabled(true);
            et_actual_num.setFocusableInTouchMode(true);
        }
    }

    /**
     * The checkbox icon mirrors writeSignMode and must be refreshed after every change to the
     * flag.
     */
    private void updateWriteSignIcon() {
        iv_actual_write_sign_num.setImageResource(writeSignMode ? R.mipmap.ic_single_check_light_green :
                R.mipmap.ic_single_check_normal);
    }

    /**
     * @param isSubtract 是否是减法
     */
    private void stepCount(TextView editText, boolean isSubtract) {
        // The keyboard is closed and focus dropped first, so the stepped value replaces the field
        // instead of mixing with typing in progress.
        hideKeyboard(editText);
        editText.clearFocus();
        // Empty text counts as 0, and any other text must be an integer, because Integer.parseInt
        // throws NumberFormatException otherwise.
        int currentCount = !TextUtils.isEmpty(editText.getText().toString().trim()) ?
                Integer.parseInt(editText.getText().toString().trim()) : 0;
        // Decrementing stops at 0, for example "0" minus one shows a toast and leaves the field as
        // "0"; incrementing has no upper bound here.
        if (isSubtract && currentCount <= 0) {
            showToast("人员不能小于0");
            return;
        }
        if (isSubtract) {
            currentCount--;
        } else {
            currentCount++;
        }
        editText.setText(String.valueOf(currentCount));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed and the reference cleared.
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
            hintDialog = null;
        }
    }
}
