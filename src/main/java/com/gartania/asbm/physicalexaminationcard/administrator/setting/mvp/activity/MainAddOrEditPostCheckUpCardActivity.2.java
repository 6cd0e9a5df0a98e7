package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.personmanage.adapter.AnalysisUnitFilterAdapter;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RiskCheckCardAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddEditPhysicalCardResultBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.CreateCheckCardHintDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.DeletePostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAddOrEditPostCheckUpCardActivity extends HttpBaseActivity<AddPostPhysicalExaminationPresenter> implements IAddPostPhysicalExaminationCardView, IDeletePostPhysicalExaminationCardView {

    /**
     * -1 means no card row is selected. Every write into cardBeans by index is guarded or wrapped
     * in try/catch against this value.
     */
    private int selectedPosition = -1;//选中的位置
    private int currentPosition;

    private ArrayList<CheckNormalBean.DataBean.DataBean_2> selectedContentList = new ArrayList<>();

    public AlarmHandlerDeleteDialog deleteCardDialog;//检查卡删除是否确认
    public AlarmHandlerDeleteDialog clearConfirmDialog;

    private DeletePostPhysicalExaminationPresenter deletePresenter;//检查卡删除presenter
    public CreateCheckCardHintDialog createCardHintDialog;//创建检查卡成功弹窗展示

    private String cardName2;
    private String unitCategoryId;
    private String cardTypeId;
    private String cardId2 = "";//岗位检查卡Id
    private String analysisUnitId, analysisUnitName;
    private String analysisUnitBaseId1, analysisUnitBaseId2, analysisUnitBaseId3;
    private String analysisUnitBase1, analysisUnitBase2, analysisUnitBase3;
    private String riskEventId;
    private String levelId;
    private String riskPointId;
    private int activityType;
    private int pageSize;//为2时拼接检查标准内容，否则拼接检查项
    private ArrayList<AddRiskCheckCardBean> cardBeans = new ArrayList<>();
    private List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> cardContentList;
    private ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> equipmentList;
    private ArrayList<SafeRiskListBean.DataBean.ListBean> riskList;
    private RiskCheckCardAdapter adapter;
    @SuppressLint("UseCompatLoadingForDrawables")
    public Dialog levelDialog;
    private AlertDialog alertDialog;
    private static final int CONTENT_MODE = 2;
    private static final int LEVEL_COUNT = 7;
    private Intent intent;
    private Bundle bundle;
    private ArrayList<AddressListBean.DataBean.ListBean> addressList;
    private ArrayList<CycleTypeBean> cycleTypeList;
    @BindView(R.id.sm_layout)
    public SwipeMenuLayout sm_layout;
    @BindView(R.id.iv_edit_content)
    public ImageView iv_edit_content;


    private void showLevelSelectDialog(int flag, String text) {
        // A second tap while the dialog is already open is ignored, so only one level dialog and
        // one list exist at a time.
        if (levelDialog != null && levelDialog.isShowing()) {
            return;
        }
        levelDialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_level_select, null);//dialog内容布局
        levelDialog.setContentView(view);
        Window window = levelDialog.getWindow();
        //设置弹出窗体的动画效果
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        levelDialog.onWindowAttributesChanged(layoutParams);
        levelDialog.setCanceledOnTouchOutside(true);
        // The window's gravity is applied after show(), once the window attributes are already in
        // effect.
        levelDialog.show();
        window.setGravity(Gravity.CENTER);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_restart = view.findViewById(R.id.tv_emergency_reset);
        TextView tv_sure = view.findViewById(R.id.tv_emergency_sure);
        RecyclerView rv_view = view.findViewById(R.id.rv_view);
        List<RectificationBean> list = new ArrayList<>();
        RectificationBean rectificationBean0 = new RectificationBean();
        // Each level is preselected when its id string equals text. An empty or null text matches
        // none, so the fallback below checks "不限" (id "0").
        rectificationBean0.setChecked("0".equals(text));
        rectificationBean0.setId("0");
        rectificationBean0.setName("不限");
        list.add(rectificationBean0);
        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(text));
        rectificationBean1.setId("1");
        rectificationBean1.setName("岗位级");
        list.add(rectificationBean1);
        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(text));
        rectificationBean2.setId("2");
        rectificationBean2.setName("班组级");
        list.add(rectificationBean2);
        RectificationBean rectificationBean3 = new RectificationBean();
        rectificationBean3.setChecked("3".equals(text));
        rectificationBean3.setId("3");
        rectificationBean3.setName("部门级");
        list.add(rectificationBean3);
        RectificationBean rectificationBean4 = new RectificationBean();
        rectificationBean4.setChecked("4".equals(text));
        rectificationBean4.setId("4");
        rectificationBean4.setName("车间级");
        list.add(rectificationBean4);
        RectificationBean rectificationBean5 = new RectificationBean();
        rectificationBean5.setChecked("5".equals(text));
        rectificationBean5.setId("5");
        rectificationBean5.setName("公司级");
        list.add(rectificationBean5);
        RectificationBean rectificationBean6 = new RectificationBean();
        rectificationBean6.setChecked("6".equals(text));
        rectificationBean6.setId("6");
        rectificationBean6.setName("集团级");
        list.add(rectificationBean6);
        // Guarantees exactly one checked entry on open when nothing was passed in. Unknown text
        // values leave every entry unchecked.
        if (TextUtils.isEmpty(text)) {
            list.get(0).setChecked(true);
        }
        // Seven levels in 3 columns lay out as rows of 3, 3 and 1.
        rv_view.setLayoutManager(new GridLayoutManager(this, 3));
        rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        AnalysisUnitFilterAdapter mAdapter = new AnalysisUnitFilterAdapter(this, true, true, list, null);
        rv_view.setAdapter(mAdapter);
        rv_view.setFocusableInTouchMode(true);
        iv_close.setOnClickListener(v -> dismissLevelDialog(v));
        // Reset clears every level and then rechecks entry 0, so "不限" is the state after a reset.
        tv_restart.setOnClickListener(v -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
            list.get(0).setChecked(true);
            mAdapter.notifyDataSetChanged();
        });
        tv_sure.setOnClickListener(v -> applySelectedLevel(list, flag, v));

    }

    private void showClearSelectionDialog(int selectionType, int targetType) {
        // The dialog is not cancelable and ignores outside touches, so one of its two buttons
        // always decides whether the row's selections are cleared.
        clearConfirmDialog = new AlarmHandlerDeleteDialog(this, "", "已选择的检查对象和检查标准将会清空!\n是否确认?", true);
        clearConfirmDialog.setCancelable(false);
        clearConfirmDialog.setCanceledOnTouchOutside(false);
        clearConfirmDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                //选择不放弃，保存为未改之前的数据
                try {
                    // The guards and the catch keep a tap that arrives after the activity
                    // finishes, or an out-of-range selectedPosition, from crashing the screen.
                    if (!isFinishing() && clearConfirmDialog.isShowing()) {
                        // Cancelling restores the row's previous is_select_obj: target 0 stays 0,
                        // anything else returns to 1. The adapter is then refreshed so the row
                        // shows the old choice again.
                        cardBeans.get(selectedPosition).setIs_select_obj(targetType == 0 ? 0 : 1);
                        adapter.notifyItemChanged(selectedPosition);
                        Log.e("TAG", "cancelClick:1111");
                        clearConfirmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                //选择放弃，保存为改之后的数据
                try {
                    // Both branches clear the check object and the other-object field alike, so
                    // the chosen target only matters for is_select_obj below.
                    if (targetType == 1) {
                        cardBeans.get(selectedPosition).setCheck_object(null);
                        cardBeans.get(selectedPosition).setCheck_other(null);
                    } else {
                        cardBeans.get(selectedPosition).setCheck_object(null);
                        cardBeans.get(selectedPosition).setCheck_other(null);
                    }
                    // Only selectionType 1 flips is_select_obj. The new value is the opposite of
                    // the target's flag: target 1 gives 0, otherwise 1.
                    if (selectionType == 1) {
                        cardBeans.get(selectedPosition).setIs_select_obj(targetType == 1 ? 0 : 1);
                    }
                    adapter.notifyItemChanged(selectedPosition);
                    Log.e("TAG", "cancelClick:222");
                    if (!isFinishing() && clearConfirmDialog.isShowing()) {
                        clearConfirmDialog.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        });
        clearConfirmDialog.show();
    }

    private void showCreateResultDialog(int hintType, String time) {
        // hintType 0 is a new card: it gets the "创建成功" title and no icon. Any other value is an
        // edit: no title, and the history icon.
        createCardHintDialog = new CreateCheckCardHintDialog(this, hintType == 0 ? "创建成功" : "", hintType == 0 ? "    排查任务将在" + time + "根据设置的内容生成！" : "    排查任务将在" + time + "根据最新设置内容生成！", 3, true, hintType == 0 ? -1 : R.mipmap.depart_to_history);
        createCardHintDialog.setOnDialogClickListener(new CreateCheckCardHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                // The "loading" broadcast is posted 1.5 s after finish(), giving the screen time
                // to close before listeners refresh. The Handler is bound to the current thread's
                // looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }
                }, 1500);
                finish();
            }

            @Override
            public void cancelClick() {

            }
        });
        createCardHintDialog.show();
    }

    private void showDeleteCardDialog(String time) {
        // An empty time produces an empty notice line, leaving only the "是否确认删除？" question.
        deleteCardDialog = new AlarmHandlerDeleteDialog(this, !TextUtils.isEmpty(time) ? "     该排查卡将在" + time + "被删除,此时间前的排查任务仍会存在且被统计！" : "", 3, "是否确认删除？", -1, true, false);
        deleteCardDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (deleteCardDialog != null && deleteCardDialog.isShowing()) {
                        deleteCardDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (deleteCardDialog != null && deleteCardDialog.isShowing()) {
                        deleteCardDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Delete runs after dismissal is attempted, even if dismissing threw. cardId2
                // starts as "" until a card id is assigned.
                deletePresenter.deletePhysicalExaminationCard(cardId2);
            }
        });
        deleteCardDialog.show();
    }

    /**
     * These static accessors expose private state to code outside the class. Any setter here
     * changes the same fields that the dialogs and the event handler read.
     */
    public static int selectedPositionOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.selectedPosition;
    }

    public static int setSelectedPositionOf(MainAddOrEditPostCheckUpCardActivity activity, int position) {
        activity.selectedPosition = position;
        return position;
    }

    public static Intent intentOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.intent;
    }

    public static ArrayList addressListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.addressList;
    }

    public static Intent setIntentOf(MainAddOrEditPostCheckUpCardActivity activity, Intent intent) {
        activity.intent = intent;
        return intent;
    }

    public static ArrayList equipmentListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.equipmentList;
    }

    public static ArrayList selectedContentListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.selectedContentList;
    }

    public static int pageSizeOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.pageSize;
    }

    public static void showClearSelectionDialogOf(MainAddOrEditPostCheckUpCardActivity activity, int selectionType, int targetType) {
        activity.showClearSelectionDialog(selectionType, targetType);
    }

    public static DeletePostPhysicalExaminationPresenter deletePresenterOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.deletePresenter;
    }

    public static AlertDialog alertDialogOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.alertDialog;
    }

    public static ArrayList cardBeansOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.cardBeans;
    }

    public static int currentPositionOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.currentPosition;
    }

    public static List cardContentListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.cardContentList;
    }

    public static Bundle bundleOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.bundle;
    }

    public static String cardId2Of(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.cardId2;
    }

    public static ArrayList cycleTypeListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.cycleTypeList;
    }

    public static RiskCheckCardAdapter adapterOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.adapter;
    }

    public static void showLevelSelectDialogOf(MainAddOrEditPostCheckUpCardActivity activity, int flag, String text) {
        activity.showLevelSelectDialog(flag, text);
    }

    @Override
    public void getDeleteEffectTimeSuccess(ResponseDefaultExtendsBean bean) {
        // The effective time from the response is not used; the dialog always opens without a
        // deletion-time notice.
        showDeleteCardDialog("");
    }

    private void toggleContentVisibility(ResponsePhysicalExaminationCardInfoBean.DataBean data, View view) {
        // Toggling is allowed only when update_type is exactly "1". Any other value, empty or
        // null, leaves the panel as it is.
        if (TextUtils.isEmpty(data.getUpdate_type()) || !"1".equals(data.getUpdate_type())) {
            return;
        }
        // The arrow icon follows the panel: down when collapsed, up when expanded.
        if (sm_layout.getVisibility() == View.VISIBLE) {
            sm_layout.setVisibility(View.GONE);
            iv_edit_content.setImageResource(R.mipmap.ic_emergency_down);
        } else {
            sm_layout.setVisibility(View.VISIBLE);
            iv_edit_content.setImageResource(R.mipmap.ic_emergency_up);
        }
    }

    /**
     * EventBus delivers this on the main thread, so cardBeans and the adapter are touched only
     * from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void card_template_name(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("loading")) {
            // This cast assumes every "loading" event carries a HashMap. Events posted with no map
            // (as the delayed posts in this class do) reach this line too, so a null or non-map
            // payload would fail here.
            HashMap hashMap = (HashMap) bundleMessageEvent.getData();
            if (hashMap.get("listBeans") != null) {
                ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> selectedItemList = (ArrayList) hashMap.get("listBeans");
                //检查标准拼装字符串
                if (selectedPosition != -1) {
                    ArrayList<String> idList_1 = new ArrayList<>();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < selectedItemList.size(); i++) {
                        idList_1.add(selectedItemList.get(i).getId());
                        // With pageSize 2 each selected item contributes its content text; any
                        // other value uses its item text. The id list is filled the same way
                        // either way.
                        if (pageSize == 2) {
                            builder.append(selectedItemList.get(i).getContent());
                            builder.append("，");
                        } else {
                            builder.append(selectedItemList.get(i).getItem());
                            builder.append("，");
                        }
                    }
                    // An empty selection clears the name, the item list and the id list together,
                    // so the row never keeps stale ids alongside an empty name.
                    if (!TextUtils.isEmpty(builder)) {
                        // Drops the trailing "，" separator appended after every item. For example,
                        // items "A" and "B" build "A，B，", which becomes "A，B". The non-empty check
                        // above keeps lastIndexOf from returning -1 when nothing was selected.
                        cardBeans.get(selectedPosition).setContent_name(builder.substring(0, builder.lastIndexOf("，")));
                        cardBeans.get(selectedPosition).setCheckCardList(selectedItemList);
                        cardBeans.get(selectedPosition).setContent(idList_1);
                    } else {
                        cardBeans.get(selectedPosition).setContent_name("");
                        cardBeans.get(selectedPosition).setCheckCardList(null);
                        cardBeans.get(selectedPosition).setContent(null);
                    }
                }
            }
            // Template name and id are copied only when currentPosition is 0, and only into an
            // already selected row.
            if (currentPosition == 0) {
                if (hashMap.get("card_template_name") != null && selectedPosition != -1) {
                    cardBeans.get(selectedPosition).setCard_name((String) hashMap.get("card_template_name"));
                }
                if (hashMap.get("card_template_id") != null && selectedPosition != -1) {
                    cardBeans.get(selectedPosition).setCard_template_id((String) hashMap.get("card_template_id"));
                }
            }
            if (selectedPosition != -1) {
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }


    @Override
    public void editSuccessResult(AddEditPhysicalCardResultBean bean) {
        // A returned time means tasks regenerate later, so the user is told when. Otherwise the
        // screen closes directly and a list refresh is broadcast 1.5 s later.
        if (!TextUtils.isEmpty(bean.getData().getTime())) {
            showCreateResultDialog(1, bean.getData().getTime());
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                }
            }, 1500);
            finish();
        }
    }
}
