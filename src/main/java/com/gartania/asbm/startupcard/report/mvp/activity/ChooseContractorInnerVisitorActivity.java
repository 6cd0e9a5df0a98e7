/*
 * Lets the user pick three groups of people (inner, contractor and visit), shows each group as a
 * comma-joined list of names, and on confirm posts the chosen lists back to whoever is listening.
 * Any earlier selection arrives once through a sticky HashMapEvent that initView reads and then
 * removes. Tapping a row opens a picker activity, and the contractor and visit pickers are handed
 * the current selection through a sticky event. Each picker answers with a BundleMessageEvent
 * whose action string selects one of the three subscriber methods, which replace that list and
 * redraw its text. Confirm posts the combined result tagged CHOOSE_CONTRACTOR_INNER_VISITOR and
 * closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：选择施工单位人员，内部人员
 */
public class ChooseContractorInnerVisitorActivity extends BaseActivity {
    /**
     * Action tag on the confirm event, so listeners can tell this result apart from other
     * BundleMessageEvents.
     */
    public final static String CHOOSE_CONTRACTOR_INNER_VISITOR = "choose_contractor_inner_visitor";
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_inner_people)
    public LinearLayout ll_inner_people;
    @BindView(R.id.tv_inner_people)
    public TextView tv_inner_people;
    @BindView(R.id.iv_inner_people)
    public ImageView iv_inner_people;
    @BindView(R.id.ll_company_people)
    public LinearLayout ll_company_people;
    @BindView(R.id.tv_company_people)
    public TextView tv_company_people;
    @BindView(R.id.iv_company_people)
    public ImageView iv_company_people;
    @BindView(R.id.ll_visit_people)
    public LinearLayout ll_visit_people;
    @BindView(R.id.tv_visit_people)
    public TextView tv_visit_people;
    @BindView(R.id.iv_visit_people)
    public ImageView iv_visit_people;

    /**
     * Holds the launching intent first, then is overwritten by each picker intent built in
     * onClick.
     */
    private Intent intent;
    /**
     * Read from the "type" extra, defaulting to 0, and echoed unchanged in the confirm map.
     */
    public int type;
    private String title;
    /**
     * The three lists are created here and never reassigned, only cleared and refilled, so they
     * are never null and the same objects are posted on confirm.
     */
    private ArrayList<ResponseMemberBindBean.DataBean.PersonBean> innerPersons = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> contractorPersons = new ArrayList<>();
    private ArrayList<VisitorUserManagerListBean.DataBean.ListBean> visitPersons = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_contractor_inner_visitor_people;
    }

    @Override
    public void initEvent(Context that) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = this.getIntent();
        type = intent.getIntExtra("type", 0);
        title = intent.getStringExtra("title");
        // The sticky event carries the previous selection; if none is present the lists stay empty
        // and the init methods are not called, so the text views keep their layout contents.
        HashMapEvent hashMapEvent = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        if (hashMapEvent != null) {
            if (hashMapEvent.getDataMap().get("innerPersons") != null) {
                // The raw Collection cast does not check element types; a wrong element type only
                // fails later, when initInnerPersons reads names.
                innerPersons.addAll((Collection) hashMapEvent.getDataMap().get("innerPersons"));
            }
            initInnerPersons();
            if (hashMapEvent.getDataMap().get("contractorPersons") != null) {
                contractorPersons.addAll((Collection) hashMapEvent.getDataMap().get("contractorPersons"));
            }
            initContractorPersons();
            if (hashMapEvent.getDataMap().get("visitPersons") != null) {
                visitPersons.addAll((Collection) hashMapEvent.getDataMap().get("visitPersons"));
            }
            initVisitPersons();
            // Removing the sticky event makes it one-shot, so a later screen asking for
            // HashMapEvent does not get this stale selection.
            EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
        }
        // A missing or empty "title" extra falls back to a fixed default title.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("选择处理对象");
        }

        // The shared header's right-hand icon and text are hidden on this screen.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context that) {
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
    }

    /**
     * Joins every name followed by a comma, then deletes the last character; for names A and B the
     * buffer goes from "A,B," to "A,B". An empty list shows an empty string.
     */
    public void initInnerPersons() {
        if (innerPersons != null && !innerPersons.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < innerPersons.size(); i++) {
                buffer.append(innerPersons.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(buffer)) {
                buffer.delete(buffer.length() - 1, buffer.length());
                tv_inner_people.setText(buffer.toString());
            } else {
                tv_inner_people.setText("");
            }
        } else {
            tv_inner_people.setText("");
        }
    }


    /**
     * Same joining rule as initInnerPersons, applied to contractorPersons and shown in
     * tv_company_people.
     */
    public void initContractorPersons() {
        if (contractorPersons != null && contractorPersons.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < contractorPersons.size(); i++) {
                builder.append(contractorPersons.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(builder)) {
                builder.delete(builder.length() - 1, builder.length());
                tv_company_people.setText(builder.toString());
            } else {
                tv_company_people.setText("");
            }
        } else {
            tv_company_people.setText("");

        }
    }

    /**
     * Same joining rule again, for visitPersons into tv_visit_people.
     */
    public void initVisitPersons() {
        if (visitPersons != null && visitPersons.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < visitPersons.size(); i++) {
                builder.append(visitPersons.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(builder)) {
                builder.delete(builder.length() - 1, builder.length());
                tv_visit_people.setText(builder.toString());
            } else {
                tv_visit_people.setText("");
            }
        } else {
            tv_visit_people.setText("");

        }
    }

    /**
     * All six clickable views share this handler, and the switch on the view id picks the action.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.ll_company_people, R.id.ll_inner_people, R.id.ll_visit_people, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;

            case R.id.iv_left:
                finish();
                break;
            // The inner picker gets only type 11 and no current selection; its answer comes back
            // through getInsidePeople.
            case R.id.ll_inner_people: {
                intent = new Intent(this, SafePersonSelectActivity.class);
                intent.putExtra("type", 11);
                startActivity(intent);
            }
            break;
            case R.id.ll_company_people: {
                intent = new Intent(this, SelectThirdCompanyActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("title", "选择处理对象");
                intent.putExtra("is_third_company", true);
                intent.putExtra("position", 0);
                intent.putExtra("isSingle", true);
                // The map is posted even when empty, so the sticky HashMapEvent always reflects
                // the current contractor selection under "startUpThirdCompanyWorkerListBeanCache"
                // before the picker starts.
                Map<String, Object> map = new HashMap<>();
                if (contractorPersons != null && !contractorPersons.isEmpty()) {
                    map.put("startUpThirdCompanyWorkerListBeanCache", contractorPersons);
                }
                HashMapEvent hashMapEvent = new HashMapEvent(map);
                EventBus.getDefault().postSticky(hashMapEvent);
                startActivity(intent);
            }
            break;
            case R.id.ll_visit_people: {
                intent = new Intent(this, SelectVisitPeopleActivity.class);
                intent.putExtra("type", 3);
                // Unlike the contractor branch, a sticky event is posted only when there is a
                // current visit selection.
                if (visitPersons != null && !visitPersons.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("visitPersons", visitPersons);
                    HashMapEvent hashMapEvent = new HashMapEvent(map);
                    EventBus.getDefault().postSticky(hashMapEvent);
                }
                startActivity(intent);

            }
            break;
            case R.id.tv_confirm:
                // The map always holds "type" and holds each list only when it is non-empty. The
                // event is not sticky, so only subscribers registered at this moment receive it,
                // and the lists are passed by reference.
                Map<String, Object> map = new HashMap<>();
                map.put("type", type);
                if (innerPersons != null && innerPersons.size() > 0) {
                    map.put("innerPersons", innerPersons);
                } else {
                    map.remove("innerPersons");
                }
                if (contractorPersons != null && contractorPersons.size() > 0) {
                    map.put("contractorPersons", contractorPersons);
                } else {
                    map.remove("contractorPersons");
                }
                if (visitPersons != null && visitPersons.size() > 0) {
                    map.put("visitPersons", visitPersons);
                } else {
                    map.remove("visitPersons");
                }
                EventBus.getDefault().post(new BundleMessageEvent(map, CHOOSE_CONTRACTOR_INNER_VISITOR));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Every subscriber here receives every BundleMessageEvent and filters on the action. For
     * "select_person_ok" the data is treated as a list of inner persons; null data leaves the list
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInsidePeople(BundleMessageEvent event) {
        if (event.getAction().equals("select_person_ok")) {
            innerPersons.clear();
            if (event.getData() != null) {
                innerPersons.addAll((ArrayList) event.getData());
            }
            initInnerPersons();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContractorWorker(BundleMessageEvent event) {
        if (event.getAction().equals("third_worker_refresh")) {
            // The contractor picker replies with a map whose "selectDataBeans" entry is the whole
            // new selection, so the old list is cleared first rather than merged.
            HashMap<String, List<ResponseStartUpThirdCompanyWorkerBean.DataBean>> hashMap = (HashMap<String, List<ResponseStartUpThirdCompanyWorkerBean.DataBean>>) event.getData();
            contractorPersons.clear();
            if (hashMap.get("selectDataBeans") != null) {
                contractorPersons.addAll(hashMap.get("selectDataBeans"));
            }
            initContractorPersons();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent event) {
        if (event.getAction().equals("select_visit_people_request_code")) {
            // The visit picker replies with a map keyed "visitPersons"; a missing entry clears the
            // current visit selection.
            Map<String, List<VisitorUserManagerListBean.DataBean.ListBean>> map = (Map<String, List<VisitorUserManagerListBean.DataBean.ListBean>>) event.getData();
            visitPersons.clear();
            if (map.get("visitPersons") != null) {
                visitPersons.addAll(map.get("visitPersons"));
            }
            initVisitPersons();
        }
    }

}
