/*
 * Shows a paged message list in a swipe-to-refresh recycler view and lets the user open, delete or
 * multi-select messages. It also writes unread counts into Constants. The message presenter reads
 * its request parameters from the request*HashMap methods and delivers results to the success*
 * methods, so fields those methods read (page, integers, type) must be set before each presenter
 * call. When a page arrives, each message whose extra data parses is routed to one of several
 * status-check requests chosen by its business config id. Each reply writes a status onto that
 * message before the adapter is redrawn. Selection state lives on the list items and in
 * selectCount and isSelected, and is mirrored in the bottom delete bar.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.bean.MessageListBean;
import com.veldelia.safe.safecollege.bean.MessageNumBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.MessageAdapter2;
import com.gartania.asbm.startupcard.report.bean.DeleteMessageCommitBean;
import com.gartania.asbm.startupcard.report.bean.ExtraDataBean;
import com.gartania.asbm.startupcard.report.bean.MessageStatusBean;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MessageDetailsActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.ReminderNoticesActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.MessagePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageView;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the view for both the message presenter and the card presenter. It builds its views and
 * presenters in the initView, initData and initEvent overrides.
 */
public class MessageFragment2 extends HttpBaseFragment<MessagePresenter> implements IMessageView, IVeldeLiaView {

    /**
     * Action value that selectOk reacts to; the literal compared there has the same text.
     */
    public static final String REFRESH_LIST_RESULT = "refresh_list_result";

    /**
     * Views bound from the layout given by bindLayout. ll_delete is made visible by the
     * multi-select option and hidden again by cancelSelection.
     */
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_all)
    public TextView tv_all;

    /**
     * Written by openHandlePage and successMessageListResult and sent as set_type by
     * checkCardList. Business id "2" gives "1", and id "3" gives "2".
     */
    public String setType;
    /**
     * Sent as area_id and device_id in the card-list query, but only when non-empty.
     */
    public String areaId;
    public String deviceId;
    /**
     * Read only when setType is empty. An empty setTypeSource then makes checkCardList send
     * set_type "2" if setTypeFlag is 1, otherwise "1". A non-empty setTypeSource leaves set_type
     * out.
     */
    private String setTypeSource;
    private int setTypeFlag;
    /**
     * Shared by every navigation path; each one replaces it with a new Intent before calling
     * startActivity.
     */
    private Intent intent;
    /**
     * One-based page index. onRefresh and onResume reset it to 1, onLoadMore adds one, and
     * requestMessageListHashMap sends it with page_size. pageSize also decides in
     * successMessageListResult whether the end footer appears.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Created in initData, each with its own base address key, and used only for the per-message
     * status checks. presenterUser serves exam notices, presenterAqsc serves checkStatusDgk,
     * presenterCard serves the card list, and presenterRbymb serves plan, task and general checks.
     */
    private BasePresenter presenterAqsc;
    private BasePresenter presenterUser;
    private BasePresenter presenterCard;
    private VeldeLiaPresenter presenterRbymb;

    /**
     * Created in initData over listBeans. Its item callbacks come from the listener built in
     * initEvent.
     */
    private MessageAdapter2 adapter;
    private MessageAdapter2.OnClickListener listener;
    /**
     * Backing list for the adapter. successMessageListResult clears it on page 1 and appends every
     * page's items.
     */
    private List<MessageListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    //选中数量
    public int selectCount = 0;

    //判断是否全选中
    public boolean isSelected = false;
    /**
     * Bottom sheet from showLongClickDialog. It is kept so a second long press is ignored while it
     * is open, and so a single-row delete can close it.
     */
    private AlertDialog dialog;

    /**
     * Ids queued for deletion. They are filled right before presenter.deleteMessage, read back by
     * requestDeleteMessageHashMap, and cleared in successDeleteMessageResult.
     */
    private List<String> integers = new ArrayList<>();
    /**
     * Built in initView. It parses each message's extra_data JSON into ExtraDataBean; a
     * JsonSyntaxException skips that message.
     */
    private Gson gson;
    /**
     * Both come from the fragment arguments. A type of 2 adds level "2" to the list request and
     * selects the warning count, while a type of 1 selects the reminder count. A fromType of 1
     * stops onResume and request from asking for counts.
     */
    private int type;
    private int fromType;
    /**
     * Set to true at the end of each onResume.
     */
    public boolean hasResumed;
    /**
     * Holds the most recently parsed extra data. It is overwritten for each qualifying message in
     * successMessageListResult and on each handle click, and openHandlePage reads it.
     */
    public ExtraDataBean extraDataBean;
    //已发起状态查询的条数与本页消息条数，两者相等时刷新列表
    public int checkedCount;
    /**
     * Number of items in the page just received, set before the status checks start. Callbacks
     * compare it with checkedCount.
     */
    public int listSize;
    /**
     * Caches one badge per target view, so repeated setBadge calls update the existing badge
     * instead of attaching another one.
     */
    public Map<View, QBadgeView> badges = new HashMap<>();

    /**
     * Filter values for the card-list query in checkCardList. With these defaults, has_relate is
     * sent as "0" without object_type or risk_level. is_exceed is left out because check_set_type
     * is "1" rather than "3".
     */
    private String periodId = "0";
    private String tibaoType = "0";
    private String isChecked = "0";
    private String hasRisk = "0";
    private String hasUnit = "0";
    private String riskName = "";
    private String unitName = "";
    private String hasRelate = "0";
    private String objectType = "0";
    private String riskLevel = "0";
    private String supplementInspection = "0";
    private String objectName = "";
    private String isSequence = "0";
    private String pathName = "";
    private String checkSetType = "1";
    private String isExceed = "";
    /**
     * Sent as list_rows with p fixed at "1". Only the count in the reply is used.
     */
    private int listRows = 15;

    /**
     * Sets status 1 on the row and redraws just that row. It runs 1500 ms after the details page
     * is opened.
     */
    private void markRead(int position) {
        adapter.listBeans.get(position).setStatus(1);
        adapter.notifyItemChanged(position);
    }

    /**
     * Opens a bottom sheet for one row with delete, multi-select and cancel options. It is reached
     * only from a long press while checkboxes are hidden.
     */
    private void showLongClickDialog(final int position) {
        // Returns early while a sheet is already showing, so rapid long presses do not stack
        // dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        (dialog = new AlertDialog.Builder(mContext).create()).show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_bottom_camara_asbm);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.MyDialogAnimation;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The three text views come from the custom layout. The first acts as delete, the second
        // as multi-select and the third as cancel.
        TextView tvDelete = (TextView) window.findViewById(R.id.bottom_dialog_event11);
        TextView tvMulti = (TextView) window.findViewById(R.id.bottom_dialog_event22);
        TextView tvCancel = (TextView) window.findViewById(R.id.bottom_dialog_cancel);
        tvDelete.setBackgroundResource(R.drawable.background_round_selected);
        tvDelete.setTextColor(Color.parseColor("#333333"));
        tvMulti.setTextColor(Color.parseColor("#333333"));
        tvCancel.setTextColor(Color.parseColor("#333333"));
        tvDelete.setText("\u5220\u9664");
        tvMulti.setText("\u591a\u9009");
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queues only this row's id. Delete type 0 plus the position tells
                // successDeleteMessageResult to remove just this row and dismiss the sheet.
                integers.clear();
                integers.add(adapter.listBeans.get(position).getId());
                presenter.deleteMessage(0, position);
            }
        });
        tvMulti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters selection mode with the pressed row already selected, so the count starts
                // at 1. The sheet opens only while checkboxes are hidden, so the toggle always
                // turns them on here.
                ll_delete.setVisibility(View.VISIBLE);
                adapter.listBeans.get(position).setIsSelected(true);
                selectCount = 1;
                updateSelectionView();
                adapter.setShowCheckBox(!adapter.isShowCheckBox());
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the reminder notice page with the given level as an extra.
     */
    private void startReminderNotices(String level) {
        (intent = new Intent(mContext, ReminderNoticesActivity.class)).putExtra("level", level);
        startActivity(intent);
    }

    /**
     * 刷新删除按钮上的选中数量与全选图标
     */
    private void updateSelectionView() {
        // For example, with 3 rows all selected, isSelected becomes true and the blue icon shows.
        // An empty list with count 0 also makes isSelected true, but the size check keeps the
        // plain icon.
        this.isSelected = (selectCount == adapter.listBeans.size());
        tv_delete.setText("\u5220\u9664\uff08" + selectCount + "\uff09");
        checkbox.setImageResource((this.isSelected && adapter.listBeans.size() != 0) ? R.mipmap.icon_checkbox_blue : R.mipmap.ic_single_check_normal);
    }

    public static MessageFragment2 newInstance(int critical_num, String per_staging_time) {
        Bundle args = new Bundle();
        MessageFragment2 fragment = new MessageFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Recounts selected rows from the items themselves, so selectCount cannot drift after a single
     * toggle or after rows are removed.
     */
    private void countSelected() {
        selectCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            if (adapter.listBeans.get(i).getIsSelected()) {
                selectCount++;
            }
        }
        updateSelectionView();
    }

    /**
     * Used for messages whose extra data has no id but has a schedule id. It sends code and
     * schedule_id when present, plus the stored user and company ids, and copies the returned
     * status onto the item at that position.
     */
    private void checkExamNotify(final List<MessageListBean.DataBean.ListBean> list, final int position, String code, String scheduleId) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        } else {
            map.remove("code");
        }
        if (!TextUtils.isEmpty(scheduleId)) {
            map.put("schedule_id", scheduleId);
        } else {
            map.remove("schedule_id");
        }
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        // Both outcomes redraw only when listSize equals checkedCount. On failure the item keeps
        // the status it arrived with.
        presenterUser.getData(presenterUser.dataManager.getCheckExamNotify(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean messageStatusBean) {
                if (messageStatusBean != null && messageStatusBean.getData() != null) {
                    list.get(position).set_status(messageStatusBean.getData().getStatus());
                }
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Used for business ids other than 2, 3, 4, 14, 15 and 16 when the extra data carries an id.
     * It sends code and id, and the reply's status replaces the item's status.
     */
    private void checkStatusDgk(final List<MessageListBean.DataBean.ListBean> list, final int position, String code, String currentId) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        } else {
            map.remove("code");
        }
        if (!TextUtils.isEmpty(currentId)) {
            map.put("id", currentId);
        } else {
            map.remove("id");
        }
        presenterAqsc.getData(presenterAqsc.dataManager.getDgkStatusCheck(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean messageStatusBean) {
                if (messageStatusBean != null && messageStatusBean.getData() != null) {
                    list.get(position).set_status(messageStatusBean.getData().getStatus());
                }
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Used only for business id "4". It sends code and id to the plan check, and the returned
     * status is written onto the item.
     */
    private void checkPlanStatus(final List<MessageListBean.DataBean.ListBean> list, final int position, String code, String currentId) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        } else {
            map.remove("code");
        }
        if (!TextUtils.isEmpty(currentId)) {
            map.put("id", currentId);
        } else {
            map.remove("id");
        }
        presenterRbymb.getData(presenterRbymb.dataManager.getPlanCheckSendMessage(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean messageStatusBean) {
                if (messageStatusBean != null && messageStatusBean.getData() != null) {
                    list.get(position).set_status(messageStatusBean.getData().getStatus());
                }
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Used for business ids 14, 15 and 16. The threat id goes out as check_id and the extra data's
     * biz_conf_id and type are passed through, so the check can tell these kinds apart.
     */
    private void checkStatus(final List<MessageListBean.DataBean.ListBean> list, final int position, String bizConfId, int checkType, String threatId, String code, String currentId) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bizConfId)) {
            map.put("biz_conf_id", bizConfId);
        } else {
            map.remove("biz_conf_id");
        }
        // The int type is always included, unlike the string keys, which are left out when empty.
        map.put("type", checkType);
        if (!TextUtils.isEmpty(threatId)) {
            map.put("check_id", threatId);
        } else {
            map.remove("check_id");
        }
        if (!TextUtils.isEmpty(currentId)) {
            map.put("id", currentId);
        } else {
            map.remove("id");
        }
        presenterRbymb.getData(presenterRbymb.dataManager.getStatusCheck(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean messageStatusBean) {
                if (messageStatusBean != null && messageStatusBean.getData() != null) {
                    list.get(position).set_status(messageStatusBean.getData().getStatus());
                }
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Used for business ids "2" and "3" when the extra data has an id. It sends code and id to the
     * task status check.
     */
    private void checkTaskStatus(final List<MessageListBean.DataBean.ListBean> list, final int position, String code, String currentId) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        } else {
            map.remove("code");
        }
        if (!TextUtils.isEmpty(currentId)) {
            map.put("id", currentId);
        } else {
            map.remove("id");
        }
        presenterRbymb.getData(presenterRbymb.dataManager.getTaskStatusCheck(map), new BaseDataBridge<MessageStatusBean>() {
            @Override
            public void onSuccess(MessageStatusBean messageStatusBean) {
                if (messageStatusBean != null && messageStatusBean.getData() != null) {
                    list.get(position).set_status(messageStatusBean.getData().getStatus());
                }
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //无id时按检查卡列表是否有数据判断状态
    private void checkCardList(final List<MessageListBean.DataBean.ListBean> list, final int position, String code, String currentId) {
        // Builds the full card-list filter for business ids "2" and "3" when the extra data has no
        // id. The item is then marked by whether any card matches rather than by a status from the
        // server.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        if (!TextUtils.isEmpty(currentId)) {
            map.put("id", currentId);
        } else {
            map.remove("id");
        }
        if (!TextUtils.isEmpty(periodId)) {
            map.put("period_id", periodId);
        } else {
            map.remove("period_id");
        }
        if (!TextUtils.isEmpty(tibaoType)) {
            map.put("tibao_type", tibaoType);
        } else {
            map.remove("tibao_type");
        }
        if (!TextUtils.isEmpty(isChecked)) {
            map.put("is_checked", isChecked);
        } else {
            map.remove("is_checked");
        }
        if (!TextUtils.isEmpty(hasRisk)) {
            map.put("has_risk", hasRisk);
        } else {
            map.remove("has_risk");
        }
        if (!TextUtils.isEmpty(hasUnit)) {
            map.put("has_unit", hasUnit);
        } else {
            map.remove("has_unit");
        }
        if (!TextUtils.isEmpty(riskName)) {
            map.put("risk_name", riskName);
        } else {
            map.remove("risk_name");
        }
        if (!TextUtils.isEmpty(unitName)) {
            map.put("unit_name", unitName);
        } else {
            map.remove("unit_name");
        }
        // Nested optional keys: object_type is sent only when has_relate is "1", and risk_level
        // only when object_type is also "1". For example, has_relate "1" with object_type "2"
        // sends both of those keys but no risk_level.
        if (!TextUtils.isEmpty(hasRelate)) {
            map.put("has_relate", hasRelate);
            if ("1".equals(hasRelate) && !TextUtils.isEmpty(objectType)) {
                map.put("object_type", objectType);
                if ("1".equals(objectType) && !TextUtils.isEmpty(riskLevel)) {
                    map.put("risk_level", riskLevel);
                } else {
                    map.remove("risk_level");
                }
            } else {
                map.remove("object_type");
                map.remove("risk_level");
            }
        } else {
            map.remove("has_relate");
            map.remove("object_type");
            map.remove("risk_level");
        }
        if (!TextUtils.isEmpty(supplementInspection)) {
            map.put("supplement_inspection", supplementInspection);
        } else {
            map.remove("supplement_inspection");
        }
        if (!TextUtils.isEmpty(objectName)) {
            map.put("object_name", objectName);
        } else {
            map.remove("object_name");
        }
        // On the path from successMessageListResult, setType was just assigned, so this first
        // branch is the one taken. For example, business id "3" yields set_type "2".
        if (!TextUtils.isEmpty(setType)) {
            map.put("set_type", setType);
        } else if (TextUtils.isEmpty(setTypeSource)) {
            map.put("set_type", setTypeFlag == 1 ? "2" : "1");
        } else {
            map.remove("set_type");
        }
        if (!TextUtils.isEmpty(checkSetType)) {
            map.put("check_set_type", checkSetType);
        } else {
            map.remove("check_set_type");
        }
        // is_exceed applies only to check_set_type "3". Any other value drops the key even if
        // isExceed is set.
        if (!TextUtils.isEmpty(checkSetType) && "3".equals(checkSetType) && !TextUtils.isEmpty(isExceed)) {
            map.put("is_exceed", isExceed);
        } else {
            map.remove("is_exceed");
        }
        if (!TextUtils.isEmpty(areaId)) {
            map.put("area_id", areaId);
        } else {
            map.remove("area_id");
        }
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("device_id", deviceId);
        } else {
            map.remove("device_id");
        }
        if (!TextUtils.isEmpty(isSequence)) {
            map.put("is_sequence", isSequence);
        } else {
            map.remove("is_sequence");
        }
        if (!TextUtils.isEmpty(pathName)) {
            map.put("path_name", pathName);
        } else {
            map.remove("path_name");
        }
        // Asks for the first page only; the reply's count is all that matters.
        map.put("p", "1");
        map.put("list_rows", String.valueOf(listRows));
        presenterCard.getData(presenterCard.dataManager.showPhysicalExaminationCardPostList(map), new BaseDataBridge<ResponseCardListBean>() {
            @Override
            public void onSuccess(ResponseCardListBean responseCardListBean) {
                if (responseCardListBean != null && responseCardListBean.getData() != null) {
                    // A count above zero marks the item "2", and zero marks it "0". If the reply
                    // or its data is null, the status is left unchanged.
                    list.get(position).set_status(responseCardListBean.getData().getCount() > 0 ? "2" : "0");
                }
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (listSize == checkedCount) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reuses the cached badge for this view, or builds one, styles it and caches it. The number is
     * then set on it.
     */
    private void setBadge(View view, int number) {
        QBadgeView badge = badges.get(view);
        if (badge == null) {
            badge = new QBadgeView(mContext);
            badge.bindTarget(view).setBadgeGravity(8388661).setShowShadow(false).setBadgeTextSize(10.0F, true)
                    .setGravityOffset(0.0F, 0.0F, true).setBadgeBackgroundColor(Color.parseColor("#E50013"))
                    .setBadgePadding(3.0F, true);
            badges.put(view, badge);
        }
        badge.setBadgeNumber(number);
    }

    /**
     * Leaves selection mode: it clears every item's flag, hides checkboxes and refreshes the
     * delete bar text and icon.
     */
    private void cancelSelection() {
        selectCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            adapter.listBeans.get(i).setIsSelected(false);
        }
        adapter.setShowCheckBox(false);
        adapter.notifyDataSetChanged();
        updateSelectionView();
        // selectCount is zero here, so isSelected is true only for an empty list. Both outcomes
        // therefore hide the bar.
        ll_delete.setVisibility(!isSelected || adapter.listBeans.size() == 0 ? View.GONE : View.VISIBLE);
    }

    //根据业务类型跳转到对应的处理页面
    private void openHandlePage(int position) {
        // Routes by business config id. It does nothing unless the row has a type with a non-empty
        // id and extraDataBean has been parsed, which onHandleClick does just before calling here.
        if (listBeans.get(position).getType() != null && !TextUtils.isEmpty(listBeans.get(position).getType().getBiz_conf_id()) && extraDataBean != null) {
            String bizConfId = listBeans.get(position).getType().getBiz_conf_id();
            switch (bizConfId) {
                case "2": {
                    (intent = new Intent(mContext, CheckCardReportActivity.class)).putExtra("type", 0);
                    intent.putExtra("check_set_type", "1");
                    if (!TextUtils.isEmpty(extraDataBean.getId())) {
                        intent.putExtra("id", extraDataBean.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    // Within this case the id is "2", so setType becomes "1".
                    if ("2".equals(listBeans.get(position).getType().getBiz_conf_id())) {
                        setType = "1";
                        break;
                    }
                    setType = "2";
                    break;
                }
                case "3": {
                    (intent = new Intent(mContext, CheckCardReportActivity.class)).putExtra("type", 1);
                    intent.putExtra("check_set_type", "1");
                    if (!TextUtils.isEmpty(extraDataBean.getId())) {
                        intent.putExtra("id", extraDataBean.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;
                }
                case "4": {
                    (intent = new Intent(mContext, CheckCardReportActivity.class)).putExtra("type", 0);
                    intent.putExtra("check_set_type", "3");
                    if (!TextUtils.isEmpty(extraDataBean.getId())) {
                        intent.putExtra("id", extraDataBean.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;
                }
                case "6": {
                    intent = new Intent(mContext, MyExamActivity.class);
                    if (!TextUtils.isEmpty(extraDataBean.getId())) {
                        intent.putExtra("id", extraDataBean.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;
                }
                case "9": {
                    (intent = new Intent(mContext, MainStartUpCardActivity.class))
                            .putExtra("title", "\u5b89\u5168\u63aa\u65bd-\u9884\u7ea6\u5ba1\u6838");
                    if (!TextUtils.isEmpty(extraDataBean.getId())) {
                        intent.putExtra("id", extraDataBean.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;
                }
                case "10": {
                    (intent = new Intent(mContext, MainStartUpCardReviewListActivity.class)).putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    if (!TextUtils.isEmpty(extraDataBean.getId())) {
                        intent.putExtra("id", extraDataBean.getId());
                    }
                    startActivity(intent);
                    break;
                }
                case "11": {
                    (intent = new Intent(mContext, MainAcceptanceActivity.class)).putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    if (!TextUtils.isEmpty(extraDataBean.getId())) {
                        intent.putExtra("id", extraDataBean.getId());
                    }
                    startActivity(intent);
                    break;
                }
                case "12": {
                    (intent = new Intent(mContext, MainStartUpCardActivity.class))
                            .putExtra("title", "\u9690\u60a3\u6392\u67e5");
                    if (!TextUtils.isEmpty(extraDataBean.getId())) {
                        intent.putExtra("id", extraDataBean.getId());
                    }
                    intent.putExtra("from_type", 1);
                    intent.putExtra("isFirstRequest", true);
                    startActivity(intent);
                    break;
                }
                case "14":
                case "15":
                case "16": {
                    (intent = new Intent(mContext, DangerHandleDistributionActivity.class)).putExtra("type", extraDataBean.getType());
                    // Maps the extra data's status to a layout_type. For example, 1 gives 1, 2
                    // gives 2, 4 gives 0, and any other value, such as 3, gives 3.
                    int status = extraDataBean.getStatus();
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 4) {
                                intent.putExtra("layout_type", 3);
                            } else {
                                intent.putExtra("layout_type", 0);
                            }
                        } else {
                            intent.putExtra("layout_type", 2);
                        }
                    } else {
                        intent.putExtra("layout_type", 1);
                    }
                    intent.putExtra("status", extraDataBean.getStatus());
                    intent.putExtra("id", extraDataBean.getId());
                    intent.putExtra("threat_id", extraDataBean.getThreat_id());
                    intent.putExtra("check_id", extraDataBean.getCheck_id());
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void initData(Context context) {
        // Creates the message presenter and the four status-check presenters, then attaches a
        // vertical layout manager and the adapter to the recycler view.
        presenter = new MessagePresenter(context, this);
        presenterUser = new BasePresenter<>(context, this, "user_baseAddress");
        presenterAqsc = new BasePresenter<>(context, this, "URL_BASE_ADDRESS_AQSC");
        presenterCard = new BasePresenter<>(context, this, "URL_BASE_ADDRESS");
        presenterRbymb = new VeldeLiaPresenter(context, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new MessageAdapter2(context, type, listBeans, listener);
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        // Item callbacks for the adapter. Delete and read go through the message presenter, while
        // handle parses the extra data and opens the matching page.
        listener = new MessageAdapter2.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {
                integers.clear();
                integers.add(adapter.listBeans.get(position).getId());
                presenter.deleteMessage(0, position);
            }

            @Override
            public void onHandleClick(int position) {
                // A message without extra data, or with JSON that fails to parse, opens nothing.
                if (!TextUtils.isEmpty(listBeans.get(position).getExtra_data())) {
                    try {
                        extraDataBean = gson.fromJson(listBeans.get(position).getExtra_data(), ExtraDataBean.class);
                        openHandlePage(position);
                    } catch (JsonSyntaxException e) {
                    }
                }
            }

            @Override
            public void onItemClick(int position) {
                // In selection mode a tap toggles the row and recounts. Otherwise the read request
                // goes out first, and the details page opens only from successReadMessageResult.
                if (adapter.isShowCheckBox()) {
                    adapter.listBeans.get(position).setIsSelected(!adapter.listBeans.get(position).getIsSelected());
                    adapter.notifyItemChanged(position);
                    countSelected();
                } else if (adapter.listBeans != null && adapter.listBeans.size() >= position) {
                    presenter.readMessage(position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                if (!adapter.isShowCheckBox()) {
                    showLongClickDialog(position);
                }
            }
        };
        // Load more advances the page and appends. Refresh goes back to page 1, where
        // successMessageListResult clears the list before adding.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                presenter.getMessageList();
            }

            @Override
            public void onRefresh() {
                page = 1;
                presenter.getMessageList();
            }
        });
    }

    @Override
    public void initView(View view) {
        // Reads type and from_type from the arguments. Without arguments both stay 0, so no level
        // filter is applied and counts are still requested.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            fromType = arguments.getInt("from_type");
        }
        gson = new Gson();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses an open sheet, then clears and drops the badge cache.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        badges.clear();
        badges = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning from a detail or handle page shows fresh
        // data. The count is skipped when fromType is 1.
        if (presenter != null && fromType != 1) {
            presenter.getMessageCount();
        }
        if (presenter != null) {
            page = 1;
            presenter.getMessageList();
        }
        hasResumed = true;
    }

    /**
     * Unlike onResume, this keeps the current page. With page above 1, the result is appended
     * instead of replacing the list.
     */
    @Override
    public void request(Map map) {
        if (presenter != null && fromType != 1) {
            presenter.getMessageCount();
        }
        if (presenter != null) {
            presenter.getMessageList();
        }
    }

    @Override
    public DeleteMessageCommitBean requestDeleteMessageHashMap(int position) {
        DeleteMessageCommitBean bean = new DeleteMessageCommitBean();
        bean.setIds(integers);
        return bean;
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        return map;
    }

    @Override
    public Map<String, Object> requestMessageListHashMap() {
        // Adds level "2" only for type 2. page and page_size come from the fields, for example
        // page 3 with size 20.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        if (type == 2) {
            map.put("level", "2");
        }
        map.put("page", page);
        map.put("page_size", pageSize);
        return map;
    }

    @Override
    public Map<String, String> requestReadMessageHashMap(int position) {
        Map<String, String> map = new HashMap<>();
        // Takes the id from the adapter's row at the given position.
        map.put("id", adapter.listBeans.get(position).getId());
        return map;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Only the count is refreshed here; the list itself is not reloaded.
        if (event.getAction().equals("refresh_list_result")) {
            presenter.getMessageCount();
        }
    }

    @Override
    public void successDeleteMessageResult(int deleteType, int position) {
        // Type 0 removes the single row by position and closes the long-press sheet. Any other
        // type removes every row whose id is in integers.
        if (deleteType == 0) {
            adapter.listBeans.remove(position);
            adapter.notifyItemRemoved(position);
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            // For each queued id, the loop scans the whole list with an iterator, so matching rows
            // can be removed while iterating without a ConcurrentModificationException.
            if (integers != null && integers.size() > 0) {
                for (int i = 0; i < integers.size(); i++) {
                    Iterator<MessageListBean.DataBean.ListBean> iterator = adapter.listBeans.iterator();
                    while (iterator.hasNext()) {
                        MessageListBean.DataBean.ListBean bean = iterator.next();
                        if (integers.get(i).equals(bean.getId())) {
                            iterator.remove();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
        // Clears the queue, recounts what is still selected and leaves selection mode once the
        // list is empty. Then it asks for fresh counts.
        integers.clear();
        countSelected();
        if (adapter.listBeans.size() <= 0) {
            cancelSelection();
        }
        presenter.getMessageCount();
    }

    @Override
    public void successMessageListResult(MessageListBean bean) {
        // Page 1 replaces the list, while later pages append to it.
        if (page == 1) {
            listBeans.clear();
        }
        // Reset before counting this page, so a callback that runs while the loop is still going
        // sees fewer than listSize and skips the redraw.
        checkedCount = 0;
        // A null list is handled as an empty page: nothing is added and the end footer is shown.
        if (bean.getData().getList() == null) {
            bean.getData().setList(new ArrayList<>());
        }
        // For example, a page of 20 items gives listSize 20. After the loop, checkedCount is also
        // 20.
        listSize = bean.getData().getList().size();
        //按业务类型查询每条消息的处理状态
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            // Counted for every item, checked or not, so after the loop it always equals listSize.
            // A callback that arrives afterwards therefore redraws the whole adapter.
            checkedCount++;
            // Only items from sender type 1 with extra data and a business id outside the excluded
            // set get a status check. All others keep the status they came with.
            if (bean.getData().getList().get(i).getType() != null
                    && !TextUtils.isEmpty(bean.getData().getList().get(i).getType().getBiz_conf_id())
                    && !"22".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())
                    && !"23".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())
                    && !"24".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())
                    && !"25".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())
                    && !"33".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())
                    && !"34".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())
                    && bean.getData().getList().get(i).getSender_type() == 1
                    && !TextUtils.isEmpty(bean.getData().getList().get(i).getExtra_data())) {
                try {
                    // Dispatch by business id. "4" goes to checkPlanStatus. "2" and "3" go to the
                    // task check when there is an id and to the card list when there is none. "14"
                    // to "16" go to checkStatus. Any other id uses checkStatusDgk with an id,
                    // checkExamNotify with only a schedule id, and nothing with neither.
                    if ((extraDataBean = gson.fromJson(bean.getData().getList().get(i).getExtra_data(), ExtraDataBean.class)) != null) {
                        if ("4".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())) {
                            checkPlanStatus(bean.getData().getList(), i, extraDataBean.getCode(), extraDataBean.getId());
                        } else if (!"2".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())
                                && !"3".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())) {
                            if (!"14".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())
                                    && !"15".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())
                                    && !"16".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())) {
                                if (!TextUtils.isEmpty(extraDataBean.getId())) {
                                    checkStatusDgk(bean.getData().getList(), i, extraDataBean.getCode(), extraDataBean.getId());
                                } else if (!TextUtils.isEmpty(extraDataBean.getSchedule_id())) {
                                    checkExamNotify(bean.getData().getList(), i, extraDataBean.getCode(), extraDataBean.getSchedule_id());
                                }
                            } else {
                                checkStatus(bean.getData().getList(), i, extraDataBean.getBiz_conf_id(), extraDataBean.getType(),
                                        extraDataBean.getThreat_id(), extraDataBean.getCode(), extraDataBean.getId());
                            }
                        } else {
                            // setType is set here before the card or task check, because
                            // checkCardList reads it as set_type.
                            if ("2".equals(bean.getData().getList().get(i).getType().getBiz_conf_id())) {
                                setType = "1";
                            } else {
                                setType = "2";
                            }
                            if (!TextUtils.isEmpty(extraDataBean.getId())) {
                                checkTaskStatus(bean.getData().getList(), i, extraDataBean.getCode(), extraDataBean.getId());
                            } else {
                                checkCardList(bean.getData().getList(), i, extraDataBean.getCode(), extraDataBean.getId());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        }
        // The same item objects passed to the status checks are added here, so statuses written
        // later by callbacks appear in this list.
        listBeans.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
        // A short page means no more data. For example, 7 items show the end footer, while a full
        // 20 items leave it empty so load-more can fetch page 2.
        if (bean.getData().getList().size() < pageSize) {
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
    }

    /**
     * Opens the details page for the row, then marks the row read after 1500 ms.
     */
    @Override
    public void successReadMessageResult(int position) {
        (intent = new Intent(mContext, MessageDetailsActivity2.class)).putExtra("id", adapter.listBeans.get(position).getId());
        startActivity(intent);
        // The delayed update runs while the details page is in front, so the row already shows as
        // read when the user returns.
        new Handler().postDelayed(() -> markRead(position), 1500L);
    }

    /**
     * Type 1 stores the reminder count and type 2 stores the warning count, and each then posts a
     * refresh_count event. Any other type changes nothing.
     */
    @Override
    public void successResult(MessageNumBean bean) {
        if (type == 1) {
            Constants.WORK_MESSAGE_NUM = bean.getData().getReminder_msg();
            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_count"));
        } else if (type == 2) {
            Constants.WORK_ALARM_NUM = bean.getData().getWarning_msg();
            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_count"));
        }
    }

    @OnClick({2131296611, 2131300399, 2131300554, 2131300856})
    public void viewClick(View view) {
        // The checkbox and tv_all act as one select-all toggle, tv_cancel leaves selection mode,
        // and tv_delete deletes the selected rows in one request.
        switch (view.getId()) {
            case R.id.checkbox:
            case R.id.tv_all:
                // When everything is already selected, a click clears all rows. Otherwise it
                // selects all rows and sets the count to the list size.
                if (isSelected) {
                    selectCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setIsSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionView();
                    break;
                }
                selectCount = 0;
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    adapter.listBeans.get(i).setIsSelected(true);
                    selectCount++;
                }
                adapter.notifyDataSetChanged();
                updateSelectionView();
                break;
            case R.id.tv_cancel:
                cancelSelection();
                break;
            case R.id.tv_delete: {
                // Two guards apply: nothing counted, and no flagged row found while collecting
                // ids. Either one shows a toast and sends no request.
                if (selectCount <= 0) {
                    showToast("\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u6d88\u606f\uff01");
                    return;
                }
                integers.clear();
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).getIsSelected()) {
                        integers.add(adapter.listBeans.get(i).getId());
                    }
                }
                if (integers.size() <= 0) {
                    showToast("\u5220\u9664\u6d88\u606f\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    return;
                }
                Log.e("delete message ids: ", integers.toString());
                // Delete type 1 makes successDeleteMessageResult remove rows by id. No single
                // position applies, so -1 is passed.
                presenter.deleteMessage(1, -1);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores type and from_type in the arguments for initView; the title is not stored.
     */
    public static MessageFragment2 newInstance(int type, int fromType, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("from_type", fromType);
        MessageFragment2 fragment = new MessageFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_message2;
    }

    @Override
    public void showFailResponse() {
    }
}
