/*
 * Connects ViewEquipmentActivity's view fields to the views of its layout and wires up click
 * handling, then undoes both. The constructor looks up each view by resource id inside a root
 * view, casts it to the class the field needs and stores it on the activity. Six clickable views
 * get a DebouncingOnClickListener that forwards to the activity's single onClick(View). Four of
 * those clickable views are also kept as activity fields, while the status and result rows are
 * held only here. unbind() may be called at most once, after binding, and clears every field it
 * set and every listener it attached.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Holds the bound activity and the clickable views from construction until unbind(). Through the
 * Unbinder interface the activity can release all of these bindings with one call.
 */
public class ViewEquipmentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which uses that null as its already-cleared check.
     */
    private ViewEquipmentActivity target;

    /**
     * Each of these six keeps a clickable view so unbind() can remove its listener. viewStatus and
     * viewResult have no matching activity field, so these are the only references to them here.
     */
    private View viewCheckTime;
    private View viewSelfCheckTime;
    private View viewType;
    private View viewStatus;
    private View viewResult;
    private View viewMattersSave;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window. The
     * layout must already be set on the activity, or the decor tree lacks these ids and the first
     * required lookup throws.
     */
    @UiThread
    public ViewEquipmentActivity_ViewBinding(ViewEquipmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups search inside source. Every view here is required, so a missing id or a view of
     * another class throws during construction, and the quoted description names the field or
     * method that needed it. Must run on the UI thread because it reads views and sets listeners
     * on them.
     */
    @UiThread
    public ViewEquipmentActivity_ViewBinding(final ViewEquipmentActivity target, View source) {
        // Kept so unbind() can later null the same fields on the same activity.
        this.target = target;

        // 抬头部分
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // findRequiredViewAsType finds the view by id and casts it to the given class. The class
        // must match what the layout inflates; for example, tv_1 must be an EditText, while tv_3
        // only needs to be a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

        // 设备参数部分
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", EditText.class);
        target.tv_devices_content = Utils.findRequiredViewAsType(source, R.id.tv_devices_content, "field 'tv_devices_content'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", EditText.class);
        target.tv_unit_content = Utils.findRequiredViewAsType(source, R.id.tv_unit_content, "field 'tv_unit_content'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", EditText.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", EditText.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", EditText.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", EditText.class);
        // tv_9 is bound as a Switch, so the layout must declare a Switch or a subclass for this
        // id, or the cast fails at bind time.
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", Switch.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", EditText.class);
        target.tv_check_unit_content = Utils.findRequiredViewAsType(source, R.id.tv_check_unit_content, "field 'tv_check_unit_content'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv13'", TextView.class);
        // Lookup order has no effect on behavior, because each call is an independent search from
        // source. tv29 sitting between tv13 and tv14 is only a matter of reading order.
        target.tv29 = Utils.findRequiredViewAsType(source, R.id.tv_29, "field 'tv29'", TextView.class);
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv_14, "field 'tv14'", EditText.class);
        target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv15'", EditText.class);
        target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'tv16'", EditText.class);
        target.tv_remarks_content = Utils.findRequiredViewAsType(source, R.id.tv_remarks_content, "field 'tv_remarks_content'", TextView.class);

        target.iv18 = Utils.findRequiredViewAsType(source, R.id.iv_18, "field 'iv18'", ImageView.class);
        target.iv19 = Utils.findRequiredViewAsType(source, R.id.iv_19, "field 'iv19'", ImageView.class);
        target.iv20 = Utils.findRequiredViewAsType(source, R.id.iv_20, "field 'iv20'", ImageView.class);
        target.iv21 = Utils.findRequiredViewAsType(source, R.id.iv_21, "field 'iv21'", ImageView.class);
        target.iv22 = Utils.findRequiredViewAsType(source, R.id.iv_22, "field 'iv22'", ImageView.class);

        // 保存按钮
        viewMattersSave = Utils.findRequiredView(source, R.id.tv_matters_save, "field 'tv_matters_save' and method 'onClick'");
        // castView reuses the view already found for the listener instead of searching again, so
        // the field and the listener refer to the same object. Its description string is what
        // appears if the cast to TextView fails.
        target.tv_matters_save = Utils.castView(viewMattersSave, R.id.tv_matters_save, "field 'tv_matters_save'", TextView.class);
        // DebouncingOnClickListener drops clicks that arrive too quickly after one still being
        // handled, and only then calls doClick. As a result, a quick double tap on save reaches
        // onClick once.
        viewMattersSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same target.onClick, so the activity must branch on
                // v.getId(). This anonymous class captures target, which is why unbind() has to
                // detach it.
                target.onClick(v);
            }
        });

        // Follows the same pattern as the save button: one lookup, a LinearLayout field on the
        // activity, and a forwarding listener whose view is kept in viewCheckTime.
        viewCheckTime = Utils.findRequiredView(source, R.id.ll_equipment_check_time, "field 'll_equipment_check_time' and method 'onClick'");
        target.ll_equipment_check_time = Utils.castView(viewCheckTime, R.id.ll_equipment_check_time, "field 'll_equipment_check_time'", LinearLayout.class);
        viewCheckTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The self-check time row repeats that pattern. Its clicks also land in target.onClick and
        // must be told apart by id.
        viewSelfCheckTime = Utils.findRequiredView(source, R.id.ll_equipment_self_check_time, "field 'll_equipment_self_check_time' and method 'onClick'");
        target.ll_equipment_self_check_time = Utils.castView(viewSelfCheckTime, R.id.ll_equipment_self_check_time, "field 'll_equipment_self_check_time'", LinearLayout.class);
        viewSelfCheckTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The type row follows the same three steps. Its view is kept in viewType so unbind() can
        // detach the listener.
        viewType = Utils.findRequiredView(source, R.id.ll_equipment_type, "field 'll_equipment_type' and method 'onClick'");
        target.ll_equipment_type = Utils.castView(viewType, R.id.ll_equipment_type, "field 'll_equipment_type'", LinearLayout.class);
        viewType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.tv_devices_tag = Utils.findRequiredViewAsType(source, R.id.tv_devices_tag, "field 'tv_devices_tag'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.tv_devices_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_devices_type_tag, "field 'tv_devices_type_tag'", TextView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
        target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
        target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv8'", ImageView.class);
        target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv9'", ImageView.class);
        target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv_10, "field 'iv10'", ImageView.class);
        target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'iv11'", ImageView.class);
        target.iv12 = Utils.findRequiredViewAsType(source, R.id.iv_12, "field 'iv12'", ImageView.class);
        target.iv13 = Utils.findRequiredViewAsType(source, R.id.iv_13, "field 'iv13'", ImageView.class);
        target.iv14 = Utils.findRequiredViewAsType(source, R.id.iv_14, "field 'iv14'", ImageView.class);
        target.iv_nfc = Utils.findRequiredViewAsType(source, R.id.iv_nfc, "field 'iv_nfc'", ImageView.class);


        target.iv15 = Utils.findRequiredViewAsType(source, R.id.iv_15, "field 'iv15'", ImageView.class);
        target.iv16 = Utils.findRequiredViewAsType(source, R.id.iv_16, "field 'iv16'", ImageView.class);
        target.tv_device_num = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tv_device_num'", TextView.class);
        target.tv_nameplate_number_num = Utils.findRequiredViewAsType(source, R.id.tv_nameplate_number_num, "field 'tv_nameplate_number_num'", TextView.class);
        target.tv_factory_number_num = Utils.findRequiredViewAsType(source, R.id.tv_factory_number_num, "field 'tv_factory_number_num'", TextView.class);
        target.tv_check_range_num = Utils.findRequiredViewAsType(source, R.id.tv_check_range_num, "field 'tv_check_range_num'", TextView.class);
        target.tv_first_check_date = Utils.findRequiredViewAsType(source, R.id.tv_first_check_date, "field 'tv_first_check_date'", TextView.class);
        target.tv_check_hint_time_date = Utils.findRequiredViewAsType(source, R.id.tv_check_hint_time_date, "field 'tv_check_hint_time_date'", TextView.class);
        target.tv_check_message_person_des = Utils.findRequiredViewAsType(source, R.id.tv_check_message_person_des, "field 'tv_check_message_person_des'", TextView.class);

        target.tv_auto_check_range_data = Utils.findRequiredViewAsType(source, R.id.tv_auto_check_range_data, "field 'tv_auto_check_range_data'", TextView.class);
        target.tv_first_auto_check_date_des = Utils.findRequiredViewAsType(source, R.id.tv_first_auto_check_date_des, "field 'tv_first_auto_check_date_des'", TextView.class);
        target.tv_auto_check_message_hint_des = Utils.findRequiredViewAsType(source, R.id.tv_auto_check_message_hint_des, "field 'tv_auto_check_message_hint_des'", TextView.class);


        // The rl_ rows are bound as RelativeLayout containers, separately from the TextViews such
        // as tv_device_num. Both the row and its text view must exist in the layout, or binding
        // throws.
        target.rl_device = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'rl_device'", RelativeLayout.class);
        target.rl_nameplate_number = Utils.findRequiredViewAsType(source, R.id.rl_nameplate_number, "field 'rl_nameplate_number'", RelativeLayout.class);
        target.rl_factory_number = Utils.findRequiredViewAsType(source, R.id.rl_factory_number, "field 'rl_factory_number'", RelativeLayout.class);
        target.rl_check_range = Utils.findRequiredViewAsType(source, R.id.rl_check_range, "field 'rl_check_range'", RelativeLayout.class);
        target.rl_first_check = Utils.findRequiredViewAsType(source, R.id.rl_first_check, "field 'rl_first_check'", RelativeLayout.class);
        target.rl_check_hint_time = Utils.findRequiredViewAsType(source, R.id.rl_check_hint_time, "field 'rl_check_hint_time'", RelativeLayout.class);
        target.rl_check_message_person = Utils.findRequiredViewAsType(source, R.id.rl_check_message_person, "field 'rl_check_message_person'", RelativeLayout.class);
        target.rl_auto_check_range = Utils.findRequiredViewAsType(source, R.id.rl_auto_check_range, "field 'rl_auto_check_range'", RelativeLayout.class);
        target.rl_auto_check_message_hint = Utils.findRequiredViewAsType(source, R.id.rl_auto_check_message_hint, "field 'rl_auto_check_message_hint'", RelativeLayout.class);
        target.rl_auto_accept_person = Utils.findRequiredViewAsType(source, R.id.rl_auto_accept_person, "field 'rl_auto_accept_person'", RelativeLayout.class);
        target.tv_auto_accept_person_des = Utils.findRequiredViewAsType(source, R.id.tv_auto_accept_person_des, "field 'tv_auto_accept_person_des'", TextView.class);

        target.ll_nfc = Utils.findRequiredViewAsType(source, R.id.ll_nfc, "field 'll_nfc'", LinearLayout.class);
        target.tv_nfc = Utils.findRequiredViewAsType(source, R.id.tv_nfc, "field 'tv_nfc'", TextView.class);
        // findRequiredView without a class does no cast, so view_nfc may be any View type in the
        // layout.
        target.view_nfc = Utils.findRequiredView(source, R.id.view_nfc, "field 'view_nfc'");

        target.tv_devices = Utils.findRequiredViewAsType(source, R.id.tv_devices, "field 'tv_devices'", TextView.class);
        target.tv_devices_type = Utils.findRequiredViewAsType(source, R.id.tv_devices_type, "field 'tv_devices_type'", TextView.class);

        // 设备状态
        viewStatus = Utils.findRequiredView(source, R.id.ll_equipment_status, "method 'onClick'");
        // The status row is looked up only to attach a listener. Its description mentions no field
        // because no activity field receives it.
        viewStatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // 检测结果
        viewResult = Utils.findRequiredView(source, R.id.ll_equipment_result, "method 'onClick'");
        // The result row works like the status row. Both references exist only in this class and
        // reach the activity solely through onClick.
        viewResult.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }


        });


    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null
        // below.
        ViewEquipmentActivity target = this.target;
        // A repeated call throws instead of silently passing. For example, calling unbind() twice
        // fails on the second call because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call hits the check above even if the
        // clearing below is interrupted.
        this.target = null;

        // 抬头部分

        target.ivLeft = null;
        // After unbind() every bound field reads null, so activity code that runs later must not
        // dereference them.
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;

        // 设备参数部分
        target.tv1 = null;
        target.tv_devices_content = null;
        target.tv2 = null;
        target.tv_unit_content = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv10 = null;
        target.tv_check_unit_content = null;
        target.tv11 = null;
        target.tv12 = null;
        target.tv13 = null;
        target.tv29 = null;
        target.tv14 = null;
        target.tv15 = null;
        target.tv16 = null;
        target.tv_remarks_content = null;

        target.iv18 = null;
        target.iv19 = null;
        target.iv20 = null;
        target.iv21 = null;
        target.iv22 = null;

        // Clearing this field does not detach the listener. That happens below through
        // viewMattersSave, which holds the same view.
        target.tv_matters_save = null;
        target.ll_equipment_check_time = null;
        target.ll_equipment_self_check_time = null;
        target.ll_equipment_type = null;
        target.iv1 = null;
        target.iv2 = null;
        target.tv_devices_tag = null;
        target.iv3 = null;
        target.tv_devices_type_tag = null;

        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
        target.iv7 = null;
        target.iv8 = null;
        target.iv9 = null;
        target.iv10 = null;
        target.iv11 = null;
        target.iv12 = null;
        target.iv13 = null;
        target.iv14 = null;
        target.iv_nfc = null;
        target.iv15 = null;
        target.iv16 = null;


        target.tv_device_num = null;
        target.tv_nameplate_number_num = null;
        target.tv_factory_number_num = null;
        target.tv_check_range_num = null;
        target.tv_first_check_date = null;
        target.tv_check_hint_time_date = null;
        target.tv_check_message_person_des = null;

        target.tv_auto_check_range_data = null;
        target.tv_first_auto_check_date_des = null;
        target.tv_auto_check_message_hint_des = null;

        target.rl_device = null;
        target.rl_nameplate_number = null;
        target.rl_factory_number = null;
        target.rl_check_range = null;
        target.rl_first_check = null;
        target.rl_check_hint_time = null;
        target.rl_check_message_person = null;
        target.rl_auto_check_range = null;
        target.rl_auto_check_message_hint = null;
        target.rl_auto_accept_person = null;
        target.tv_auto_accept_person_des = null;

        target.ll_nfc = null;
        target.tv_nfc = null;
        target.view_nfc = null;

        target.tv_devices = null;
        target.tv_devices_type = null;

        // Removing each listener drops the anonymous instance that captured the activity, so these
        // views no longer keep the activity reachable. The local reference is then cleared as
        // well.
        viewMattersSave.setOnClickListener(null);
        viewMattersSave = null;
        viewCheckTime.setOnClickListener(null);
        viewCheckTime = null;
        viewSelfCheckTime.setOnClickListener(null);
        viewSelfCheckTime = null;
        viewType.setOnClickListener(null);
        viewType = null;

        // 设备状态
        viewStatus.setOnClickListener(null);
        // viewStatus never had an activity field, so detaching its listener and dropping this
        // reference is all the cleanup it needs.
        viewStatus = null;
        // 检测结果
        viewResult.setOnClickListener(null);
        // Last step. After it, this object holds no reference to the activity or to any of its
        // views.
        viewResult = null;

    }
}
