/*
 * Fills a page of investor fields from beans held by the hosting CheckItemInfoActivity and marks
 * which fields differ from a history copy. Nothing is loaded when the fragment is created; every
 * update comes from onRefresh, which runs when an event tagged REFRESH is posted. onRefresh first
 * writes each current value, or "-", into its label, then stores the history bean and hides and
 * disables the change rows that have nothing to show. A tap on a row that is still enabled goes to
 * viewClick, which opens a dialog with that field's history value through initAlertDialog.
 * onAttach must run before any refresh, because onRefresh and the dialog both use the activity it
 * stores.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogChangeRecordContent;
import com.veldelia.safe.projectsummarylist.mvp.activity.CheckItemInfoActivity;

import org.simple.eventbus.Subscriber;

/**
 * 投资主体情况
 */
public class TwoInvestorsFragment extends BaseFragment {
    /**
     * The view fields are only set between binding and unbinding. Code that touches them outside
     * that window gets null.
     */
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName; //投资主体名称
    @BindView(R.id.tv_code)
    TextView tvCode; //统一社会信用代码
    @BindView(R.id.tv_type_1)
    TextView tvType1; //建设性质(迁建 改建 扩建)
    @BindView(R.id.tv_address)
    TextView tvAddress; //企业注册地址
    @BindView(R.id.tv_capital)
    TextView tvCapital; //全部投资金额
    @BindView(R.id.tv_nature)
    TextView tvNature; //企业性质
    @BindView(R.id.tv_type_2)
    TextView tvType2; //现正在生产的行业类型
    @BindView(R.id.tv_representative)
    TextView tvRepresentative; //项目法定代表人
    @BindView(R.id.tv_charge)
    TextView tvCharge; //负责人
    @BindView(R.id.tv_tel)
    TextView tvTel; //联系电话
    @BindView(R.id.tv_area)
    TextView tvArea; //项目占地面积
    /**
     * Each LinearLayout below is a tappable change row, and the ImageView after it is that row's
     * change marker; onRefresh hides and disables the two together, and only the LinearLayout ids
     * are wired to viewClick.
     */
    @BindView(R.id.ll_change_company_name)
    LinearLayout llChangeCompanyName;
    @BindView(R.id.iv_change_company_name)
    ImageView ivChangeCompanyName;
    @BindView(R.id.ll_change_code)
    LinearLayout llChangeCode;
    @BindView(R.id.iv_change_code)
    ImageView ivChangeCode;
    @BindView(R.id.ll_change_type1)
    LinearLayout llChangeType1;
    @BindView(R.id.iv_change_type1)
    ImageView ivChangeType1;
    @BindView(R.id.ll_change_address)
    LinearLayout llChangeAddress;
    @BindView(R.id.iv_change_address)
    ImageView ivChangeAddress;
    @BindView(R.id.ll_change_capital)
    LinearLayout llChangeCapital;
    @BindView(R.id.iv_change_capital)
    ImageView ivChangeCapital;
    @BindView(R.id.ll_change_nature)
    LinearLayout llChangeNature;
    @BindView(R.id.iv_change_nature)
    ImageView ivChangeNature;
    @BindView(R.id.ll_change_type2)
    LinearLayout llChangeType2;
    @BindView(R.id.iv_change_type2)
    ImageView ivChangeType2;
    @BindView(R.id.ll_change_representative)
    LinearLayout llChangeRepresentative;
    @BindView(R.id.iv_change_representative)
    ImageView ivChangeRepresentative;
    @BindView(R.id.ll_change_charge)
    LinearLayout llChangeCharge;
    @BindView(R.id.iv_change_charge)
    ImageView ivChangeCharge;
    @BindView(R.id.ll_change_tel)
    LinearLayout llChangeTel;
    @BindView(R.id.iv_change_tel)
    ImageView ivChangeTel;
    @BindView(R.id.ll_change_area)
    LinearLayout llChangeArea;
    @BindView(R.id.iv_change_area)
    ImageView ivChangeArea;

    /**
     * This is the event bus tag that triggers onRefresh. The poster must use this exact string, or
     * the page never fills in.
     */
    public static final String REFRESH = "refresh_investors";

    /**
     * This is set in onAttach and is cast to CheckItemInfoActivity when a refresh arrives. The
     * fragment therefore only works when hosted by that activity.
     */
    private Activity mContext = null;

    /**
     * Takes no arguments and sets none, because all data is pulled from the host activity when a
     * refresh event arrives.
     */
    public static TwoInvestorsFragment newInstance() {
        return new TwoInvestorsFragment();
    }

    @Override
    public int bindLayout() {
        // The layout must define every id named in the @BindView and @OnClick annotations of this
        // class.
        return R.layout.fragment_two_investors;
    }

    @Override
    public void initView(View v) {

    }

    /**
     * Loads nothing, so until the first refresh event the labels and change rows keep the text and
     * state set in the layout.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity; onRefresh narrows
        // it further to CheckItemInfoActivity.
        mContext = (Activity) context;
    }

    /**
     * Each row shows the history value for its field, not the current one. It can only be tapped
     * if onRefresh left it enabled, and that happens only when both the current and the history
     * values are present and different.
     */
    @OnClick({R.id.ll_change_address, R.id.ll_change_area, R.id.ll_change_capital, R.id.ll_change_charge, R.id.ll_change_code, R.id.ll_change_company_name,
            R.id.ll_change_nature, R.id.ll_change_representative, R.id.ll_change_tel, R.id.ll_change_type1,R.id.ll_change_type2})
    public void viewClick(View v) {
        // This reads projectAccessMainInfoHistory, which stays null until the first refresh event
        // has been handled.
        if (projectAccessMainInfoHistory == null) {
            return;
        }
        // Every case opens the same kind of dialog and differs only in which getter of the history
        // bean supplies the text. Adding a row needs its id in the @OnClick list, a case here, and
        // a block in onRefresh.
        switch (v.getId()) {
            case R.id.ll_change_address://企业注册地址
                initAlertDialog(projectAccessMainInfoHistory.getInvest_address());
                break;
            // The area row reads getInvest_trade_scope, the same getter that fills tvArea.
            case R.id.ll_change_area://项目占地面积
                initAlertDialog(projectAccessMainInfoHistory.getInvest_trade_scope());
                break;
            case R.id.ll_change_capital://全部投资金额
                initAlertDialog(projectAccessMainInfoHistory.getInvest_capital());
                break;
            case R.id.ll_change_charge://负责人
                initAlertDialog(projectAccessMainInfoHistory.getInvest_main_person());
                break;
            case R.id.ll_change_code://统一社会信用代码
                initAlertDialog(projectAccessMainInfoHistory.getInvest_zhuce_code());
                break;
            case R.id.ll_change_company_name://企业名称
                initAlertDialog(projectAccessMainInfoHistory.getInvest_company_name());
                break;
            case R.id.ll_change_nature://企业性质
                initAlertDialog(projectAccessMainInfoHistory.getInvest_company_nature());
                break;
            // The representative row reads getInvest_residence, the same getter that fills
            // tvRepresentative.
            case R.id.ll_change_representative://项目法定代表人
                initAlertDialog(projectAccessMainInfoHistory.getInvest_residence());
                break;
            case R.id.ll_change_tel://联系电话
                initAlertDialog(projectAccessMainInfoHistory.getInvest_tel());
                break;
            case R.id.ll_change_type1://建设性质(迁建 改建 扩建)
                // The type1 and type2 rows read different getters, getInvest_invest_type and
                // getInvest_trade_type, which match tvType1 and tvType2 in onRefresh.
                initAlertDialog(projectAccessMainInfoHistory.getInvest_invest_type());
                break;
            case R.id.ll_change_type2://现正在生产的行业类型
                initAlertDialog(projectAccessMainInfoHistory.getInvest_trade_type());
                break;
            default:
                break;
        }
    }


    /**
     * This is the history snapshot taken on the last refresh. The click handlers compare nothing;
     * they simply show this snapshot's field.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean projectAccessMainInfoHistory;


    /**
     * Refreshes the page from the activity's current bean and history bean. The value passed in is
     * ignored. The current bean must be non-null, because its getters are called without a check.
     */
    @Subscriber(tag = REFRESH)
    private void onRefresh(String value) {
        //更新当前页面
        ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean projectAccessMainInfoBean = ((CheckItemInfoActivity) mContext).getProjectAccessMainInfoBean();
        //投资主体名称
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_company_name())) {
            // Both null and empty values, as judged by EmptyUtils, show "-". Because of this, the
            // label text cannot tell a missing value from a literal "-".
            tvCompanyName.setText("-");
        } else {
            // The raw value is shown as it is, with no trimming or formatting.
            tvCompanyName.setText(projectAccessMainInfoBean.getInvest_company_name());
        }
        //统一社会信用代码
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_zhuce_code())) {
            // Every field below follows the same pattern: EmptyUtils decides between "-" and the
            // raw value, and only the label's text changes.
            tvCode.setText("-");
        } else {
            tvCode.setText(projectAccessMainInfoBean.getInvest_zhuce_code());
        }
        //建设性质(迁建 改建 扩建)
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_invest_type())) {
            tvType1.setText("-");
        } else {
            tvType1.setText(projectAccessMainInfoBean.getInvest_invest_type());
        }
        //企业注册地址
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_address())) {
            tvAddress.setText("-");
        } else {
            tvAddress.setText(projectAccessMainInfoBean.getInvest_address());
        }
        //全部投资金额
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_capital())) {
            tvCapital.setText("-");
        } else {
            tvCapital.setText(projectAccessMainInfoBean.getInvest_capital());
        }
        //企业性质
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_company_nature())) {
            tvNature.setText("-");
        } else {
            tvNature.setText(projectAccessMainInfoBean.getInvest_company_nature());
        }
        //现正在生产的行业类型
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_trade_type())) {
            tvType2.setText("-");
        } else {
            tvType2.setText(projectAccessMainInfoBean.getInvest_trade_type());
        }
        //项目法定代表人
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_residence())) {
            tvRepresentative.setText("-");
        } else {
            tvRepresentative.setText(projectAccessMainInfoBean.getInvest_residence());
        }
        //负责人
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_main_person())) {
            tvCharge.setText("-");
        } else {
            tvCharge.setText(projectAccessMainInfoBean.getInvest_main_person());
        }
        //联系电话
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_tel())) {
            tvTel.setText("-");
        } else {
            tvTel.setText(projectAccessMainInfoBean.getInvest_tel());
        }
        //项目占地面积
        if (EmptyUtils.isEmpty(projectAccessMainInfoBean.getInvest_trade_scope())) {
            tvArea.setText("-");
        } else {
            tvArea.setText(projectAccessMainInfoBean.getInvest_trade_scope());
        }
        //历史数据
        projectAccessMainInfoHistory = ((CheckItemInfoActivity) mContext).getProjectAccessMainInfoHistoryBean();

        //企业名称
        if (EmptyUtils.isEmpty(projectAccessMainInfoHistory) || (projectAccessMainInfoBean.getInvest_company_name() == null || projectAccessMainInfoHistory.getInvest_company_name() == null)) {
            // Reached when the history bean fails the EmptyUtils check or either side of this
            // field is null; the || short-circuits, so the history getters run only after that
            // check has passed.
            ivChangeCompanyName.setVisibility(View.INVISIBLE);
            llChangeCompanyName.setEnabled(false);
        } else {
            // This is a case-sensitive String.equals, so values that differ only in case or
            // whitespace count as changed.
            if (projectAccessMainInfoBean.getInvest_company_name().equals(projectAccessMainInfoHistory.getInvest_company_name())) {
                // Equal values hide and disable the row. Unequal values change nothing here, so
                // the row keeps the state it had before this refresh, which on the first refresh
                // is the layout's.
                ivChangeCompanyName.setVisibility(View.INVISIBLE);
                llChangeCompanyName.setEnabled(false);
            }
        }

        //统一社会信用代码
        ivChangeCode.setVisibility(View.INVISIBLE);
        // No comparison is made for this field: its row is hidden and disabled on every refresh,
        // so a tap never reaches its case in viewClick.
        llChangeCode.setEnabled(false);

        //建设性质(迁建 改建 扩建)
        if (EmptyUtils.isEmpty(projectAccessMainInfoHistory) || (projectAccessMainInfoBean.getInvest_invest_type() == null || projectAccessMainInfoHistory.getInvest_invest_type() == null)) {
            ivChangeType1.setVisibility(View.INVISIBLE);
            llChangeType1.setEnabled(false);
        } else {
            // The null checks above use plain ==, unlike the EmptyUtils test used for the label,
            // so an empty string still takes part in the comparison. For example, current ""
            // against history "B" shows "-" in tvType1 but leaves this row untouched.
            if (projectAccessMainInfoBean.getInvest_invest_type().equals(projectAccessMainInfoHistory.getInvest_invest_type())) {
                ivChangeType1.setVisibility(View.INVISIBLE);
                llChangeType1.setEnabled(false);
            }
        }

        //企业注册地址
        ivChangeAddress.setVisibility(View.INVISIBLE);
        // Always hidden and disabled, whatever the address values are, so a tap never reaches
        // getInvest_address in viewClick.
        llChangeAddress.setEnabled(false);

        //全部投资金额
        ivChangeCapital.setVisibility(View.INVISIBLE);
        // The capital row is hidden and disabled without any comparison, the same as the address
        // row.
        llChangeCapital.setEnabled(false);


        //企业性质
        if (EmptyUtils.isEmpty(projectAccessMainInfoHistory) || (projectAccessMainInfoBean.getInvest_company_nature() == null || projectAccessMainInfoHistory.getInvest_company_nature() == null)) {
            ivChangeNature.setVisibility(View.INVISIBLE);
            llChangeNature.setEnabled(false);
        } else {
            // Same rule as company name: with current "A" and history "A" the row is disabled, and
            // with "A" and "B" it is left as it was.
            if (projectAccessMainInfoBean.getInvest_company_nature().equals(projectAccessMainInfoHistory.getInvest_company_nature())) {
                ivChangeNature.setVisibility(View.INVISIBLE);
                llChangeNature.setEnabled(false);
            }
        }

        //现正在生产的行业类型
        if (EmptyUtils.isEmpty(projectAccessMainInfoHistory) || (projectAccessMainInfoBean.getInvest_trade_type() == null || projectAccessMainInfoHistory.getInvest_trade_type() == null)) {
            ivChangeType2.setVisibility(View.INVISIBLE);
            llChangeType2.setEnabled(false);
        } else {
            // For trade type, a value equal to the history hides the marker, and a null on either
            // side hides it too.
            if (projectAccessMainInfoBean.getInvest_trade_type().equals(projectAccessMainInfoHistory.getInvest_trade_type())) {
                ivChangeType2.setVisibility(View.INVISIBLE);
                llChangeType2.setEnabled(false);
            }
        }

        //项目法定代表人
        ivChangeRepresentative.setVisibility(View.INVISIBLE);
        // The representative row, whose value comes from getInvest_residence, is always hidden and
        // disabled.
        llChangeRepresentative.setEnabled(false);

        //项目负责人
        if (EmptyUtils.isEmpty(projectAccessMainInfoHistory) || (projectAccessMainInfoBean.getInvest_main_person() == null || projectAccessMainInfoHistory.getInvest_main_person() == null)) {
            ivChangeCharge.setVisibility(View.INVISIBLE);
            llChangeCharge.setEnabled(false);
        } else {
            // The person-in-charge row follows the compare rule; it and tel are the last compared
            // fields, because the area row below is disabled outright.
            if (projectAccessMainInfoBean.getInvest_main_person().equals(projectAccessMainInfoHistory.getInvest_main_person())) {
                ivChangeCharge.setVisibility(View.INVISIBLE);
                llChangeCharge.setEnabled(false);
            }
        }

        //联系方式
        if (EmptyUtils.isEmpty(projectAccessMainInfoHistory) || (projectAccessMainInfoBean.getInvest_tel() == null || projectAccessMainInfoHistory.getInvest_tel() == null)) {
            ivChangeTel.setVisibility(View.INVISIBLE);
            llChangeTel.setEnabled(false);
        } else {
            // Phone numbers are compared as exact strings, so "123 456" and "123456" count as
            // different and the row keeps its earlier state.
            if (projectAccessMainInfoBean.getInvest_tel().equals(projectAccessMainInfoHistory.getInvest_tel())) {
                ivChangeTel.setVisibility(View.INVISIBLE);
                llChangeTel.setEnabled(false);
            }
        }

        //项目占地面积
        ivChangeArea.setVisibility(View.INVISIBLE);
        // Always hidden and disabled. Together with the rows above, this means only company name,
        // type1, nature, type2, charge and tel can stay enabled after a refresh.
        llChangeArea.setEnabled(false);


    }
    /**
     * Each tap builds a new dialog showing the given text. Content may be null when the history
     * lacks the field.
     */
    private void initAlertDialog(String content){
        // The dialog is built from the activity stored in onAttach and from the text as given, so
        // a null history value reaches the dialog unchanged; no reference to the dialog is kept
        // after show.
        AlertDialogChangeRecordContent changeRecordContent = new AlertDialogChangeRecordContent(mContext,content);
        changeRecordContent.show();
    }


}
