package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.LastAnalysisStandardBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTypeBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Title: HotWorkActivity.java
 * @Description: 动火作业活动类
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;//图片布局
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;// 选择模板
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;//作业模板

    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;//关联作业

    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    //风险告知卡
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    //作业安全分析表
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    public String workSafeAnalyseTabFlag;
    //危险作业辨识评价表
    @BindView(com.veldelia.safe.R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab_select)
    public TextView tv_hazard_analysis_evaluate_tab_select;

    private ChooseRiskAddTemplateDialog chooseTemplateDialog;
    private GridImageAdapter pictureAdapter;
    private StringBuffer contentBuffer;
    private RequestStartUpSaveBean saveBean;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private int auditMode = 1;
    private List<String> notifySignList = new ArrayList<>();

    /**
     * Works out each optional section's visibility from what is already bound: saveBean's step 3,
     * the texts of the select views, the template switch and relatedWorkList. Call it after those
     * are filled, or sections show up empty or stay hidden. saveBean and its step 3 must not be
     * null here.
     */
    private void refreshSectionVisibility(){
        // The picture area follows backup_field_7 of step 3, not the picture adapter's contents.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_7())) {
            ll_pic.setVisibility(View.VISIBLE);
        } else {
            ll_pic.setVisibility(View.GONE);
        }

        // The plain text rows compare trimmed text, so whitespace alone counts as empty. Unlike
        // the selector rows below, they do not treat "请选择" as empty.
        if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())) {
            rl_select_template.setVisibility(View.VISIBLE);
        } else {
            rl_select_template.setVisibility(View.GONE);
        }

        // The template settings row follows the switch state, not whether a template name is
        // present.
        if (st_template_is_valid.isChecked()) {
            rl_set_template.setVisibility(View.VISIBLE);
        } else {
            rl_set_template.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_audit_method_select.getText().toString().trim())) {
            rl_audit_method.setVisibility(View.VISIBLE);
        } else {
            rl_audit_method.setVisibility(View.GONE);
        }

        // The related work section shows only when at least one related work is attached. A null
        // list is treated as empty.
        if (relatedWorkList != null && relatedWorkList.size() > 0) {
            ll_related_work.setVisibility(View.VISIBLE);
        } else {
            ll_related_work.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_risk_four_photo.getText().toString().trim())) {
            rl_risk_four_photo.setVisibility(View.VISIBLE);
        } else {
            rl_risk_four_photo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_protect_article.getText().toString().trim())) {
            rl_protect_article.setVisibility(View.VISIBLE);
        } else {
            rl_protect_article.setVisibility(View.GONE);
        }
        // A field showing only the "请选择" placeholder counts as unselected and hides the row, just
        // like empty text. Rows with a real value show only if the user also has the matching
        // module VISIBILITY permission, so a selected value can still be hidden.
        if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) ||
                "请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            rl_work_check_card.setVisibility(View.GONE);
        } else {
            if(UserPermissionUtil.getPermission(HotWorkActivity.this,"MODULES","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            }    else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) ||
                "请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        } else {
            if(UserPermissionUtil.getPermission(HotWorkActivity.this,"MODULES","RISKNOTIFICATIONCARDMANAGEMENT","VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            }    else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        }

        // The analysis table has two ways to show. With no real selection (empty or the "请选择"
        // placeholder) it depends only on workSafeAnalyseTabFlag: "1" shows it and any other value
        // or null hides it, with no permission check. With a real selection it depends only on the
        // SAFETYANALYSISFORMMANAGEMENT visibility permission. For example, flag "1" with
        // placeholder text shows it, and flag "0" with a chosen table and the permission also
        // shows it.
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) ||
                "请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (TextUtils.isEmpty(workSafeAnalyseTabFlag) || !"1".equals(workSafeAnalyseTabFlag)) {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }else {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            }
        } else {
            if(UserPermissionUtil.getPermission(HotWorkActivity.this,"MODULES","SAFETYANALYSISFORMMANAGEMENT","VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            }    else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim()) ||
                "请选择".equals(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim())) {
            rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
        } else {
            if(UserPermissionUtil.getPermission(HotWorkActivity.this,"MODULES","HAZARDANALYSIS","VISIBILITY")) {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            }    else {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
            }
        }
    }

    // Fetches the last analysis standard and fills it into every analysis row.
    private void loadLastAnalysisStandard() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveBean != null && !TextUtils.isEmpty(saveBean.getType_id())) {
            map.put("type_id", saveBean.getType_id());
        } else {
            map.remove("type_id");
        }
        presenter.getData(presenter.dataManager.getLastAnalysisStandard(map), new BaseDataBridge<LastAnalysisStandardBean>() {
            @Override
            public void onSuccess(LastAnalysisStandardBean bean) {
                // A null body or null data changes nothing and skips the adapter refresh. When
                // data is present, the refresh runs even if there are no analysis rows.
                if (bean != null && bean.getData() != null) {
                    if (getAnalysisDataList(HotWorkActivity.this) != null && !getAnalysisDataList(HotWorkActivity.this).isEmpty()) {
                        for (int i=0;i<getAnalysisDataList(HotWorkActivity.this).size();i++) {
                            // Only the first entry of each option array is used as the default,
                            // and its name and value are written as a pair. An empty or null array
                            // leaves the row's existing field untouched rather than clearing it.
                            if (bean.getData().getFenxi_keranqi_arr() != null && !bean.getData().getFenxi_keranqi_arr().isEmpty()) {
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setFenxi_keranqi_field(((AnalysisJiezhiBean.DataBean) bean.getData().getFenxi_keranqi_arr().get(0)).getName());
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setAnalysisKeRanQi(((AnalysisJiezhiBean.DataBean) bean.getData().getFenxi_keranqi_arr().get(0)).getValue());
                            }
                            if (bean.getData().getFenxi_jiezhi_arr() != null && !bean.getData().getFenxi_jiezhi_arr().isEmpty()) {
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setFenxi_jiezhi_field(((AnalysisJiezhiBean.DataBean) bean.getData().getFenxi_jiezhi_arr().get(0)).getName());
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setAnalysisJieZhi(((AnalysisJiezhiBean.DataBean) bean.getData().getFenxi_jiezhi_arr().get(0)).getValue());
                            }
                            // An empty oxygen content value leaves each row's current value in
                            // place instead of overwriting it with an empty string.
                            if (!TextUtils.isEmpty(bean.getData().getFenxi_yanghanliang())) {
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setAnalysisYangQiHanLiang(bean.getData().getFenxi_yanghanliang());
                            }
                            // The same dynamic_data list from the response is handed to every
                            // analysis row. Its items get their edit flag set once per row, so the
                            // last pass decides it, but every pass writes the same value from
                            // isEditable.
                            if (bean.getData().getDynamic_data() != null && !bean.getData().getDynamic_data().isEmpty()) {
                                for (int i1=0;i1<bean.getData().getDynamic_data().size();i1++){
                                    ((AnalysisDataTypeBean) bean.getData().getDynamic_data().get(i1)).setEdit(isEditable(HotWorkActivity.this));
                                }
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setDynamic_data(bean.getData().getDynamic_data());
                            }
                        }
                    }
                    // The rows are changed in place, so the adapter must be told about it for the
                    // list to redraw the new defaults.
                    getAnalysisDataAdapter(HotWorkActivity.this).notifyDataSetChanged();
                }
            }

            // A failed request leaves the analysis rows as they were and shows nothing to the
            // user.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
