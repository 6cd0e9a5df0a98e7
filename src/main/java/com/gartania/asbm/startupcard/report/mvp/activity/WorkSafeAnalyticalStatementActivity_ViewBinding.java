/*
 * Looks up the widgets of a work safety analysis statement screen inside a root view, stores each
 * one in a field of the activity, and routes clicks on thirteen of them to the activity's single
 * onClick method. Binding happens once, in a constructor that must run on the UI thread after the
 * layout has been inflated. Any id that is missing, or that names a widget of the wrong class,
 * stops construction with an exception naming the field. The binding keeps its own references to
 * the activity and to the clickable views, so that unbind can later null the activity's fields and
 * detach every listener. unbind may be called only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * 作业安全分析活动视图绑定
 */

public class WorkSafeAnalyticalStatementActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set in the constructor and cleared by unbind,
     * and a null value here is what marks the binding as already released.
     */
    private WorkSafeAnalyticalStatementActivity target;

    /**
     * Each of these thirteen fields holds a view that received a click listener, one per
     * setOnClickListener call in the constructor. They are kept only so unbind can remove those
     * listeners; views bound without a handler are never stored on the binding itself.
     */
    private View ivLeftView;
    private View ivRightView;
    private View llCheckOptionOneView;
    private View llCheckOptionTwoView;
    private View llRelateWorkClassView;
    private View llSetNormalView;
    private View ivAnalysisInfoTitleView;
    private View llConfirmTimeView;
    private View ivWorkResponsePeopleSignView;
    private View tvWorkResponsePeopleSignView;
    private View ivContinueAddView;
    private View btCancelView;
    private View btConfirmView;

    /**
     * Binds against the activity window's decor view, so setContentView must already have run.
     * Otherwise every required lookup below fails and the constructor throws.
     */
    @UiThread
    public WorkSafeAnalyticalStatementActivity_ViewBinding(WorkSafeAnalyticalStatementActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    /**
     * Performs the lookups in layout order. Utils.findRequiredView throws IllegalStateException
     * with the given description string if the id is absent from view, and Utils.castView or
     * findRequiredViewAsType throws if the found widget is not of the requested class. Fields
     * assigned before such a failure stay set on the activity.
     */
    @UiThread
    public WorkSafeAnalyticalStatementActivity_ViewBinding(final WorkSafeAnalyticalStatementActivity target, View view) {
        this.target = target;
        // Reused for each view that needs both a typed field and a listener, because the same view
        // object is cast into the activity's field and also kept on the binding for unbind.
        View view1;

        //标题栏
        view1 = Utils.findRequiredView(view, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        // The activity gets a typed ImageView reference, while ivLeftView keeps the same object as
        // a plain View for removing its listener later.
        target.ivLeft = Utils.castView(view1, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view1;
        // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
        // processed the re-enable it posts. A fast double tap therefore reaches onClick only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same target.onClick, so that
                // method must tell the views apart by v.getId(). The anonymous class captures
                // target, which is why unbind detaches it.
                target.onClick(v);
            }
        });
        // tvTitle gets no listener, so it is stored only on the activity, and unbind merely nulls
        // it there.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Bound the same way as ivLeft. The description strings passed to these helpers are used
        // only in the exception message when a lookup or cast fails.
        view1 = Utils.findRequiredView(view, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = Utils.castView(view1, R.id.iv_right, "field 'iv_right'", ImageView.class);
        this.ivRightView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The layout must declare rl_left and rl_right as ConstraintLayout, or the typed lookup
        // throws.
        target.rlLeft = Utils.findRequiredViewAsType(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(view, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);

        //作业类型
        target.ll_work_class = Utils.findRequiredViewAsType(view, R.id.ll_work_class, "field 'll_work_class'", LinearLayout.class);
        target.tv_work_class_des = Utils.findRequiredViewAsType(view, R.id.tv_work_class_des, "field 'tv_work_class_des'", TextView.class);
        target.tv_work_class = Utils.findRequiredViewAsType(view, R.id.tv_work_class, "field 'tv_work_class'", TextView.class);
        //证书号
        target.ll_certificate_num = Utils.findRequiredViewAsType(view, R.id.ll_certificate_num, "field 'll_certificate_num'", LinearLayout.class);
        target.tv_certificate_num_des = Utils.findRequiredViewAsType(view, R.id.tv_certificate_num_des, "field 'tv_certificate_num_des'", TextView.class);
        target.tv_certificate_num = Utils.findRequiredViewAsType(view, R.id.tv_certificate_num, "field 'tv_certificate_num'", TextView.class);
        //作业地点
        target.ll_work_location = Utils.findRequiredViewAsType(view, R.id.ll_work_location, "field 'll_work_location'", LinearLayout.class);
        target.tv_work_location_des = Utils.findRequiredViewAsType(view, R.id.tv_work_location_des, "field 'tv_work_location_des'", TextView.class);
        target.tv_work_location = Utils.findRequiredViewAsType(view, R.id.tv_work_location, "field 'tv_work_location'", TextView.class);
        //作业内容
        target.ll_work_content = Utils.findRequiredViewAsType(view, R.id.ll_work_content, "field 'll_work_content'", LinearLayout.class);
        target.tv_work_content_des = Utils.findRequiredViewAsType(view, R.id.tv_work_content_des, "field 'tv_work_content_des'", TextView.class);
        target.tv_work_content = Utils.findRequiredViewAsType(view, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
        //作业时间
        target.ll_work_time = Utils.findRequiredViewAsType(view, R.id.ll_work_time, "field 'll_work_time'", LinearLayout.class);
        target.tv_work_time_des = Utils.findRequiredViewAsType(view, R.id.tv_work_time_des, "field 'tv_work_time_des'", TextView.class);
        target.tv_work_time = Utils.findRequiredViewAsType(view, R.id.tv_work_time, "field 'tv_work_time'", TextView.class);

        target.ll_analysis_num = Utils.findRequiredViewAsType(view, R.id.ll_analysis_num, "field 'll_analysis_num'", LinearLayout.class);
        target.tv_analysis_tab_num = Utils.findRequiredViewAsType(view, R.id.tv_analysis_tab_num, "field 'tv_analysis_tab_num'", TextView.class);

        target.ll_analysis_tab_name = Utils.findRequiredViewAsType(view, R.id.ll_analysis_tab_name, "field 'll_analysis_tab_name'", LinearLayout.class);
        target.tv_analysis_tab_name_des = Utils.findRequiredViewAsType(view, R.id.tv_analysis_tab_name_des, "field 'tv_analysis_tab_name_des'", TextView.class);
        // This field is typed as EditText so the activity can read what the user types into the
        // tab name. No listener is attached here.
        target.et_analysis_tab_name = Utils.findRequiredViewAsType(view, R.id.et_analysis_tab_name, "field 'et_analysis_tab_name'", EditText.class);

        target.ll_analysis_type = Utils.findRequiredViewAsType(view, R.id.ll_analysis_type, "field 'll_analysis_type'", LinearLayout.class);
        target.tv_analysis_type_des = Utils.findRequiredViewAsType(view, R.id.tv_analysis_type_des, "field 'tv_analysis_type_des'", TextView.class);
        // For option one and option two, the whole container row is the click target, not the icon
        // or text inside it. The nested ImageView and TextView are bound only as fields, so the
        // activity can update the checked state they show.
        view1 = Utils.findRequiredView(view, R.id.ll_check_option_one, "field 'll_check_option_one' and method 'onClick'");
        target.ll_check_option_one = Utils.castView(view1, R.id.ll_check_option_one, "field 'll_check_option_one'", LinearLayout.class);
        this.llCheckOptionOneView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_check_option_one = Utils.findRequiredViewAsType(view, R.id.iv_check_option_one, "field 'iv_check_option_one'", ImageView.class);
        target.tv_check_option_one = Utils.findRequiredViewAsType(view, R.id.tv_check_option_one, "field 'tv_check_option_one'", TextView.class);
        view1 = Utils.findRequiredView(view, R.id.ll_check_option_two, "field 'll_check_option_two' and method 'onClick'");
        target.ll_check_option_two = Utils.castView(view1, R.id.ll_check_option_two, "field 'll_check_option_two'", LinearLayout.class);
        this.llCheckOptionTwoView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_check_option_two = Utils.findRequiredViewAsType(view, R.id.iv_check_option_two, "field 'iv_check_option_two'", ImageView.class);
        target.tv_check_option_two = Utils.findRequiredViewAsType(view, R.id.tv_check_option_two, "field 'tv_check_option_two'", TextView.class);


        // Only the ll_relate_work_class row is clickable. Its label, value and icon below are
        // bound only as fields.
        view1 = Utils.findRequiredView(view, R.id.ll_relate_work_class, "field 'll_relate_work_class' and method 'onClick'");
        target.ll_relate_work_class = Utils.castView(view1, R.id.ll_relate_work_class, "field 'll_relate_work_class'", LinearLayout.class);
        this.llRelateWorkClassView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_relate_work_class_des = Utils.findRequiredViewAsType(view, R.id.tv_relate_work_class_des, "field 'tv_relate_work_class_des'", TextView.class);
        target.tv_relate_work_class = Utils.findRequiredViewAsType(view, R.id.tv_relate_work_class, "field 'tv_relate_work_class'", TextView.class);
        target.iv_relate_work_class = Utils.findRequiredViewAsType(view, R.id.iv_relate_work_class, "field 'iv_relate_work_class'", ImageView.class);


        // The ll_set_normal row is clickable as a whole; its text and icon are plain fields.
        view1 = Utils.findRequiredView(view, R.id.ll_set_normal, "field 'll_set_normal' and method 'onClick'");
        target.ll_set_normal = Utils.castView(view1, R.id.ll_set_normal, "field 'll_set_normal'", LinearLayout.class);
        this.llSetNormalView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_set_normal = Utils.findRequiredViewAsType(view, R.id.tv_set_normal, "field 'tv_set_normal'", TextView.class);
        target.iv_set_normal = Utils.findRequiredViewAsType(view, R.id.iv_set_normal, "field 'iv_set_normal'", ImageView.class);
        target.ll_analysis_info_title = Utils.findRequiredViewAsType(view, R.id.ll_analysis_info_title, "field 'll_analysis_info_title'", LinearLayout.class);
        target.tv_analysis_info_title_tag = Utils.findRequiredViewAsType(view, R.id.tv_analysis_info_title_tag, "field 'tv_analysis_info_title_tag'", TextView.class);
        target.tv_analysis_info_title_des = Utils.findRequiredViewAsType(view, R.id.tv_analysis_info_title_des, "field 'tv_analysis_info_title_des'", TextView.class);
        // In the analysis info title group, only this ImageView is clickable, not the
        // ll_analysis_info_title row that contains it.
        view1 = Utils.findRequiredView(view, R.id.iv_analysis_info_title, "field 'iv_analysis_info_title' and method 'onClick'");
        target.iv_analysis_info_title = Utils.castView(view1, R.id.iv_analysis_info_title, "field 'iv_analysis_info_title'", ImageView.class);
        this.ivAnalysisInfoTitleView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Two RecyclerViews are bound here without adapters or layout managers, so the activity
        // has to attach those itself before they show anything.
        target.rv_analysis_info = Utils.findRequiredViewAsType(view, R.id.rv_analysis_info, "field 'rv_analysis_info'", RecyclerView.class);
        target.rv_view = Utils.findRequiredViewAsType(view, R.id.rv_view, "field 'rv_view'", RecyclerView.class);

        target.ll_involve_work_situation = Utils.findRequiredViewAsType(view, R.id.ll_involve_work_situation, "field 'll_involve_work_situation'", LinearLayout.class);
        target.tv_involve_work_situation_tag = Utils.findRequiredViewAsType(view, R.id.tv_involve_work_situation_tag, "field 'tv_involve_work_situation_tag'", TextView.class);
        target.tv_involve_work_situation_des = Utils.findRequiredViewAsType(view, R.id.tv_involve_work_situation_des, "field 'tv_involve_work_situation_des'", TextView.class);
        // This EditText gets no listener, so the activity reads its content directly, for example
        // when the confirm button is handled.
        target.et_involve_work_situation = Utils.findRequiredViewAsType(view, R.id.et_involve_work_situation, "field 'et_involve_work_situation'", EditText.class);

        // The whole confirm time row is the click target. iv_confirm_time and the text views
        // inside it are bound without listeners.
        view1 = Utils.findRequiredView(view, R.id.ll_confirm_time, "field 'll_confirm_time' and method 'onClick'");
        target.ll_confirm_time = Utils.castView(view1, R.id.ll_confirm_time, "field 'll_confirm_time'", LinearLayout.class);
        this.llConfirmTimeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_confirm_time_tag = Utils.findRequiredViewAsType(view, R.id.tv_confirm_time_tag, "field 'tv_confirm_time_tag'", TextView.class);
        target.tv_confirm_time_des = Utils.findRequiredViewAsType(view, R.id.tv_confirm_time_des, "field 'tv_confirm_time_des'", TextView.class);
        target.tv_confirm_time = Utils.findRequiredViewAsType(view, R.id.tv_confirm_time, "field 'tv_confirm_time'", TextView.class);
        target.iv_confirm_time = Utils.findRequiredViewAsType(view, R.id.iv_confirm_time, "field 'iv_confirm_time'", ImageView.class);

        target.ll_work_response_people = Utils.findRequiredViewAsType(view, R.id.ll_work_response_people, "field 'll_work_response_people'", LinearLayout.class);
        target.tv_work_response_people_tag = Utils.findRequiredViewAsType(view, R.id.tv_work_response_people_tag, "field 'tv_work_response_people_tag'", TextView.class);
        target.tv_work_response_people = Utils.findRequiredViewAsType(view, R.id.tv_work_response_people, "field 'tv_work_response_people'", TextView.class);

        // This RelativeLayout is not clickable itself. Only the two sign views inside it receive
        // listeners.
        target.rl_work_response_people_sign = Utils.findRequiredViewAsType(view, R.id.rl_work_response_people_sign, "field 'rl_work_response_people_sign'", RelativeLayout.class);
        view1 = Utils.findRequiredView(view, R.id.iv_work_response_people_sign, "field 'iv_work_response_people_sign' and method 'onClick'");
        target.iv_work_response_people_sign = Utils.castView(view1, R.id.iv_work_response_people_sign, "field 'iv_work_response_people_sign'", ImageView.class);
        this.ivWorkResponsePeopleSignView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The sign text has its own listener as well as the sign image above. onClick can
        // therefore arrive with either id and must handle both.
        view1 = Utils.findRequiredView(view, R.id.tv_work_response_people_sign, "field 'tv_work_response_people_sign' and method 'onClick'");
        target.tv_work_response_people_sign = Utils.castView(view1, R.id.tv_work_response_people_sign, "field 'tv_work_response_people_sign'", TextView.class);
        this.tvWorkResponsePeopleSignView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the third RecyclerView bound here, again without an adapter.
        target.rv_work_response_people = Utils.findRequiredViewAsType(view, R.id.rv_work_response_people, "field 'rv_work_response_people'", RecyclerView.class);

        target.ll_continue_add_question = Utils.findRequiredViewAsType(view, R.id.ll_continue_add_question, "field 'll_continue_add_question'", LinearLayout.class);
        target.tv_continue_add_tag = Utils.findRequiredViewAsType(view, R.id.tv_continue_add_tag, "field 'tv_continue_add_tag'", TextView.class);
        // Only iv_continue_add is clickable. Its container and tag text are plain fields.
        view1 = Utils.findRequiredView(view, R.id.iv_continue_add, "field 'iv_continue_add' and method 'onClick'");
        target.iv_continue_add = Utils.castView(view1, R.id.iv_continue_add, "field 'iv_continue_add'", ImageView.class);
        this.ivContinueAddView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_commit = Utils.findRequiredViewAsType(view, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);

        view1 = Utils.findRequiredView(view, R.id.bt_cancel, "field 'bt_cancel' and method 'onClick'");
        // This field is cast to TextView while bt_confirm below is cast to Button. A Button widget
        // in the layout satisfies either cast, because Button extends TextView.
        target.bt_cancel = Utils.castView(view1, R.id.bt_cancel, "field 'bt_cancel'", TextView.class);
        this.btCancelView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view1 = Utils.findRequiredView(view, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
        target.bt_confirm = Utils.castView(view1, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
        this.btConfirmView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkSafeAnalyticalStatementActivity target = this.target;
        // A second call to unbind ends here with IllegalStateException, so callers must not unbind
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        //标题栏
        target.ivLeft = null;
        target.tvTitle = null;
        target.iv_right = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;

        //作业类型
        target.ll_work_class = null;
        target.tv_work_class_des = null;
        target.tv_work_class = null;
        //证书号
        target.ll_certificate_num = null;
        target.tv_certificate_num_des = null;
        target.tv_certificate_num = null;
        //作业地点
        target.ll_work_location = null;
        target.tv_work_location_des = null;
        target.tv_work_location = null;
        //作业内容
        target.ll_work_content = null;
        target.tv_work_content_des = null;
        target.tv_work_content = null;
        //作业时间
        target.ll_work_time = null;
        target.tv_work_time_des = null;
        target.tv_work_time = null;
        //分析单片数量
        target.ll_analysis_num = null;
        target.tv_analysis_tab_num = null;
        //分析单片名称
        target.ll_analysis_tab_name = null;
        target.tv_analysis_tab_name_des = null;
        target.et_analysis_tab_name = null;
        //分析单片类型
        target.ll_analysis_type = null;
        target.tv_analysis_type_des = null;
        target.ll_check_option_one = null;
        target.iv_check_option_one = null;
        target.tv_check_option_one = null;
        target.ll_check_option_two = null;
        target.iv_check_option_two = null;
        target.tv_check_option_two = null;
        //关联作业类型
        target.ll_relate_work_class = null;
        target.tv_relate_work_class_des = null;
        target.tv_relate_work_class = null;
        target.iv_relate_work_class = null;
        //设为常规标准
        target.ll_set_normal = null;
        target.tv_set_normal = null;
        target.iv_set_normal = null;
        //分析信息标题
        target.ll_analysis_info_title = null;
        target.tv_analysis_info_title_tag = null;
        target.tv_analysis_info_title_des = null;
        target.iv_analysis_info_title = null;
        target.rv_analysis_info = null;
        // Nulling the RecyclerView fields does not clear their adapters. It only drops the
        // activity's references to them.
        target.rv_view = null;
        //涉及作业情况
        target.ll_involve_work_situation = null;
        target.tv_involve_work_situation_tag = null;
        target.tv_involve_work_situation_des = null;
        target.et_involve_work_situation = null;
        //确认时间
        target.ll_confirm_time = null;
        target.tv_confirm_time_tag = null;
        target.tv_confirm_time_des = null;
        target.tv_confirm_time = null;
        target.iv_confirm_time = null;
        //作业负责人
        target.ll_work_response_people = null;
        target.tv_work_response_people_tag = null;
        target.tv_work_response_people = null;
        target.rl_work_response_people_sign = null;
        target.iv_work_response_people_sign = null;
        target.tv_work_response_people_sign = null;
        //作业负责人
        target.rv_work_response_people = null;
        //继续添加
        target.ll_continue_add_question = null;
        target.tv_continue_add_tag = null;
        target.iv_continue_add = null;

        //操作区域
        target.ll_commit = null;
        target.bt_cancel = null;
        target.bt_confirm = null;

        //标题栏
        this.ivLeftView.setOnClickListener(null);
        this.ivLeftView = null;
        this.ivRightView.setOnClickListener(null);
        this.ivRightView = null;
        // The check option listeners are removed together with the title bar ones. The order does
        // not matter, since each view is handled on its own.
        this.llCheckOptionOneView.setOnClickListener(null);
        this.llCheckOptionOneView = null;
        this.llCheckOptionTwoView.setOnClickListener(null);
        this.llCheckOptionTwoView = null;

        //关联作业类型
        this.llRelateWorkClassView.setOnClickListener(null);
        this.llRelateWorkClassView = null;

        //设为常规标准
        this.llSetNormalView.setOnClickListener(null);
        this.llSetNormalView = null;

        //分析信息标题
        this.ivAnalysisInfoTitleView.setOnClickListener(null);
        this.ivAnalysisInfoTitleView = null;

        //确认时间
        this.llConfirmTimeView.setOnClickListener(null);
        this.llConfirmTimeView = null;
        //作业负责人
        this.ivWorkResponsePeopleSignView.setOnClickListener(null);
        this.ivWorkResponsePeopleSignView = null;
        this.tvWorkResponsePeopleSignView.setOnClickListener(null);
        this.tvWorkResponsePeopleSignView = null;
        //继续添加
        this.ivContinueAddView.setOnClickListener(null);
        this.ivContinueAddView = null;

        //底部操作区域
        this.btCancelView.setOnClickListener(null);
        this.btCancelView = null;
        // Once this last view is released, the binding holds no views and no target.
        this.btConfirmView.setOnClickListener(null);
        this.btConfirmView = null;

    }
}
