/*
 * Binds a list of card records into RecyclerView rows that show type, planned times, dates,
 * applicant and an audit-status label, with a row of action tabs under each. Six permission flags
 * are read once in the constructor and combined with each record's audit status, void flag and
 * check id to decide which action TextViews in the row are visible. The trimmed texts of the
 * visible views then become tab labels: up to four fit in the row, and beyond that three stay and
 * a "更多" label opens a drop-down popup, held in a shared field, that lists the rest. A click on a
 * row tab or a popup item reaches onTabClick, which starts a form or detail activity with extras
 * from the record, or hands the record or its position to the OnClickListener. In select modes 0
 * and 1 a check icon is shown and a row click reports its position through onSelectedClick.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListFourTokenBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormCheckFourTokenActivity;

import java.util.ArrayList;
import java.util.List;

//首页界面-启动卡
public class RVMainStartUpCardAdapter2 extends RecyclerView.Adapter<RVMainStartUpCardAdapter2.ViewHolder> {

    /**
     * Used to inflate rows and the popup, read colours, check permissions and call startActivity
     * directly in onTabClick; from a context that is not an Activity, Android requires
     * FLAG_ACTIVITY_NEW_TASK for those launches, which onTabClick does not add.
     */
    private Context context;
    /**
     * The current drop-down built by showTipPopupWindow; each "更多" click replaces it with a new
     * instance, and onPopupTabClick dismisses whichever instance is current after a menu choice.
     */
    private PopupWindow popupWindow;
    /**
     * Assigned as passed and never modified by the adapter, so any insert, removal or state change
     * must be made by the caller followed by a notify call; every bind and tab action reads the
     * record at its position from here.
     */
    public List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> listBeans;
    /**
     * Picks the selected-state icon: 0 gives the blue icon, 1 the light green one, and any other
     * value the green one; it has no effect unless selectMode is 0 or 1.
     */
    private int checkColorType;
    /**
     * 0 and 1 both switch on selection display; any other value, including the -1 initial value,
     * shows the action tabs; the constructor always overwrites the initial value.
     */
    private int selectMode = -1;
    /**
     * Receives copy, selection, export, safety-measure, void and delete events; it may be null, in
     * which case those tabs and row selection silently do nothing.
     */
    private OnClickListener listener;

    /**
     * Permissions are looked up once here, so a change in the user's permissions only shows after
     * a new adapter is built; every lookup uses the same context passed in.
     */
    public RVMainStartUpCardAdapter2(Context context,
                                     int selectMode,
                                     int checkColorType,
                                    List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> listBeans,
                                    OnClickListener listener) {
        this.context = context;
        this.selectMode = selectMode;
        this.checkColorType = checkColorType;
        this.listBeans = listBeans;
        this.listener = listener;

        // 查看
        if(UserPermissionUtil.getPermission(context, "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "VIEW")) {
            // The first five flags share the module key "FOURORDERSMANAGEMENT" and differ only by
            // action name; the last one uses "FOURSAFETYMEASURES" with "INDEX".
            canView = true;
        } else {
            canView = false;
        }
        // 报备申请
        if(UserPermissionUtil.getPermission(context, "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "PUTFORWARD")) {
            canPutForward = true;
        } else {
            canPutForward = false;
        }
        // 导出
        if(UserPermissionUtil.getPermission(context, "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "EXPORT")) {
            canExport = true;
        } else {
            canExport = false;
        }
        // 作废
        if(UserPermissionUtil.getPermission(context, "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "CANCELLATION")) {
            canCancel = true;
        } else {
            canCancel = false;
        }
        // 删除
        if(UserPermissionUtil.getPermission(context, "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "DELETE")) {
            canDelete = true;
        } else {
            canDelete = false;
        }
        //安全措施
        if(UserPermissionUtil.getPermission(context, "FOURSAFETYMEASURES", "FOURSAFETYMEASURES", "INDEX")) {
            canSafetyMeasures = true;
        } else {
            canSafetyMeasures = false;
        }
    }

    /**
     * These six flags are the only permission input to onBindViewHolder and are never written
     * after the constructor; declaring them below it is fine because Java sets them to false
     * before the constructor body runs.
     */
    private boolean canView;//查看
    private boolean canPutForward;//报备申请
    private boolean canExport;//导出
    private boolean canCancel;//作废
    private boolean canDelete;//删除
    /**
     * Only consulted together with canPutForward, and only for status 0 rows, to decide whether
     * the safety-measure view is visible.
     */
    private boolean canSafetyMeasures;//安全措施

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView while leaving attachment to the RecyclerView itself.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_main_start_up_card_asbm2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binding runs in three stages: selection-mode visibility, then field text and status-driven
     * visibility of each action view, then collecting the visible action views' texts into tab
     * labels. Because holders are recycled, every action view gets its visibility set on every
     * path: view, edit, copy, check, check content, export, void and delete before the status
     * switch, and safety measure and details in each switch branch.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 选择模式
        if (selectMode == 0 || selectMode == 1) {
            // tabLayout is hidden in both modes; the divider and tabRecycler hidden here are made
            // visible again at the end of binding whenever at least one tab label is collected.
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.GONE);
            holder.divider.setVisibility(View.INVISIBLE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            // Example: a selected record with checkColorType 1 gets the light green icon; an
            // unselected record always gets the normal icon, whatever the colour type.
            int resId = listBeans.get(position).isSelected() ? (checkColorType == 0 ? R.mipmap.ic_single_check_blue : (checkColorType == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_green)) : R.mipmap.ic_single_check_normal;
            holder.checkIcon.setBackgroundResource(resId);
            // The position is captured at bind time and reported as is; the adapter keeps no
            // selection state of its own, so the icon only changes after the listener updates
            // isSelected on the record and the row is rebound.
            holder.itemView.setOnClickListener(view -> notifySelected(position, view));
        } else {
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.checkIcon.setVisibility(View.GONE);
        }
        //设置控件
        holder.typeText.setText(listBeans.get(position).getType());
        // Each text is taken straight from the record's getter with no formatting.
        holder.startTimeText.setText(listBeans.get(position).getStart_time());
        holder.endTimeText.setText(listBeans.get(position).getEnd_time());
        holder.reportDateText.setText(listBeans.get(position).getApply_time());
        holder.updateDateText.setText(listBeans.get(position).getUpdated_at());
        holder.reportNameText.setText(listBeans.get(position).getApply_user_name());
        holder.reportNameText.setText(listBeans.get(position).getApply_user_name());
        // viewText follows canView alone; edit, copy and check views are hidden for every row here
        // and no later step shows them, so their labels never reach the tab list.
        holder.viewText.setVisibility(canView ? View.VISIBLE : View.GONE);
        holder.editText.setVisibility(View.GONE);
        holder.copyText.setVisibility(View.GONE);
        holder.checkText.setVisibility(View.GONE);
        // Check content needs a non-empty check id other than "0" plus canView; e.g. check_id "12"
        // with canView shows it and check_id "0" hides it. The status switch below overrides this
        // for statuses 0 to 6, so only statuses outside that range keep this result.
        if (TextUtils.isEmpty(listBeans.get(position).getCheck_id()) || "0".equals(listBeans.get(position).getCheck_id()) || !canView) {
            holder.checkContentText.setVisibility(View.GONE);
        } else {
            holder.checkContentText.setVisibility(View.VISIBLE);
        }
        //导出
        holder.exportText.setVisibility(canExport ? View.VISIBLE : View.GONE);
        //作废
        if (!canCancel || listBeans.get(position).isIs_void()) {
            // The void action appears only when the user may cancel and the record is not already
            // void.
            holder.voidText.setVisibility(View.GONE);
        } else {
            holder.voidText.setVisibility(View.VISIBLE);
        }
        //删除
        if (canDelete && listBeans.get(position).getAudit_status() == 0 && listBeans.get(position).isIs_void()) {
            // Delete appears only for a record that is both void and still at status 0, with
            // canDelete; e.g. status 0, is_void true and canDelete true shows it, while status 1
            // with the same flags hides it.
            holder.deleteText.setVisibility(View.VISIBLE);
        } else {
            holder.deleteText.setVisibility(View.GONE);
        }
        //是否作废
        holder.cancelIcon.setVisibility(listBeans.get(position).isIs_void() ? View.VISIBLE : View.GONE);

        //0待提报，1待审核，2审核中，3审核通过，4审核未通过，5验收完成，6验收中
        switch (listBeans.get(position).getAudit_status()) {
            // Status 0 is the only status that can show the safety-measure view, and only when
            // canPutForward and canSafetyMeasures are both set and the record is not void; details
            // and check content are always hidden for it.
            case 0: //待提报
                holder.stateText.setText("待提报");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.pink_1));
                if(canPutForward && canSafetyMeasures){
                    if (listBeans.get(position).isIs_void()) {
                        holder.safeMeasureText.setVisibility(View.GONE);
                    } else {
                        holder.safeMeasureText.setVisibility(View.VISIBLE);
                    }
                }else{
                    holder.safeMeasureText.setVisibility(View.GONE);
                }

                // Hiding check content here discards the pre-switch check-id result even when the
                // record has a check id.
                holder.detailsText.setVisibility(View.GONE);
                holder.checkContentText.setVisibility(View.GONE);
                break;
            // Statuses 1 to 4 share the same visibility: safety measures and check content hidden,
            // details following canView; they differ only in label and colour, pink for 1 and 2,
            // green for 3 and red for 4.
            case 1: //待审核
                holder.stateText.setText("待审核");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.safeMeasureText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(canView ? View.VISIBLE : View.GONE);
                holder.checkContentText.setVisibility(View.GONE);
                break;
            case 2: //审核中
                holder.stateText.setText("审核中");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.editText.setVisibility(View.GONE);
                holder.safeMeasureText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(canView ? View.VISIBLE : View.GONE);
                holder.checkContentText.setVisibility(View.GONE);
                break;
            case 3: //审核通过
                holder.stateText.setText("审核通过");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.editText.setVisibility(View.GONE);
                holder.safeMeasureText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(canView ? View.VISIBLE : View.GONE);
                holder.checkContentText.setVisibility(View.GONE);
                break;
            case 4: //审核未通过
                holder.stateText.setText("审核未通过");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.color_EC3C2C));
                holder.safeMeasureText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(canView ? View.VISIBLE : View.GONE);
                holder.checkContentText.setVisibility(View.GONE);
                break;
            case 5: //验收完成
                holder.stateText.setText("验收完成");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                // Repeats the pre-switch test, so a status 5 record shows check content exactly
                // when its check id is non-empty, not "0" and canView is set.
                if (TextUtils.isEmpty(listBeans.get(position).getCheck_id()) || "0".equals(listBeans.get(position).getCheck_id())) {
                    holder.checkContentText.setVisibility(View.GONE);
                } else {
                    holder.checkContentText.setVisibility(canView ? View.VISIBLE : View.GONE);
                }
                holder.safeMeasureText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(canView ? View.VISIBLE : View.GONE);
                break;
            // Unlike status 5, status 6 shows check content whenever canView is set, even with an
            // empty or "0" check id.
            case 6: //验收中
                holder.stateText.setText("验收中");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.checkContentText.setVisibility(canView ? View.VISIBLE : View.GONE);
                holder.safeMeasureText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(canView ? View.VISIBLE : View.GONE);
                break;
            // Unknown statuses, including 7, clear the status text and change the colour.
            default:
                // This branch does not touch check content, so the pre-switch check-id result
                // stays in force for these statuses.
                holder.stateText.setText("");
                holder.stateText.setTextColor(context.getResources().getColor(R.color.view_ff2600));
                holder.detailsText.setVisibility(canView ? View.VISIBLE : View.GONE);
                holder.safeMeasureText.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                break;
        }

        //Tab菜单
        List<String> moreList = new ArrayList<>();
        // Tab labels are the trimmed texts of action views still visible after the steps above,
        // added in a fixed order per status; that order decides which three labels stay in the row
        // when there are more than four. Both lists start empty on each bind, so a remove call
        // only changes tabList if an equal label was already added earlier in the same branch.
        List<String> tabList = new ArrayList<>();
        // Statuses outside 0 to 7 match no case and leave tabList empty, which hides the tab row
        // below; status 7 gets its own order here although the status switch above treats it like
        // any unknown status.
        switch (listBeans.get(position).getAudit_status()) {
            case 0://待提报菜单
                // Status 0 order is edit, safety measure, view, details, copy, check, check
                // content, export, delete, void. With all permissions and a non-void record, edit,
                // details, copy, check, check content and delete are hidden, leaving safety
                // measure, view, export and void: four labels, so no "更多" split.
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.editText.getText().toString().trim());
                } else {
                    tabList.remove(holder.editText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    tabList.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.viewText.getText().toString().trim());
                } else {
                    tabList.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.detailsText.getText().toString().trim());
                } else {
                    tabList.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.copyText.getText().toString().trim());
                } else {
                    tabList.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkContentText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.exportText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.exportText.getText().toString().trim());
                } else {
                    tabList.remove(holder.exportText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.deleteText.getText().toString().trim());
                } else {
                    tabList.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.voidText.getText().toString().trim());
                } else {
                    tabList.remove(holder.voidText.getText().toString().trim());
                }
                break;
            case 1://待审核菜单
            case 2://审核中菜单
                // Statuses 1 and 2 share the order view, details, export, delete, safety measure,
                // edit, copy, check, check content, void. With all permissions and a non-void
                // record this yields view, details, export and void, since delete and safety
                // measure need status 0.
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.viewText.getText().toString().trim());
                } else {
                    tabList.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.detailsText.getText().toString().trim());
                } else {
                    tabList.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.exportText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.exportText.getText().toString().trim());
                } else {
                    tabList.remove(holder.exportText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.deleteText.getText().toString().trim());
                } else {
                    tabList.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    tabList.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.editText.getText().toString().trim());
                } else {
                    tabList.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.copyText.getText().toString().trim());
                } else {
                    tabList.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkContentText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.voidText.getText().toString().trim());
                } else {
                    tabList.remove(holder.voidText.getText().toString().trim());
                }
                break;
            case 3://审核通过菜单
                // Status 3 uses the same order as statuses 1 and 2, so the same records produce
                // the same four labels.
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.viewText.getText().toString().trim());
                } else {
                    tabList.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.detailsText.getText().toString().trim());
                } else {
                    tabList.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.exportText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.exportText.getText().toString().trim());
                } else {
                    tabList.remove(holder.exportText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.deleteText.getText().toString().trim());
                } else {
                    tabList.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    tabList.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.editText.getText().toString().trim());
                } else {
                    tabList.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.copyText.getText().toString().trim());
                } else {
                    tabList.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkContentText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.voidText.getText().toString().trim());
                } else {
                    tabList.remove(holder.voidText.getText().toString().trim());
                }
                break;
            case 4://审核未通过菜单
                // Status 4 also uses that order; details follows canView here, so without canView
                // the list falls to export and void at most.
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.viewText.getText().toString().trim());
                } else {
                    tabList.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.detailsText.getText().toString().trim());
                } else {
                    tabList.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.exportText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.exportText.getText().toString().trim());
                } else {
                    tabList.remove(holder.exportText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.deleteText.getText().toString().trim());
                } else {
                    tabList.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    tabList.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.editText.getText().toString().trim());
                } else {
                    tabList.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.copyText.getText().toString().trim());
                } else {
                    tabList.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkContentText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.voidText.getText().toString().trim());
                } else {
                    tabList.remove(holder.voidText.getText().toString().trim());
                }
                break;
            case 5://验收完成菜单
                // Status 5 moves check content up to third. With all permissions, a non-void
                // record and check id "12", the list is view, details, check content, export,
                // void: five labels, which triggers the "更多" split below.
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.viewText.getText().toString().trim());
                } else {
                    tabList.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.detailsText.getText().toString().trim());
                } else {
                    tabList.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkContentText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.exportText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.exportText.getText().toString().trim());
                } else {
                    tabList.remove(holder.exportText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.deleteText.getText().toString().trim());
                } else {
                    tabList.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    tabList.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.editText.getText().toString().trim());
                } else {
                    tabList.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.copyText.getText().toString().trim());
                } else {
                    tabList.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.voidText.getText().toString().trim());
                } else {
                    tabList.remove(holder.voidText.getText().toString().trim());
                }
                break;
            case 6://验收中菜单
                // Status 6 puts check second, but the check view is always hidden, so the
                // effective order is view, details, check content, export, void; with canView and
                // a non-void record that is again five labels.
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.viewText.getText().toString().trim());
                } else {
                    tabList.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.detailsText.getText().toString().trim());
                } else {
                    tabList.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkContentText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.exportText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.exportText.getText().toString().trim());
                } else {
                    tabList.remove(holder.exportText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.deleteText.getText().toString().trim());
                } else {
                    tabList.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    tabList.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.editText.getText().toString().trim());
                } else {
                    tabList.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.copyText.getText().toString().trim());
                } else {
                    tabList.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.voidText.getText().toString().trim());
                } else {
                    tabList.remove(holder.voidText.getText().toString().trim());
                }
                break;
            case 7:
                // Status 7 order is view, details, export, check content, check, delete, safety
                // measure, edit, copy, void; check content here reflects the pre-switch check-id
                // test because the status switch left it alone.
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.viewText.getText().toString().trim());
                } else {
                    tabList.remove(holder.viewText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.detailsText.getText().toString().trim());
                } else {
                    tabList.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.exportText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.exportText.getText().toString().trim());
                } else {
                    tabList.remove(holder.exportText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkContentText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.checkText.getText().toString().trim());
                } else {
                    tabList.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.deleteText.getText().toString().trim());
                } else {
                    tabList.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    tabList.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.editText.getText().toString().trim());
                } else {
                    tabList.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.copyText.getText().toString().trim());
                } else {
                    tabList.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    tabList.add(holder.voidText.getText().toString().trim());
                } else {
                    tabList.remove(holder.voidText.getText().toString().trim());
                }
                break;
        }

        // Example with five labels [view, details, check content, export, void]: moreList becomes
        // the first three plus "更多", and the three removals at index 0 leave tabList as [export,
        // void] for the popup. With four or fewer labels nothing moves and moreList stays empty.
        if (tabList.size() > 4) {
            moreList.add(tabList.get(0));
            moreList.add(tabList.get(1));
            moreList.add(tabList.get(2));
            moreList.add("更多");
            for (int i = 0; i < 3; i++) {
                tabList.remove(0);
            }
        }

        // This also runs in selection mode, so any collected label makes the divider and tab grid
        // visible there too.
        if (!tabList.isEmpty()) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.tabRecycler.setVisibility(View.VISIBLE);
            // The grid has as many columns as labels shown, so all of them sit in one row: 4 after
            // a split, otherwise tabList's size, from 1 to 4.
            holder.tabRecycler.setLayoutManager(new GridLayoutManager(context, moreList.size() <= 0 ? tabList.size() : moreList.size()));
            // The adapter shows moreList after a split and tabList otherwise; the click callback
            // always passes tabList, which after a split holds only the overflow labels that the
            // "更多" popup lists. A new layout manager and adapter are created on every bind.
            RvStartUpCardTabAdapter tabAdapter = new RvStartUpCardTabAdapter(context, moreList.size() <= 0 ? tabList : moreList
                    , tabName -> {
                onListTabClick(position, holder, (ArrayList) tabList, tabName);
            }, -1);
            holder.tabRecycler.setAdapter(tabAdapter);
        } else {
            holder.divider.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks for actions the adapter does not perform itself; onClickCopy, onSelectedClick and
     * onVerify get the adapter position, while export, void and delete get the record object.
     */
    public interface OnClickListener {
        void onClickCopy(int position);

        void onSelectedClick(int position);

        void onDataExportClick(ResponseStartUpCardListFourTokenBean.DataBean.DataBean2 data);

        void onVerify(int position);

        void onVoid(ResponseStartUpCardListFourTokenBean.DataBean.DataBean2 data);

        void onDelete(ResponseStartUpCardListFourTokenBean.DataBean.DataBean2 data);
    }

    /**
     * Replaces the listener given to the constructor; passing null turns off every callback tab
     * and row selection reporting.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called only from the row click set in selection mode; the clicked view is passed in but not
     * used.
     */
    private void notifySelected(int position, View view) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    /**
     * Dispatches only when the list is non-null and non-empty and holds a non-null record at this
     * position; the row's tabRecycler is passed on as the anchor that later sets the popup's width
     * and placement.
     */
    private void onListTabClick(int position, ViewHolder holder, ArrayList tabList, String tabName) {
        if (listBeans != null && !listBeans.isEmpty() && listBeans.get(position) != null) {
            onTabClick(tabName, position, holder.tabRecycler, tabList);
        }
    }

    /**
     * Dispatches a popup choice with the same anchor and overflow list, then dismisses the current
     * popup whether or not the guard let the action through.
     */
    private void onPopupTabClick(int position, View holder, List tabList, String tabName) {
        if (listBeans != null && !listBeans.isEmpty() && listBeans.get(position) != null) {
            onTabClick(tabName, position, holder, tabList);
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns 0 for a null list, so an adapter built without data shows no rows instead of
     * failing.
     */
    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    //TAB菜单点击事件
    public void onTabClick(String tabName, int position, View view, List<String> tabList) {
        // Dispatch is by label text, so the text of each action view in the row layout must equal
        // one of these case strings for its tab to do anything; an unmatched label falls through
        // silently.
        switch (tabName) {
            case "报备申请":
                //报备申请
                Intent intent = new Intent(context, ReportFormActivity2.class);//报备申请
                // Opens the report form on an existing record with isEdit true and isCreate false;
                // the record id goes under "ID" here but under "id" in the view case, so each key
                // must match what its target activity reads.
                intent.putExtra("type", 0);
                intent.putExtra("isEdit", true);
                intent.putExtra("isCreate", false);
                intent.putExtra("ID", listBeans.get(position).getId());
                context.startActivity(intent);
                break;
            // The adapter only reports the position; any screen or request for safety-measure
            // confirmation is up to the listener.
            case "安全措施确认":
                if (listener != null) {
                    listener.onVerify(position);
                }
                break;
            // Copying is left to the listener, which receives only the position and must read the
            // record from listBeans itself.
            case "复制":
                if (listener != null) {
                    listener.onClickCopy(position);
                }
                break;
            case "查看":
                // Passes the record id and type_id under lowercase keys plus the fixed values
                // verification_type 1 and type 1.
                Intent viewIntent = new Intent(context, ReportFormCheckFourTokenActivity.class);
                viewIntent.putExtra("id", listBeans.get(position).getId());
                viewIntent.putExtra("type_id", listBeans.get(position).getType_id());
                viewIntent.putExtra("verification_type", 1);
                viewIntent.putExtra("type", 1);
                context.startActivity(viewIntent);
                break;
            // Both detail cases open AuditDetailsActivity with from_type 1; this one sends
            // flow_type "1" and the record's examine id as examine_id.
            case "审核详情":
                Intent auditDetailIntent = new Intent(context, AuditDetailsActivity.class);//审核详情
                auditDetailIntent.putExtra("ID", listBeans.get(position).getId());
                auditDetailIntent.putExtra("from_type", 1);
                auditDetailIntent.putExtra("flow_type", "1");
                auditDetailIntent.putExtra("company_id", listBeans.get(position).getCompany_id());
                auditDetailIntent.putExtra("examine_id", listBeans.get(position).getExamine_id());
                context.startActivity(auditDetailIntent);
                break;
            // Differs from the audit case only in flow_type "2" and in sending the check id as
            // examine_id; flow_type is a String extra while from_type is an int, so the receiver
            // must read each with the matching type.
            case "验收详情":
                Intent acceptanceDetailIntent = new Intent(context, AuditDetailsActivity.class);//审核详情
                acceptanceDetailIntent.putExtra("from_type", 1);
                acceptanceDetailIntent.putExtra("ID", listBeans.get(position).getId());
                acceptanceDetailIntent.putExtra("flow_type", "2");
                acceptanceDetailIntent.putExtra("company_id", listBeans.get(position).getCompany_id());
                acceptanceDetailIntent.putExtra("examine_id", listBeans.get(position).getCheck_id());
                context.startActivity(acceptanceDetailIntent);
                break;
            // The popup lists whatever list is passed in; from a row click that is the overflow
            // part of tabList, so a popup item never shows "更多" unless an action view carries that
            // text.
            case "更多":
                showTipPopupWindow(tabName, position, view, tabList);
                break;
            // Export, void and delete hand the whole record to the listener; nothing in the list
            // changes here, so the listener must update listBeans and notify the adapter for the
            // row to reflect the result.
            case "导出":
                if (listener != null) {
                    listener.onDataExportClick(listBeans.get(position));
                }
                break;
            case "作废":
                if (listener != null) {
                    listener.onVoid(listBeans.get(position));
                }
                break;
            case "删除":
                if (listener != null) {
                    listener.onDelete(listBeans.get(position));
                }
                break;
        }
    }

    /**
     * Looks up every child view once per holder so binding does no view searches; the casts
     * require the row layout to declare these ids with these view types, and a missing id leaves
     * its field null until binding touches it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon;

        public TextView reportNameText; //申请人

        public TextView typeText;//类型

        public ImageView relatedIcon;
        public ImageView cancelIcon;
        public ImageView monitorIcon;
        public TextView stateText;
        public TextView startTimeText; // 预计开始时间
        public TextView endTimeText; // 预计结束时间
        public LinearLayout delayTimeLayout;
        public TextView delayTimeText;

        public TextView reportDateText;
        public TextView updateDateText;

        public LinearLayout tabLayout;
        public TextView voidText;
        public TextView deleteText;
        public TextView editText;
        public TextView safeMeasureText;
        public TextView viewText;
        public TextView detailsText;
        public TextView copyText;
        public TextView checkText;
        public TextView checkContentText;
        public TextView exportText;


        public View divider;
        public RecyclerView tabRecycler;

        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_check);

            reportNameText = (TextView) itemView.findViewById(R.id.tv_report_name);

            typeText = (TextView) itemView.findViewById(R.id.item_tv_type);

            cancelIcon = (ImageView) itemView.findViewById(R.id.iv_cancel);
            relatedIcon = (ImageView) itemView.findViewById(R.id.iv_related);
            monitorIcon = (ImageView) itemView.findViewById(R.id.iv_monitor);
            stateText = (TextView) itemView.findViewById(R.id.tv_states);
            startTimeText = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
            delayTimeLayout = (LinearLayout) itemView.findViewById(R.id.ll_delay_time);
            delayTimeText = (TextView) itemView.findViewById(R.id.tv_delay_time);

            reportDateText = (TextView) itemView.findViewById(R.id.item_tv_report_date);
            updateDateText = (TextView) itemView.findViewById(R.id.item_tv_update_date);

            tabLayout = (LinearLayout) itemView.findViewById(R.id.ll_tab);
            voidText = (TextView) itemView.findViewById(R.id.tv_void);
            deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
            editText = (TextView) itemView.findViewById(R.id.tv_edit);
            safeMeasureText = (TextView) itemView.findViewById(R.id.tv_safe_measure);
            viewText = (TextView) itemView.findViewById(R.id.tv_view);
            detailsText = (TextView) itemView.findViewById(R.id.tv_details);
            copyText = (TextView) itemView.findViewById(R.id.tv_copy);
            checkText = (TextView) itemView.findViewById(R.id.tv_check);
            checkContentText = (TextView) itemView.findViewById(R.id.tv_check_content);
            exportText = (TextView) itemView.findViewById(R.id.tv_data_export);


            divider = itemView.findViewById(R.id.view_line);
            tabRecycler = (RecyclerView) itemView.findViewById(R.id.rv_tab);
        }

    }

    /**
     * Builds a fresh popup on each call listing tabList in a vertical list; each item goes back
     * through onPopupTabClick to onTabClick with the same position and anchor, and the new window
     * is stored in popupWindow so that path can dismiss it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tabName, int position, View view, List<String> tabList) {

        final View popupView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The lambda captures position, anchor and list from this call, so popup choices act on
        // the row that opened the popup.
        RvStartUpCardTabAdapter tabAdapter = new RvStartUpCardTabAdapter(context, tabList, tabName1 -> onPopupTabClick(position, view, tabList, tabName1), -1);
        recyclerView.setAdapter(tabAdapter);

        // Width equals the anchor's width, the row's tab grid, so the menu lines up beneath it;
        // height wraps the list, and the window is created non-focusable so key input stays with
        // the screen below.
        popupWindow = new PopupWindow(popupView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // An empty ColorDrawable gives the window a transparent background, which PopupWindow
        // needs on older Android versions for outside touches to dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //点击外部弹窗消失
        popupWindow.setOutsideTouchable(true);
        //允许点击
        popupWindow.setTouchable(true);
        //不获取焦点
        popupWindow.setFocusable(false);

        //计算弹窗出现的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // showAsDropDown places the popup just below the anchor's bottom-left corner, shifting it
        // if it would leave the screen.
        popupWindow.showAsDropDown(view);
    }
}
