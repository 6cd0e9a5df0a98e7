/*
 * Lists one company's pre-class meetings for a single day and lets the user filter them by class
 * and completion status. initData fills the shared requestParams map (company, type "day", date,
 * complete), asks the classes presenter and the meetings presenter to load, and binds the list
 * adapter. showClasses and showResponseMeetingList are the view callbacks that receive the
 * results. The selection dialog opened from rl_select changes classId and the "complete" entry,
 * then reloads the day list. Tapping a row opens PreClassMeetingRecordActivity for that meeting,
 * but only when the meeting has an id.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogSelectOneDayPreMeeting;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVPreClassMeetingOneDayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsOneDayListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.GetClassesPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetClassesView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OneDayPreMeetingListMonthInActivity extends BaseActivity implements IGetMeetingsListView, IGetClassesView {
	
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rv_pre_class_meeting_one_day)
    public RecyclerView rvPreClassMeetingOneDay;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;


    private RVPreClassMeetingOneDayAdapter adapter;
    private GetMeetingsOneDayListPresenter meetingsPresenter;
    /**
     * Backs the adapter; it is cleared and refilled in place, so the adapter keeps the same list
     * reference and only needs notifyDataSetChanged.
     */
    private List<ResponseGetMeetingListBean.DataBean> meetingList;

    private RVPreClassMeetingOneDayAdapter.OnClickOfRVPreClassMeetingOneDayListener itemClickListener;
    private String companyId;
    private String companyName;

    /**
     * One map is shared by the class lookup, the meeting query and the dialog callbacks, so its
     * entries build up across calls instead of being rebuilt each time.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private AlertDialogSelectOneDayPreMeeting selectDialog;
    private GetClassesPresenter classesPresenter;
    private ResponseClassesBean classesBean;
    private String completeStatus;//选择班前会状态
    /**
     * An empty string means no class filter; getRequestHashMap turns it into "all".
     */
    private String classId = "";//选择的班级id

    /**
     * A new dialog is built on each open from the current classesBean and completeStatus, so it
     * shows the last status chosen; classesBean is still null until showClasses has run.
     */
    private void showSelectDialog(String classname) {
        selectDialog = new AlertDialogSelectOneDayPreMeeting(OneDayPreMeetingListMonthInActivity.this, classname, classesBean, completeStatus);
        selectDialog.setCanceledOnTouchOutside(false);
        selectDialog.setOnDialogClickListener(new AlertDialogSelectOneDayPreMeeting.OnDialogClickListener() {
            @Override
            public void dismissDialog() {
                try {
                    // The dialog is dismissed only while the activity is not finishing, and any
                    // exception from dismiss is just logged.
                    if (!isFinishing()) {
                        if (selectDialog != null && selectDialog.isShowing()) {
                            selectDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(String classId) {
                // The parameter hides the field of the same name, hence the qualified assignment;
                // an empty id keeps the earlier class choice, and the reload still happens.
                if (EmptyUtils.isNotEmpty(classId)) {
                    OneDayPreMeetingListMonthInActivity.this.classId = classId;
                }
                // The list reloads before the dialog closes, using the updated classId and
                // complete values.
                meetingsPresenter.getMeetingsDayList();
                dismissDialog();
            }

            @Override
            public void cancelClick() {
                // Here classId is the activity field, so cancel drops the class filter without
                // reloading; the next load sends "all".
                classId = "";
            }

            @Override
            public void RadioGroupClick(int checkId) {
                // The radio id is stored both as the request's complete value and in
                // completeStatus, so a reopened dialog starts from it.
                requestParams.put("complete", String.valueOf(checkId));
                completeStatus = String.valueOf(checkId);
            }

        });
        selectDialog.show();
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // For example, classId "" puts class_id "all", while classId "12" puts "12"; the same
        // shared map is returned, not a copy.
        if (TextUtils.isEmpty(classId)) {
            requestParams.put("class_id", "all");
        } else {
            requestParams.put("class_id", classId);
        }
        return requestParams;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_one_day_meeting_list_asbm;
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.rl_select})
    public void viewClick(View v) {
        // Back closes the screen, the right icon opens the record screen with no meeting id, and
        // rl_select opens the filter dialog.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                Intent intent1 = new Intent(OneDayPreMeetingListMonthInActivity.this, PreClassMeetingRecordActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_select:
                // The dialog heading uses the template's class name when set, for example name "X"
                // gives "X记录"; otherwise the fixed default is used.
                if (com.gartania.asbm.base.constant.Constants.template != null &&
                        !TextUtils.isEmpty(com.gartania.asbm.base.constant.Constants.template.getTh_classname())) {
                    showSelectDialog(com.gartania.asbm.base.constant.Constants.template.getTh_classname() + "记录");
                } else {
                    showSelectDialog("班前会记录");
                }

                break;
            default:
                break;
        }
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding runs after super.onCreate so the annotated fields point at the inflated layout.
        ButterKnife.bind(this);
    }
	
	@Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // INVISIBLE hides the icon but keeps its layout space.
        ivRight.setVisibility(View.INVISIBLE);
        // The title uses the same template-name rule as the dialog heading; initData may later
        // replace it with the date.
        if (com.gartania.asbm.base.constant.Constants.template != null &&
                !TextUtils.isEmpty(com.gartania.asbm.base.constant.Constants.template.getTh_classname())){
            tvTitle.setText(com.gartania.asbm.base.constant.Constants.template.getTh_classname() + "列表页");
        }else {
            tvTitle.setText("班前会列表页");
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // A fresh map with the company id and the stored user id, defaulting to "" when none is
        // saved.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", companyId);
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return hashMap;
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        // The company id passed in the intent wins; otherwise the saved one is used, or "" when
        // nothing is saved.
        if (intent.getStringExtra("company_id") != null) {
            companyId = intent.getStringExtra("company_id");
        } else {
            companyId = SpUtils.getString(OneDayPreMeetingListMonthInActivity.this, "company_id", "");
        }
        meetingsPresenter = new GetMeetingsOneDayListPresenter(context, this);
        classesPresenter = new GetClassesPresenter(this, this);
        meetingList = new ArrayList();
        // The company name from the intent is shown here and later passed on to the record screen.
        tvCompanyName.setText(intent.getStringExtra("companyName"));
        companyName = intent.getStringExtra("companyName");

        requestParams.put("company_id", companyId);
        // The class lookup gets requestParams while it holds only company_id.
        classesPresenter.getClassesFuzzy(requestParams);
        if (intent.getStringExtra("date") != null) {
            try {
                // A "yyyy-MM-dd" date extra becomes the title in "yyyy年MM月dd日" form; if parsing
                // fails, the title from initView stays.
                tvTitle.setText(DateUtil.date2String(DateUtil.string2Date(intent.getStringExtra("date"), "yyyy-MM-dd"), "yyyy年MM月dd日"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (intent.getStringExtra("class_id") != null) {
            // A class id from the intent becomes the starting class filter.
            classId = intent.getStringExtra("class_id");
        }
        requestParams.put("type", "day");
        requestParams.put("date", intent.getStringExtra("date"));
        // completeStatus is still unset at this point; String.valueOf turns a null reference into
        // the text "null".
        requestParams.put("complete",String.valueOf(completeStatus));
        meetingsPresenter.getMeetingsDayList();

        rvPreClassMeetingOneDay.setLayoutManager(new LinearLayoutManager(OneDayPreMeetingListMonthInActivity.this));
        // The adapter is created here with whatever itemClickListener holds at this moment.
        adapter = new RVPreClassMeetingOneDayAdapter(OneDayPreMeetingListMonthInActivity.this, meetingList, itemClickListener);
        rvPreClassMeetingOneDay.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        // Row taps go through this listener, which indexes into meetingList by adapter position.
        itemClickListener = new RVPreClassMeetingOneDayAdapter.OnClickOfRVPreClassMeetingOneDayListener() {
            @Override
            public void onClickItem(int position) {
                // A row whose meeting has no id counts as not submitted, so the user gets a toast
                // instead of the record screen.
                if (meetingList.get(position).getMeeting().getId() == null) {
                    if (com.gartania.asbm.base.constant.Constants.template != null &&
                            !TextUtils.isEmpty(com.gartania.asbm.base.constant.Constants.template.getTh_classname())){
                        showToast(com.gartania.asbm.base.constant.Constants.template.getTh_classname() + "未提交，不可查看!");
                    }else {
                        showToast("班前会未提交，不可查看!");
                    }
                } else {
                    Intent intent = new Intent(OneDayPreMeetingListMonthInActivity.this, PreClassMeetingRecordActivity.class);
                    // The record screen receives the meeting id and the company name.
                    intent.putExtra("meetingID", meetingList.get(position).getMeeting().getId());
                    intent.putExtra("company_name", companyName);
                    startActivity(intent);
                }
            }
        };
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
        // The previous result is cleared first, so a reload with no matches leaves an empty list.
        meetingList.clear();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
        Set<String> strings = data.keySet();
        Iterator<String> iterator = strings.iterator();
        // Results come grouped in a map; every group is appended in the order the key set yields,
        // which flattens them into one list.
        while (iterator.hasNext()) {
            String next = iterator.next();
            List<ResponseGetMeetingListBean.DataBean> dataBeans = data.get(next);
            meetingList.addAll(dataBeans);
        }

        // The total is shown as a red number followed by fixed text, for example 3 meetings show a
        // red "3".
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + meetingList.size() + "</font>条信息满足条件"));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showClasses(ResponseClassesBean responseClassesBean) {
        // The result is kept only for the next selection dialog, and nothing is redrawn.
        classesBean = responseClassesBean;
    }
}
