package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.spinner)
    public NiceSpinner spinner;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    private String analysisSign = "";
    private ArrayList<HazardIdentificationBean.DataBean> ids = new ArrayList<>();
    private ArrayList<LocalMedia> ids1 = new ArrayList<>();
    private ArrayList<LocalMedia> ids2 = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> dataBeans = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures2 = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanys = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanysWorkers = new ArrayList<>();
    public StringBuilder cardNames;
    private String lastFireLevel = "";

    /**
     * This is the initial full choice list. refreshFireLevelSpinner rebuilds it in place according
     * to lastFireLevel.
     */
    private List<String> fireWarnList = new LinkedList<>(Arrays.asList("请选择", "一级动火", "二级动火", "特级动火"));

    private StartFirePersonAdapter startFirePersonAdapter;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeans2 = new ArrayList<>();

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeans3 = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> dataBeans4 = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> dataBeans5 = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianInner2 = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianOut2 = new ArrayList<>();

    public String checkFlowId;
    public boolean isThirdCompany;
    private String processPersonId = "";

    private StartFirePersonAdapter guardianAdapter;
    private TimePickerView mTimePickerView;
    private GridImageAdapter mAdapter;

    private StringBuffer buffer;
    private StringBuffer buffer1;
    private StringBuffer buffer2;

    private SafetyMeasuresEditAdapter safetyMeasureAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;

    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;

    private boolean certOnOff;
    private boolean cardOnOff;
    private boolean workFlag;

    private RequestStartUpSaveBean saveBean;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheetBean;
    private Bundle bundle;
    private SafeMeasurePresenter safeMeasurePresenter;
    private HotAddAnalysisDataAdapter mAnalysisDataAdapter;

    /**
     * Item refresh only happens while the save bean's status is "3". In any other status the
     * adapter is not told about the change.
     */
    private void refreshAnalysisItem(int position) {
        // saveBean must be non-null whenever the adapter exists, because getStatus() is called on
        // it unguarded.
        if (mAnalysisDataAdapter != null && "3".equals(saveBean.getStatus())) {
            mAnalysisDataAdapter.notifyItemChanged(position);
        }
    }

    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    /**
     * Marks every current worker as checked and joins their names with commas. An empty or null
     * list clears the text. The adapter is refreshed afterwards either way, so its checkmarks
     * follow dataBeans3.
     */
    private void refreshWorkerNames() {
        if (dataBeans3 == null || dataBeans3.size() <= 0) {
            tv_work_people.setText("");
        } else {
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < dataBeans3.size(); i++) {
                dataBeans3.get(i).setChecked(true);
                names.append(dataBeans3.get(i).getName()).append(",");
            }

            if (!TextUtils.isEmpty(names)) {
                // The builder is non-empty here because at least one entry was appended. Deleting
                // the last character only removes the final separator.
                tv_work_people.setText(names.delete(names.length() - 1, names.length()));
            }
        }

        if (startFirePersonAdapter != null) {
            startFirePersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Company chooser. Every checked entry is applied in turn, so with several checked the last
     * one wins for both the sign id and the shown name.
     */
    private void showCompanyChooser() {
        final AlertDialogChooseCompany chooseCompany = new AlertDialogChooseCompany(this, false, thirdCompanys);
        chooseCompany.setCanceledOnTouchOutside(false);

        chooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Dismissal is guarded because the activity may already be finishing or the dialog
                // closed. Exceptions are only logged so closing never crashes the screen.
                try {
                    if (!isFinishing() && chooseCompany.isShowing()) {
                        chooseCompany.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> list) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {

                        // The name shown depends on mode. In the non-work, non-third-company mode
                        // the third-party name is shown; otherwise getName() is used. The sign id
                        // is set the same way in both branches.
                        if (!HotWorkActivity.isWorkFlag(HotWorkActivity.this) && !isThirdCompany) {
                            HotWorkActivity.setNextSignId(HotWorkActivity.this, list.get(i).getId());
                            // The shown text is kept as it was when the chosen name is empty,
                            // while the id still changes.
                            if (!TextUtils.isEmpty(list.get(i).getThird_part_name())) {
                                tv_application_department.setText(list.get(i).getThird_part_name());
                            }
                        } else {
                            HotWorkActivity.setNextSignId(HotWorkActivity.this, list.get(i).getId());
                            if (!TextUtils.isEmpty(list.get(i).getName())) {
                                tv_application_department.setText(list.get(i).getName());
                            }
                        }

                    }
                }
                dismissDialog();

            }
        });
        chooseCompany.show();
    }

    private void showWorkerChooser() {
        final AlertDialogChooseCompanyWorker chooseCompanyWorker = new AlertDialogChooseCompanyWorker(this, true, thirdCompanysWorkers);
        chooseCompanyWorker.setCanceledOnTouchOutside(false);

        chooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && chooseCompanyWorker.isShowing()) {
                        chooseCompanyWorker.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Replaces the selected workers with exactly the checked entries. The existing list is
            // cleared, or created if absent, so earlier picks never carry over.
            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> list) {
                if (HotWorkActivity.getSelectedWorkers(HotWorkActivity.this) == null) {
                    HotWorkActivity.setSelectedWorkers(HotWorkActivity.this, new ArrayList<>());
                } else {
                    HotWorkActivity.getSelectedWorkers(HotWorkActivity.this).clear();
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        HotWorkActivity.getSelectedWorkers(HotWorkActivity.this).add(list.get(i));
                    }
                }
                // Runs after the list is fully rebuilt, so the guardian display reflects the final
                // selection.
                HotWorkActivity.refreshGuardianSelection(HotWorkActivity.this);
                dismissDialog();


            }
        });
        chooseCompanyWorker.show();
    }

    /**
     * Department chooser. As with companies, the last checked department decides the sign id, the
     * department sign and the shown name.
     */
    private void showDepartmentChooser() {
        final AlertDialogChooseDepartment chooseDepartment = new AlertDialogChooseDepartment(this, dataBeans);
        chooseDepartment.setCanceledOnTouchOutside(false);

        chooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && chooseDepartment.isShowing()) {
                        chooseDepartment.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> list) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        HotWorkActivity.setNextSignId(HotWorkActivity.this, list.get(i).getId());
                        HotWorkActivity.setDepartmentSign(HotWorkActivity.this, list.get(i).getName());
                        tv_application_department.setText(list.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        chooseDepartment.show();
    }


    /**
     * Joins non-empty names with commas and drops the trailing one. If every name is empty, the
     * text is cleared rather than left stale.
     */
    private void refreshRiskFourColorText() {
        if (dataBeans4 == null || dataBeans4.isEmpty()) {
            tv_risk_four_photo.setText("");
        } else {
            buffer = new StringBuffer();
            for (int i = 0; i < dataBeans4.size(); i++) {
                if (!TextUtils.isEmpty(dataBeans4.get(i).getName())) {
                    buffer.append(dataBeans4.get(i).getName()).append(",");
                }
            }

            if (buffer.length() > 0) {
                tv_risk_four_photo.setText(buffer.delete(buffer.length() - 1, buffer.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        }
    }

    /**
     * Same joining rule as the four-color text, but using each hazard's content. Entries with
     * empty content are skipped.
     */
    private void refreshHazardText() {
        if (ids == null || ids.isEmpty()) {
            tv_hazard_identification.setText("");
        } else {
            buffer1 = new StringBuffer();
            for (int i = 0; i < ids.size(); i++) {
                if (!TextUtils.isEmpty(ids.get(i).getContent())) {
                    buffer1.append(ids.get(i).getContent()).append(",");
                }
            }

            if (buffer1.length() > 0) {
                tv_hazard_identification.setText(buffer1.delete(buffer1.length() - 1, buffer1.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        }
    }

    /**
     * Builds the guardian text from inner guardians followed by outer guardians. Only when isClear
     * is true is dataBeans2 replaced by the same two lists in that order. With isClear false,
     * dataBeans2 is left as it was and only the text is refreshed.
     */
    private void refreshGuardianText(boolean isClear) {
        // && binds tighter than ||. The condition is true if either list is non-null and
        // non-empty.
        if (guardianInner2 != null && guardianInner2.size() > 0 || guardianOut2 != null && guardianOut2.size() > 0) {
            if (isClear) {
                dataBeans2.clear();
            }
            StringBuilder builder = new StringBuilder();
            if (guardianInner2 != null && guardianInner2.size() > 0) {
                for (int i = 0; i < guardianInner2.size(); i++) {
                    builder.append(guardianInner2.get(i).getName()).append(",");
                }
                if (isClear) {
                    dataBeans2.addAll(guardianInner2);
                }
            }

            if (guardianOut2 != null && guardianOut2.size() > 0) {
                for (int i = 0; i < guardianOut2.size(); i++) {
                    builder.append(guardianOut2.get(i).getName()).append(",");
                }
                if (isClear) {
                    dataBeans2.addAll(guardianOut2);
                }
            }

            if (!TextUtils.isEmpty(builder)) {
                // Removes the trailing comma, so "A,B," is shown as "A,B".
                tv_guardian.setText(builder.delete(builder.length() - 1, builder.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        if (guardianAdapter != null) {
            guardianAdapter.notifyDataSetChanged();
        }
    }

    private StringBuffer contentBuffer;
    /**
     * Asks for confirmation before removing the analysis entry at position. On confirm, the shared
     * analysis list is changed and the whole adapter is refreshed.
     */
    private void confirmDeleteAnalysis(int position) {
        AlertDialogDefault chooseCab = new AlertDialogDefault(this, "确认删除分析数据", "取消", "确认");
        chooseCab.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && chooseCab.isShowing()) {
                        chooseCab.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                if (HotWorkActivity.getAnalysisDataList(HotWorkActivity.this) != null
                        && HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).size() > 0
                        && HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).size() >= position) {
                    HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).remove(position);
                }

                // The adapter is refreshed even when nothing was removed, so it must be non-null
                // by the time this dialog can be confirmed.
                HotWorkActivity.getAnalysisDataAdapter(HotWorkActivity.this).notifyDataSetChanged();
                chooseCab.dismiss();
            }
        });
        chooseCab.show();
    }

    public static SafeMeasurePresenter getSafeMeasurePresenter(HotWorkActivity activity)  {
        return activity.safeMeasurePresenter;
    }

    /**
     * Same joining rule for protective equipment names. For example, names "A", "", "B" display as
     * "A,B".
     */
    private void refreshProtectiveText() {
        if (dataBeans5 == null || dataBeans5.isEmpty()) {
            tv_protect_article.setText("");
        } else {
            buffer2 = new StringBuffer();
            for (int i = 0; i < dataBeans5.size(); i++) {
                if (!TextUtils.isEmpty(dataBeans5.get(i).getName())) {
                    buffer2.append(dataBeans5.get(i).getName()).append(",");
                }
            }

            if (buffer2.length() > 0) {
                tv_protect_article.setText(buffer2.delete(buffer2.length() - 1, buffer2.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        }
    }

    /**
     * Returns the live guardian list rather than a copy. Changes made by callers affect this
     * screen's state directly.
     */
    public static ArrayList getGuardianList(HotWorkActivity activity) {
     return activity.dataBeans2;
    }

    /**
     * Shows the selected work check card names only when every card that has persons lists a
     * non-empty person_id for each of them. In every other case the selection is cleared through
     * clearWorkCheckCardData.
     */
    private void refreshCheckCardText() {
        if (saveBean != null && saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
            // the last card that has persons decides whether every person of it has an id
            boolean isExist = false;
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() == null || saveBean.getCheckArr().get(i).getPersonArr().size() <= 0) {
                        // Cards without persons are skipped, so they neither set nor reset the
                        // flag.
                        continue;
                    }
                    isExist = true;
                    int sign = 0;
                    for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                        Log.e("TAG","position:"+j+"  Person_id:"+saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                        if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                            sign = sign + 1;
                        }
                    }

                    // The count must equal the person total. For example, 3 persons with 2 ids
                    // gives 2 != 3, and the flag drops to false.
                    if (sign != saveBean.getCheckArr().get(i).getPersonArr().size()) {
                        isExist = false;
                    }
                }
            }

            // checkArrList is taken from the save bean even when the check fails. It therefore
            // keeps the raw list whatever is displayed.
            checkArrList = saveBean.getCheckArr();

            if (isExist) {
                cardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                // A trailing comma is always appended, so this holds whenever at least one name
                // was added. Text is cut at the last comma: "A,B," becomes "A,B".
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {//判断字符串中是否包括逗号
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }else {
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            }else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }

        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }


    public static TimePickerView getTimePicker(HotWorkActivity activity) {
        return activity.mTimePickerView;
    }

    /**
     * Rebuilds the fire level choices from lastFireLevel. "二级动火" leaves a single fixed entry.
     * "一级动火" and "特级动火" get a list without "二级动火" and preselect their own entry. Any other value,
     * including the initial "", restores the full four-entry list with "请选择" selected.
     */
    private void refreshFireLevelSpinner() {
        // The list is cleared in place rather than replaced, so the spinner and anything else
        // holding the same list instance sees the new entries.
        fireWarnList.clear();
        switch (lastFireLevel) {
            case "二级动火":
                fireWarnList.add("二级动火");
                spinner.attachDataSource(fireWarnList);
                spinner.setSelectedIndex(0);
                break;
            case "一级动火":
                // Index 1 in this list is "一级动火". The selected index has to match the list
                // attached just above.
                fireWarnList.addAll(Arrays.asList( "请选择","一级动火", "特级动火"));
                spinner.attachDataSource(fireWarnList);
                spinner.setSelectedIndex(1);
                break;
            case "特级动火":
                fireWarnList.addAll(Arrays.asList( "请选择","一级动火", "特级动火"));
                spinner.attachDataSource(fireWarnList);
                // Index 2 is "特级动火" here, not 3, because "二级动火" is left out of this list.
                spinner.setSelectedIndex(2);
                break;
            default:
                fireWarnList.addAll(Arrays.asList( "请选择","一级动火", "二级动火", "特级动火"));
                spinner.setSelectedIndex(0);
                break;
        }
    }
}
