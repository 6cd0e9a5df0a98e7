/*
 * Connects a DangerHandleDistributionActivity to the views of its layout. The constructor resolves
 * each resource id under a root view, casts each match to the declared widget type and stores it
 * in the matching activity field. For 36 of those views it also installs a click listener that
 * forwards the tapped view to the activity's viewClick, and it keeps each of those views in a
 * private field of its own. The object has a strict two-step life: build it once the layout
 * exists, then call unbind exactly once, which nulls the activity's fields and detaches those 36
 * listeners.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Implements Unbinder, so the owning activity can hold this object through that interface and
 * release everything with one unbind call. Its state is the target reference plus one field per
 * clickable view; it keeps no other data about the screen.
 */
public class DangerHandleDistributionActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind runs; unbind uses null here as its marker for
     * bindings that are already cleared, which makes a second unbind throw instead of silently
     * doing nothing.
     */
    private DangerHandleDistributionActivity target;

    /**
     * Holds the same object that the activity sees as iv_left, kept here so unbind can remove its
     * click listener even after the activity's field has been set to null. Each of the 36 view
     * fields below follows this rule, one for every view given a listener in the constructor.
     */
    private View viewIvLeft;

    /**
     * Paired with tv_right; only read again by unbind, which clears its listener and then the
     * reference.
     */
    private View viewTvRight;

    /**
     * Header row of the distribution block; stored because the constructor attaches a listener to
     * it, not because anything here reads it later.
     */
    private View viewRlDistribute;

    private View viewLlRiskLevelReform;

    private View viewLlRiskLevel;

    private View viewLlRiskClass;

    private View viewLlGovernmentClass;

    /**
     * The distribution signature image is clickable, while its container ll_distribute_sign is
     * not, so only taps that land on the image itself reach viewClick.
     */
    private View viewIvDistributeSign;

    private View viewLlReformPerson;

    private View viewLlReformEndTime;

    private View viewLlCheckPersonChoose;

    private View viewLlCheckEndTime;

    private View viewLlTransferPersonChoose;

    private View viewRlRecord;

    private View viewIvReportSign;

    /**
     * Header row of the reform block, the third of the four block headers with listeners
     * (distribute, record, reform, check).
     */
    private View viewRlReform;

    private View viewLlReformPlanRiskClass;

    private View viewLlReformPlanGovernmentClass;

    private View viewLlReformPlanEndTime;

    /**
     * The four measure TextViews each get their own field because unbind must detach each listener
     * separately; all four still share the one viewClick handler.
     */
    private View viewTvMeasurese1;

    private View viewTvMeasurese2;

    private View viewTvMeasurese3;

    private View viewTvMeasurese4;

    private View viewLlReformCompleteTime;

    private View viewLlViewReformTime;

    private View viewLlCheckPersonCheck;

    private View viewLlSuggestCheckEndTimeReform;

    private View viewLlTransferReformPersonChoose;

    private View viewRlCheck;

    /**
     * Yes and no choices for the check measure share viewClick, so that handler tells them apart
     * by the tapped view's id.
     */
    private View viewTvCheckMeasureValidYes;

    private View viewTvCheckMeasureValidNo;

    private View viewIvReportSignCheck;

    private View viewLlSuggestCheckEndTimeCheck;

    private View viewLlTransferPersonChooseCheck;

    private View viewIvDistributeHint;

    /**
     * Last of the 36 listener views; unbind clears it last, in the same order the constructor
     * attached the listeners.
     */
    private View viewBtnNextStep;

    /**
     * Convenience constructor for an activity: it uses the window's decor view as the search root,
     * so every id below must already exist in the window. Call it only after the content view has
     * been set, or the first lookup (iv_left) throws.
     */
    @UiThread
    public DangerHandleDistributionActivity_ViewBinding(DangerHandleDistributionActivity target)
    {
        // The decor view is the top of the window hierarchy, so the lookups search the title area
        // and the content alike; one root is enough for all ids below.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main binding constructor: source may be any view whose subtree contains every id listed
     * below. Must run on the UI thread, because it reads and modifies views and installs
     * listeners.
     */
    @UiThread
    public DangerHandleDistributionActivity_ViewBinding(final DangerHandleDistributionActivity target, View source)
    {
        // Stored before any lookup. If a later lookup throws, the exception leaves the constructor
        // and the caller gets no instance to unbind, while fields and listeners assigned before
        // the failing id stay in place.
        this.target = target;

        // Reused for each clickable entry: the raw result of one lookup is cast into the
        // activity's field, saved in this class's field and given a listener, so it needs a local
        // holder for those three steps.
        View view;
        // The description string names both the field and the method because both depend on this
        // id; if the id is absent from source, the library puts that text into the exception
        // message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        // castView checks the type: if the layout declares something that is not an ImageView
        // under iv_left, binding fails here with an exception rather than later with a
        // ClassCastException in activity code.
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        // Saved so that unbind can reach this exact view after the activity's iv_left has been
        // nulled.
        viewIvLeft = view;
        // The library's debouncing listener drops a click while an earlier click's re-enable step
        // is still pending on the UI thread, and that flag is shared by all such listeners. Two
        // taps on back and next in the same frame therefore produce only one viewClick call.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Uses the constructor's captured target parameter, not this.target. Nulling
                // this.target in unbind would not stop this call, which is why unbind also
                // detaches each listener explicitly.
                target.viewClick(v);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call and needs no local or saved reference.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Same three-step pattern as iv_left: look up, cast and save, then forward clicks to
        // viewClick. The activity receives it as a TextView.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'viewClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // iv_right is bound only as a field. Any click on it is not routed through this class,
        // unlike its neighbour tv_right.
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // Hint container and its text; the activity gets both so it can change the text and the
        // container's visibility independently.
        target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        // Inspection line row and its value, bound as a plain container/text pair with no
        // listener.
        target.ll_inspection_line = Utils.findRequiredViewAsType(source, R.id.ll_inspection_line, "field 'll_inspection_line'", LinearLayout.class);
        target.tv_inspection_line = Utils.findRequiredViewAsType(source, R.id.tv_inspection_line, "field 'tv_inspection_line'", TextView.class);
        // Outer container of the distribution block; the clickable rl_distribute header comes next
        // and the collapsible ll_distribute_bottom follows a few lines later.
        target.ll_distribute_parent = Utils.findRequiredViewAsType(source, R.id.ll_distribute_parent, "field 'll_distribute_parent'", LinearLayout.class);
        // Distribution header row; taps go to viewClick. It has the same shape as the rl_record,
        // rl_reform and rl_check headers bound further down.
        view = Utils.findRequiredView(source, R.id.rl_distribute, "field 'rl_distribute' and method 'viewClick'");
        target.rl_distribute = Utils.castView(view, R.id.rl_distribute, "field 'rl_distribute'", RelativeLayout.class);
        viewRlDistribute = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Flag, group name, distribution text and expand icon of the distribution header, all
        // read-only from this class's point of view.
        target.tv_distribute_flag = Utils.findRequiredViewAsType(source, R.id.tv_distribute_flag, "field 'tv_distribute_flag'", TextView.class);
        target.tv_distribute_group = Utils.findRequiredViewAsType(source, R.id.tv_distribute_group, "field 'tv_distribute_group'", TextView.class);
        target.tv_distribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tv_distribution'", TextView.class);
        target.iv_distribute_expand = Utils.findRequiredViewAsType(source, R.id.iv_distribute_expand, "field 'iv_distribute_expand'", ImageView.class);
        // Body of the distribution block, bound separately from its header so the activity can
        // show or hide it without touching the header row.
        target.ll_distribute_bottom = Utils.findRequiredViewAsType(source, R.id.ll_distribute_bottom, "field 'll_distribute_bottom'", LinearLayout.class);
        // Switch area of the distribution block. The SwitchCompat gets no listener here, so any
        // reaction to toggling it must be wired up by the activity itself.
        target.rl_switch_distribute = Utils.findRequiredViewAsType(source, R.id.rl_switch_distribute, "field 'rl_switch_distribute'", RelativeLayout.class);
        target.st_is_valid = Utils.findRequiredViewAsType(source, R.id.st_is_valid, "field 'st_is_valid'", SwitchCompat.class);
        target.tv_switch_distribute_result = Utils.findRequiredViewAsType(source, R.id.tv_switch_distribute_result, "field 'tv_switch_distribute_result'", TextView.class);
        // Container for the distribution switch row, bound apart from rl_switch_distribute so the
        // activity can hide the whole row.
        target.ll_distribute_switch = Utils.findRequiredViewAsType(source, R.id.ll_distribute_switch, "field 'll_distribute_switch'", LinearLayout.class);
        // Start of the clickable selection rows. Each row is a LinearLayout container with a
        // listener, followed by a description label, a value text and an icon bound without
        // listeners, so a tap anywhere on the row reaches viewClick with the row as v.
        view = Utils.findRequiredView(source, R.id.ll_risk_level_reform, "field 'll_risk_level_reform' and method 'viewClick'");
        target.ll_risk_level_reform = Utils.castView(view, R.id.ll_risk_level_reform, "field 'll_risk_level_reform'", LinearLayout.class);
        viewLlRiskLevelReform = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Label, value and icon of the reform risk-level row; these are display-only, and the
        // click belongs to ll_risk_level_reform.
        target.tv_risk_level_des_reform = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_des_reform, "field 'tv_risk_level_des_reform'", TextView.class);
        target.tv_risk_level_reform = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_reform, "field 'tv_risk_level_reform'", TextView.class);
        target.iv_risk_level_reform = Utils.findRequiredViewAsType(source, R.id.iv_risk_level_reform, "field 'iv_risk_level_reform'", ImageView.class);
        // Risk-level row. It is distinct from ll_risk_level_reform, so viewClick receives
        // different ids for the two rows and can route them separately.
        view = Utils.findRequiredView(source, R.id.ll_risk_level, "field 'll_risk_level' and method 'viewClick'");
        target.ll_risk_level = Utils.castView(view, R.id.ll_risk_level, "field 'll_risk_level'", LinearLayout.class);
        viewLlRiskLevel = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_risk_level_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_des, "field 'tv_risk_level_des'", TextView.class);
        target.tv_risk_level = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'tv_risk_level'", TextView.class);
        target.iv_risk_level = Utils.findRequiredViewAsType(source, R.id.iv_risk_level, "field 'iv_risk_level'", ImageView.class);
        // Risk-class row, following the same container plus label, value and icon pattern.
        view = Utils.findRequiredView(source, R.id.ll_risk_class, "field 'll_risk_class' and method 'viewClick'");
        target.ll_risk_class = Utils.castView(view, R.id.ll_risk_class, "field 'll_risk_class'", LinearLayout.class);
        viewLlRiskClass = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_risk_class_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_class_des, "field 'tv_risk_class_des'", TextView.class);
        target.tv_risk_class = Utils.findRequiredViewAsType(source, R.id.tv_risk_class, "field 'tv_risk_class'", TextView.class);
        target.iv_risk_class = Utils.findRequiredViewAsType(source, R.id.iv_risk_class, "field 'iv_risk_class'", ImageView.class);
        // Government-class row, same pattern; its container is the view passed to viewClick.
        view = Utils.findRequiredView(source, R.id.ll_government_class, "field 'll_government_class' and method 'viewClick'");
        target.ll_government_class = Utils.castView(view, R.id.ll_government_class, "field 'll_government_class'", LinearLayout.class);
        viewLlGovernmentClass = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_government_class_des = Utils.findRequiredViewAsType(source, R.id.tv_government_class_des, "field 'tv_government_class_des'", TextView.class);
        target.tv_government_class = Utils.findRequiredViewAsType(source, R.id.tv_government_class, "field 'tv_government_class'", TextView.class);
        target.iv_government_class = Utils.findRequiredViewAsType(source, R.id.iv_government_class, "field 'iv_government_class'", ImageView.class);
        // Distribution person area; ll_distribute, tv_distribute_person and the sign container are
        // plain bindings.
        target.ll_distribute = Utils.findRequiredViewAsType(source, R.id.ll_distribute, "field 'll_distribute'", LinearLayout.class);
        target.tv_distribute_person = Utils.findRequiredViewAsType(source, R.id.tv_distribute_person, "field 'tv_distribute_person'", TextView.class);
        target.ll_distribute_sign = Utils.findRequiredViewAsType(source, R.id.ll_distribute_sign, "field 'll_distribute_sign'", LinearLayout.class);
        // Only the signature image is clickable in this area; its parent ll_distribute_sign, bound
        // just above, has no listener.
        view = Utils.findRequiredView(source, R.id.iv_distribute_sign, "field 'iv_distribute_sign' and method 'viewClick'");
        target.iv_distribute_sign = Utils.castView(view, R.id.iv_distribute_sign, "field 'iv_distribute_sign'", ImageView.class);
        viewIvDistributeSign = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Distribution time row, display-only: unlike the end-time rows below, no listener is
        // attached to its container.
        target.ll_distribute_time = Utils.findRequiredViewAsType(source, R.id.ll_distribute_time, "field 'll_distribute_time'", LinearLayout.class);
        target.tv_distribute_time = Utils.findRequiredViewAsType(source, R.id.tv_distribute_time, "field 'tv_distribute_time'", TextView.class);
        target.iv_distribute_time = Utils.findRequiredViewAsType(source, R.id.iv_distribute_time, "field 'iv_distribute_time'", ImageView.class);
        // Reform person picker row, with a listener on the container and the usual label, value
        // and icon bound after it.
        view = Utils.findRequiredView(source, R.id.ll_reform_person, "field 'll_reform_person' and method 'viewClick'");
        target.ll_reform_person = Utils.castView(view, R.id.ll_reform_person, "field 'll_reform_person'", LinearLayout.class);
        viewLlReformPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_reform_person_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_person_des, "field 'tv_reform_person_des'", TextView.class);
        target.tv_reform_person = Utils.findRequiredViewAsType(source, R.id.tv_reform_person, "field 'tv_reform_person'", TextView.class);
        target.iv_reform_person = Utils.findRequiredViewAsType(source, R.id.iv_reform_person, "field 'iv_reform_person'", ImageView.class);
        // Two read-only person panels (rectification and view-reform), each a container plus two
        // texts, so the activity can show one and hide the other.
        target.ll_rectification_person = Utils.findRequiredViewAsType(source, R.id.ll_rectification_person, "field 'll_rectification_person'", LinearLayout.class);
        target.tv_rectification_name = Utils.findRequiredViewAsType(source, R.id.tv_rectification_name, "field 'tv_rectification_name'", TextView.class);
        target.tv_rectification_person = Utils.findRequiredViewAsType(source, R.id.tv_rectification_person, "field 'tv_rectification_person'", TextView.class);
        target.ll_view_reform_person = Utils.findRequiredViewAsType(source, R.id.ll_view_reform_person, "field 'll_view_reform_person'", LinearLayout.class);
        target.tv_view_reform_class = Utils.findRequiredViewAsType(source, R.id.tv_view_reform_class, "field 'tv_view_reform_class'", TextView.class);
        target.tv_view_reform_person = Utils.findRequiredViewAsType(source, R.id.tv_view_reform_person, "field 'tv_view_reform_person'", TextView.class);
        // Reform end-time row; its tap goes to viewClick like the other selection rows.
        view = Utils.findRequiredView(source, R.id.ll_reform_end_time, "field 'll_reform_end_time' and method 'viewClick'");
        target.ll_reform_end_time = Utils.castView(view, R.id.ll_reform_end_time, "field 'll_reform_end_time'", LinearLayout.class);
        viewLlReformEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_reform_end_time_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_end_time_des, "field 'tv_reform_end_time_des'", TextView.class);
        target.tv_reform_end_time = Utils.findRequiredViewAsType(source, R.id.tv_reform_end_time, "field 'tv_reform_end_time'", TextView.class);
        target.iv_reform_end_time = Utils.findRequiredViewAsType(source, R.id.iv_reform_end_time, "field 'iv_reform_end_time'", ImageView.class);
        // Check-person picker row. Its companions ll_check_person and ll_view_check_person_choose
        // are bound without listeners.
        view = Utils.findRequiredView(source, R.id.ll_check_person_choose, "field 'll_check_person_choose' and method 'viewClick'");
        target.ll_check_person_choose = Utils.castView(view, R.id.ll_check_person_choose, "field 'll_check_person_choose'", LinearLayout.class);
        viewLlCheckPersonChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_check_person = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tv_check_person'", TextView.class);
        target.iv_check_person = Utils.findRequiredViewAsType(source, R.id.iv_check_person, "field 'iv_check_person'", ImageView.class);
        target.ll_check_person = Utils.findRequiredViewAsType(source, R.id.ll_check_person, "field 'll_check_person'", LinearLayout.class);
        target.tv_check_name = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tv_check_name'", TextView.class);
        target.tv_check_person_name = Utils.findRequiredViewAsType(source, R.id.tv_check_person_name, "field 'tv_check_person_name'", TextView.class);
        target.ll_view_check_person_choose = Utils.findRequiredViewAsType(source, R.id.ll_view_check_person_choose, "field 'll_view_check_person_choose'", LinearLayout.class);
        target.tv_view_check_name = Utils.findRequiredViewAsType(source, R.id.tv_view_check_name, "field 'tv_view_check_name'", TextView.class);
        target.tv_view_check_person_name = Utils.findRequiredViewAsType(source, R.id.tv_view_check_person_name, "field 'tv_view_check_person_name'", TextView.class);
        // Check end-time row, same container plus label, value and icon layout.
        view = Utils.findRequiredView(source, R.id.ll_check_end_time, "field 'll_check_end_time' and method 'viewClick'");
        target.ll_check_end_time = Utils.castView(view, R.id.ll_check_end_time, "field 'll_check_end_time'", LinearLayout.class);
        viewLlCheckEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_check_end_time_des = Utils.findRequiredViewAsType(source, R.id.tv_check_end_time_des, "field 'tv_check_end_time_des'", TextView.class);
        target.tv_check_end_time = Utils.findRequiredViewAsType(source, R.id.tv_check_end_time, "field 'tv_check_end_time'", TextView.class);
        target.iv_check_end_time = Utils.findRequiredViewAsType(source, R.id.iv_check_end_time, "field 'iv_check_end_time'", ImageView.class);
        // Transfer-person picker row in the distribution area, followed by its read-only result
        // panel ll_transfer_person.
        view = Utils.findRequiredView(source, R.id.ll_transfer_person_choose, "field 'll_transfer_person_choose' and method 'viewClick'");
        target.ll_transfer_person_choose = Utils.castView(view, R.id.ll_transfer_person_choose, "field 'll_transfer_person_choose'", LinearLayout.class);
        viewLlTransferPersonChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_transfer_person = Utils.findRequiredViewAsType(source, R.id.tv_transfer_person, "field 'tv_transfer_person'", TextView.class);
        target.iv_transfer_person = Utils.findRequiredViewAsType(source, R.id.iv_transfer_person, "field 'iv_transfer_person'", ImageView.class);
        target.ll_transfer_person = Utils.findRequiredViewAsType(source, R.id.ll_transfer_person, "field 'll_transfer_person'", LinearLayout.class);
        target.tv_transfer_name = Utils.findRequiredViewAsType(source, R.id.tv_transfer_name, "field 'tv_transfer_name'", TextView.class);
        target.tv_transfer_person_name = Utils.findRequiredViewAsType(source, R.id.tv_transfer_person_name, "field 'tv_transfer_person_name'", TextView.class);
        // Record block: outer container, clickable header rl_record, then flag, group, expand icon
        // and collapsible body, mirroring the distribution block.
        target.ll_record_parent = Utils.findRequiredViewAsType(source, R.id.ll_record_parent, "field 'll_record_parent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_record, "field 'rl_record' and method 'viewClick'");
        target.rl_record = Utils.castView(view, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
        viewRlRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_record_flag = Utils.findRequiredViewAsType(source, R.id.tv_record_flag, "field 'tv_record_flag'", TextView.class);
        target.tv_record_group = Utils.findRequiredViewAsType(source, R.id.tv_record_group, "field 'tv_record_group'", TextView.class);
        target.iv_record_expand = Utils.findRequiredViewAsType(source, R.id.iv_record_expand, "field 'iv_record_expand'", ImageView.class);
        target.ll_record_bottom = Utils.findRequiredViewAsType(source, R.id.ll_record_bottom, "field 'll_record_bottom'", LinearLayout.class);
        // Long run of read-only detail rows. Each pairs an ll_ container with one or more
        // TextViews and has no listener, so this class only hands them to the activity to fill in
        // or hide.
        target.ll_risk = Utils.findRequiredViewAsType(source, R.id.ll_risk, "field 'll_risk'", LinearLayout.class);
        target.risk_image = Utils.findRequiredViewAsType(source, R.id.risk_image, "field 'risk_image'", ImageView.class);
        target.risk_name = Utils.findRequiredViewAsType(source, R.id.risk_name, "field 'risk_name'", TextView.class);
        target.ll_analysis_unit = Utils.findRequiredViewAsType(source, R.id.ll_analysis_unit, "field 'll_analysis_unit'", LinearLayout.class);
        target.tv_analysis_unit = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit, "field 'tv_analysis_unit'", TextView.class);
        target.ll_manager_object = Utils.findRequiredViewAsType(source, R.id.ll_manager_object, "field 'll_manager_object'", LinearLayout.class);
        target.tv_manager_object_des = Utils.findRequiredViewAsType(source, R.id.tv_manager_object_des, "field 'tv_manager_object_des'", TextView.class);
        target.tv_manager_object = Utils.findRequiredViewAsType(source, R.id.tv_manager_object, "field 'tv_manager_object'", TextView.class);
        target.ll_manager_measures = Utils.findRequiredViewAsType(source, R.id.ll_manager_measures, "field 'll_manager_measures'", LinearLayout.class);
        target.tv_manager_measures = Utils.findRequiredViewAsType(source, R.id.tv_manager_measures, "field 'tv_manager_measures'", TextView.class);
        target.ll_range_class = Utils.findRequiredViewAsType(source, R.id.ll_range_class, "field 'll_range_class'", LinearLayout.class);
        target.tv_special_inspection_data_des = Utils.findRequiredViewAsType(source, R.id.tv_special_inspection_data_des, "field 'tv_special_inspection_data_des'", TextView.class);
        target.tv_range_class = Utils.findRequiredViewAsType(source, R.id.tv_range_class, "field 'tv_range_class'", TextView.class);
        target.ll_responsible_task_name = Utils.findRequiredViewAsType(source, R.id.ll_responsible_task_name, "field 'll_responsible_task_name'", LinearLayout.class);
        target.tv_responsible_task_name = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_name, "field 'tv_responsible_task_name'", TextView.class);
        target.ll_responsible_task_entry = Utils.findRequiredViewAsType(source, R.id.ll_responsible_task_entry, "field 'll_responsible_task_entry'", LinearLayout.class);
        target.tv_responsible_task_entry = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_entry, "field 'tv_responsible_task_entry'", TextView.class);
        target.ll_check_card_name = Utils.findRequiredViewAsType(source, R.id.ll_check_card_name, "field 'll_check_card_name'", LinearLayout.class);
        target.tv_check_card_name_des = Utils.findRequiredViewAsType(source, R.id.tv_check_card_name_des, "field 'tv_check_card_name_des'", TextView.class);
        target.tv_check_card_name = Utils.findRequiredViewAsType(source, R.id.tv_check_card_name, "field 'tv_check_card_name'", TextView.class);
        target.ll_special_inspection_name = Utils.findRequiredViewAsType(source, R.id.ll_special_inspection_name, "field 'll_special_inspection_name'", LinearLayout.class);
        target.tv_special_inspection_name_des = Utils.findRequiredViewAsType(source, R.id.tv_special_inspection_name_des, "field 'tv_special_inspection_name_des'", TextView.class);
        target.tv_special_inspection_name = Utils.findRequiredViewAsType(source, R.id.tv_special_inspection_name, "field 'tv_special_inspection_name'", TextView.class);
        target.ll_hazard_type = Utils.findRequiredViewAsType(source, R.id.ll_hazard_type, "field 'll_hazard_type'", LinearLayout.class);
        target.tv_hazard_type = Utils.findRequiredViewAsType(source, R.id.tv_hazard_type, "field 'tv_hazard_type'", TextView.class);
        target.ll_fine_money = Utils.findRequiredViewAsType(source, R.id.ll_fine_money, "field 'll_fine_money'", LinearLayout.class);
        target.tv_fine_money = Utils.findRequiredViewAsType(source, R.id.tv_fine_money, "field 'tv_fine_money'", TextView.class);
        target.ll_check_option = Utils.findRequiredViewAsType(source, R.id.ll_check_option, "field 'll_check_option'", LinearLayout.class);
        target.ll_check_option_view = Utils.findRequiredViewAsType(source, R.id.ll_check_option_view, "field 'll_check_option_view'", LinearLayout.class);
        // Bound with findRequiredView and no cast, so any widget type under this id is accepted;
        // the activity field must therefore be typed as View.
        target.view_check_option = Utils.findRequiredView(source, R.id.view_check_option, "field 'view_check_option'");
        target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        target.ll_danger_from = Utils.findRequiredViewAsType(source, R.id.ll_danger_from, "field 'll_danger_from'", LinearLayout.class);
        target.tv_danger_from_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_from_des, "field 'tv_danger_from_des'", TextView.class);
        target.tv_danger_from = Utils.findRequiredViewAsType(source, R.id.tv_danger_from, "field 'tv_danger_from'", TextView.class);
        target.ll_report_name = Utils.findRequiredViewAsType(source, R.id.ll_report_name, "field 'll_report_name'", LinearLayout.class);
        target.tv_report_name = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'tv_report_name'", TextView.class);
        target.ll_author = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'll_author'", LinearLayout.class);
        target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
        target.ll_risk_name = Utils.findRequiredViewAsType(source, R.id.ll_risk_name, "field 'll_risk_name'", LinearLayout.class);
        target.tv_risk_name = Utils.findRequiredViewAsType(source, R.id.tv_risk_name, "field 'tv_risk_name'", TextView.class);
        target.tv_screening_object = Utils.findRequiredViewAsType(source, R.id.tv_screening_object, "field 'tv_screening_object'", TextView.class);
        // Screening-object list; a RecyclerView binding here supplies no adapter or layout
        // manager, so those must be set by the activity before it shows items.
        target.rv_screening_object = Utils.findRequiredViewAsType(source, R.id.rv_screening_object, "field 'rv_screening_object'", RecyclerView.class);
        // Another untyped View binding, accepted whatever widget the layout uses for this id.
        target.view_screening_object = Utils.findRequiredView(source, R.id.view_screening_object, "field 'view_screening_object'");
        target.ll_law = Utils.findRequiredViewAsType(source, R.id.ll_law, "field 'll_law'", LinearLayout.class);
        target.tv_law = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tv_law'", TextView.class);
        target.ll_rectify = Utils.findRequiredViewAsType(source, R.id.ll_rectify, "field 'll_rectify'", LinearLayout.class);
        target.tv_rectify = Utils.findRequiredViewAsType(source, R.id.tv_rectify, "field 'tv_rectify'", TextView.class);
        target.ll_threat_num = Utils.findRequiredViewAsType(source, R.id.ll_threat_num, "field 'll_threat_num'", LinearLayout.class);
        target.tv_threat_num = Utils.findRequiredViewAsType(source, R.id.tv_threat_num, "field 'tv_threat_num'", TextView.class);
        target.ll_issue = Utils.findRequiredViewAsType(source, R.id.ll_issue, "field 'll_issue'", LinearLayout.class);
        target.tv_issue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tv_issue'", TextView.class);
        target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.ll_report_time = Utils.findRequiredViewAsType(source, R.id.ll_report_time, "field 'll_report_time'", LinearLayout.class);
        target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
        target.ll_report_person = Utils.findRequiredViewAsType(source, R.id.ll_report_person, "field 'll_report_person'", LinearLayout.class);
        target.tv_report_person = Utils.findRequiredViewAsType(source, R.id.tv_report_person, "field 'tv_report_person'", TextView.class);
        // Report signature area: the container and rl_sign are plain bindings, and only
        // iv_report_sign gets a click listener.
        target.ll_report_sign = Utils.findRequiredViewAsType(source, R.id.ll_report_sign, "field 'll_report_sign'", LinearLayout.class);
        target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
        // Clickable report signature image, routed to viewClick.
        view = Utils.findRequiredView(source, R.id.iv_report_sign, "field 'iv_report_sign' and method 'viewClick'");
        target.iv_report_sign = Utils.castView(view, R.id.iv_report_sign, "field 'iv_report_sign'", ImageView.class);
        viewIvReportSign = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Signature list and the record's read-only person panel follow; none of them get
        // listeners.
        target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
        target.ll_view_person_record = Utils.findRequiredViewAsType(source, R.id.ll_view_person_record, "field 'll_view_person_record'", LinearLayout.class);
        target.tv_view_name_des_record = Utils.findRequiredViewAsType(source, R.id.tv_view_name_des_record, "field 'tv_view_name_des_record'", TextView.class);
        target.tv_view_name_record = Utils.findRequiredViewAsType(source, R.id.tv_view_name_record, "field 'tv_view_name_record'", TextView.class);
        target.tv_view_person_name_record = Utils.findRequiredViewAsType(source, R.id.tv_view_person_name_record, "field 'tv_view_person_name_record'", TextView.class);
        // Suggested check end time in the record block is display-only, unlike the clickable
        // suggest-time rows in the reform and check blocks.
        target.ll_suggest_check_end_time = Utils.findRequiredViewAsType(source, R.id.ll_suggest_check_end_time, "field 'll_suggest_check_end_time'", LinearLayout.class);
        target.tv_suggest_check_end_time = Utils.findRequiredViewAsType(source, R.id.tv_suggest_check_end_time, "field 'tv_suggest_check_end_time'", TextView.class);
        // Picture row: container, caption and a RecyclerView for images.
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", TextView.class);
        target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
        // Reform block: outer container, clickable header rl_reform, and then the header's flag,
        // group, expand icon and body.
        target.ll_reform_parent = Utils.findRequiredViewAsType(source, R.id.ll_reform_parent, "field 'll_reform_parent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_reform, "field 'rl_reform' and method 'viewClick'");
        target.rl_reform = Utils.castView(view, R.id.rl_reform, "field 'rl_reform'", RelativeLayout.class);
        viewRlReform = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_reform_flag = Utils.findRequiredViewAsType(source, R.id.tv_reform_flag, "field 'tv_reform_flag'", TextView.class);
        target.tv_reform_group = Utils.findRequiredViewAsType(source, R.id.tv_reform_group, "field 'tv_reform_group'", TextView.class);
        target.iv_reform_expand = Utils.findRequiredViewAsType(source, R.id.iv_reform_expand, "field 'iv_reform_expand'", ImageView.class);
        target.ll_reform_bottom = Utils.findRequiredViewAsType(source, R.id.ll_reform_bottom, "field 'll_reform_bottom'", LinearLayout.class);
        // Reform switch and its result row; as with st_is_valid, no toggle listener is installed
        // here.
        target.st_is_valid_reform = Utils.findRequiredViewAsType(source, R.id.st_is_valid_reform, "field 'st_is_valid_reform'", SwitchCompat.class);
        target.rl_switch_reform_result = Utils.findRequiredViewAsType(source, R.id.rl_switch_reform_result, "field 'rl_switch_reform_result'", RelativeLayout.class);
        target.tv_switch_reform_result = Utils.findRequiredViewAsType(source, R.id.tv_switch_reform_result, "field 'tv_switch_reform_result'", TextView.class);
        target.ll_reform_switch = Utils.findRequiredViewAsType(source, R.id.ll_reform_switch, "field 'll_reform_switch'", LinearLayout.class);
        // Accept-task time row, display-only.
        target.ll_accept_task_time = Utils.findRequiredViewAsType(source, R.id.ll_accept_task_time, "field 'll_accept_task_time'", LinearLayout.class);
        target.tv_accept_task_time = Utils.findRequiredViewAsType(source, R.id.tv_accept_task_time, "field 'tv_accept_task_time'", TextView.class);
        // Reform-plan risk-class row, clickable through its container.
        view = Utils.findRequiredView(source, R.id.ll_reform_plan_risk_class, "field 'll_reform_plan_risk_class' and method 'viewClick'");
        target.ll_reform_plan_risk_class = Utils.castView(view, R.id.ll_reform_plan_risk_class, "field 'll_reform_plan_risk_class'", LinearLayout.class);
        viewLlReformPlanRiskClass = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_reform_plan_risk_class_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_risk_class_des, "field 'tv_reform_plan_risk_class_des'", TextView.class);
        target.tv_reform_plan_risk_class = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_risk_class, "field 'tv_reform_plan_risk_class'", TextView.class);
        target.iv_reform_plan_risk_class = Utils.findRequiredViewAsType(source, R.id.iv_reform_plan_risk_class, "field 'iv_reform_plan_risk_class'", ImageView.class);
        // Reform-plan government-class row, same clickable-container pattern.
        view = Utils.findRequiredView(source, R.id.ll_reform_plan_government_class, "field 'll_reform_plan_government_class' and method 'viewClick'");
        target.ll_reform_plan_government_class = Utils.castView(view, R.id.ll_reform_plan_government_class, "field 'll_reform_plan_government_class'", LinearLayout.class);
        viewLlReformPlanGovernmentClass = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_reform_plan_government_class_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_government_class_des, "field 'tv_reform_plan_government_class_des'", TextView.class);
        target.tv_reform_plan_government_class = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_government_class, "field 'tv_reform_plan_government_class'", TextView.class);
        target.iv_reform_plan_government_class = Utils.findRequiredViewAsType(source, R.id.iv_reform_plan_government_class, "field 'iv_reform_plan_government_class'", ImageView.class);
        // Reform-plan end-time row, the last of the three reform-plan pickers.
        view = Utils.findRequiredView(source, R.id.ll_reform_plan_end_time, "field 'll_reform_plan_end_time' and method 'viewClick'");
        target.ll_reform_plan_end_time = Utils.castView(view, R.id.ll_reform_plan_end_time, "field 'll_reform_plan_end_time'", LinearLayout.class);
        viewLlReformPlanEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_reform_plan_end_time_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_end_time_des, "field 'tv_reform_plan_end_time_des'", TextView.class);
        target.tv_reform_plan_end_time = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_end_time, "field 'tv_reform_plan_end_time'", TextView.class);
        target.iv_reform_plan_end_time = Utils.findRequiredViewAsType(source, R.id.iv_reform_plan_end_time, "field 'iv_reform_plan_end_time'", ImageView.class);
        target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
        // castView-style checks apply to EditText too: et_reason must be an EditText (or a
        // subclass) in the layout, or binding throws here.
        target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
        target.tv_reform_measure = Utils.findRequiredViewAsType(source, R.id.tv_reform_measure, "field 'tv_reform_measure'", TextView.class);
        // Four measure TextViews, each bound with its own listener. All four call the same
        // viewClick, so that handler must tell them apart by the view's id; for example, a tap on
        // the third calls viewClick with the view whose id is R.id.tv_measurese3.
        view = Utils.findRequiredView(source, R.id.tv_measurese1, "field 'tv_measurese1' and method 'viewClick'");
        target.tv_measurese1 = Utils.castView(view, R.id.tv_measurese1, "field 'tv_measurese1'", TextView.class);
        viewTvMeasurese1 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_measurese2, "field 'tv_measurese2' and method 'viewClick'");
        target.tv_measurese2 = Utils.castView(view, R.id.tv_measurese2, "field 'tv_measurese2'", TextView.class);
        viewTvMeasurese2 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_measurese3, "field 'tv_measurese3' and method 'viewClick'");
        target.tv_measurese3 = Utils.castView(view, R.id.tv_measurese3, "field 'tv_measurese3'", TextView.class);
        viewTvMeasurese3 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_measurese4, "field 'tv_measurese4' and method 'viewClick'");
        target.tv_measurese4 = Utils.castView(view, R.id.tv_measurese4, "field 'tv_measurese4'", TextView.class);
        viewTvMeasurese4 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Other-measures input, reform photo list, fund input and plan-measure inputs are bound as
        // plain fields with no listeners; text input is read from the EditTexts by the activity.
        target.tv_other_security_measures = Utils.findRequiredViewAsType(source, R.id.tv_other_security_measures, "field 'tv_other_security_measures'", TextView.class);
        target.ll_other_security_measures = Utils.findRequiredViewAsType(source, R.id.ll_other_security_measures, "field 'll_other_security_measures'", LinearLayout.class);
        target.et_other_security_measures = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures, "field 'et_other_security_measures'", EditText.class);
        target.tv_reform_photo = Utils.findRequiredViewAsType(source, R.id.tv_reform_photo, "field 'tv_reform_photo'", TextView.class);
        target.rv_reform_pic = Utils.findRequiredViewAsType(source, R.id.rv_reform_pic, "field 'rv_reform_pic'", RecyclerView.class);
        target.ll_reform_fund = Utils.findRequiredViewAsType(source, R.id.ll_reform_fund, "field 'll_reform_fund'", LinearLayout.class);
        target.et_reform_fund = Utils.findRequiredViewAsType(source, R.id.et_reform_fund, "field 'et_reform_fund'", EditText.class);
        target.tv_plan_measure_title = Utils.findRequiredViewAsType(source, R.id.tv_plan_measure_title, "field 'tv_plan_measure_title'", TextView.class);
        target.ll_plan_measure = Utils.findRequiredViewAsType(source, R.id.ll_plan_measure, "field 'll_plan_measure'", LinearLayout.class);
        target.et_plan_measure = Utils.findRequiredViewAsType(source, R.id.et_plan_measure, "field 'et_plan_measure'", EditText.class);
        target.tv_plan_measure = Utils.findRequiredViewAsType(source, R.id.tv_plan_measure, "field 'tv_plan_measure'", TextView.class);
        // Reform completion-time row, clickable through its container, with its label, value and
        // icon bound after it.
        view = Utils.findRequiredView(source, R.id.ll_reform_complete_time, "field 'll_reform_complete_time' and method 'viewClick'");
        target.ll_reform_complete_time = Utils.castView(view, R.id.ll_reform_complete_time, "field 'll_reform_complete_time'", LinearLayout.class);
        viewLlReformCompleteTime = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_reform_complete_time_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_complete_time_des, "field 'tv_reform_complete_time_des'", TextView.class);
        target.tv_reform_complete_time = Utils.findRequiredViewAsType(source, R.id.tv_reform_complete_time, "field 'tv_reform_complete_time'", TextView.class);
        target.iv_reform_complete_time = Utils.findRequiredViewAsType(source, R.id.iv_reform_complete_time, "field 'iv_reform_complete_time'", ImageView.class);
        // Reform view-person text and the reform person signature image; this signature image,
        // unlike iv_report_sign, gets no listener.
        target.ll_reform_view_person = Utils.findRequiredViewAsType(source, R.id.ll_reform_view_person, "field 'll_reform_view_person'", LinearLayout.class);
        target.tv_reform_view_person = Utils.findRequiredViewAsType(source, R.id.tv_reform_view_person, "field 'tv_reform_view_person'", TextView.class);
        target.ll_reform_person_sign = Utils.findRequiredViewAsType(source, R.id.ll_reform_person_sign, "field 'll_reform_person_sign'", LinearLayout.class);
        target.iv_reform_person_sign = Utils.findRequiredViewAsType(source, R.id.iv_reform_person_sign, "field 'iv_reform_person_sign'", ImageView.class);
        // View-reform time row, clickable, with its value and icon.
        view = Utils.findRequiredView(source, R.id.ll_view_reform_time, "field 'll_view_reform_time' and method 'viewClick'");
        target.ll_view_reform_time = Utils.castView(view, R.id.ll_view_reform_time, "field 'll_view_reform_time'", LinearLayout.class);
        viewLlViewReformTime = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_view_reform_time = Utils.findRequiredViewAsType(source, R.id.tv_view_reform_time, "field 'tv_view_reform_time'", TextView.class);
        target.iv_view_reform_time = Utils.findRequiredViewAsType(source, R.id.iv_view_reform_time, "field 'iv_view_reform_time'", ImageView.class);
        // Check-person picker inside the reform block, followed by two read-only person panels.
        view = Utils.findRequiredView(source, R.id.ll_check_person_check, "field 'll_check_person_check' and method 'viewClick'");
        target.ll_check_person_check = Utils.castView(view, R.id.ll_check_person_check, "field 'll_check_person_check'", LinearLayout.class);
        viewLlCheckPersonCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_check_person_check_choose = Utils.findRequiredViewAsType(source, R.id.tv_check_person_check_choose, "field 'tv_check_person_check_choose'", TextView.class);
        target.iv_check_person_check_choose = Utils.findRequiredViewAsType(source, R.id.iv_check_person_check_choose, "field 'iv_check_person_check_choose'", ImageView.class);
        target.ll_check_person_check_person = Utils.findRequiredViewAsType(source, R.id.ll_check_person_check_person, "field 'll_check_person_check_person'", LinearLayout.class);
        target.tv_check_person_check_class = Utils.findRequiredViewAsType(source, R.id.tv_check_person_check_class, "field 'tv_check_person_check_class'", TextView.class);
        target.tv_check_person_check_person = Utils.findRequiredViewAsType(source, R.id.tv_check_person_check_person, "field 'tv_check_person_check_person'", TextView.class);
        target.ll_view_check_person_reform = Utils.findRequiredViewAsType(source, R.id.ll_view_check_person_reform, "field 'll_view_check_person_reform'", LinearLayout.class);
        target.tv_view_check_name_reform = Utils.findRequiredViewAsType(source, R.id.tv_view_check_name_reform, "field 'tv_view_check_name_reform'", TextView.class);
        target.tv_view_check_person_name_reform = Utils.findRequiredViewAsType(source, R.id.tv_view_check_person_name_reform, "field 'tv_view_check_person_name_reform'", TextView.class);
        // Suggested check end-time row in the reform block; it is clickable, unlike
        // ll_suggest_check_end_time in the record block.
        view = Utils.findRequiredView(source, R.id.ll_suggest_check_end_time_reform, "field 'll_suggest_check_end_time_reform' and method 'viewClick'");
        target.ll_suggest_check_end_time_reform = Utils.castView(view, R.id.ll_suggest_check_end_time_reform, "field 'll_suggest_check_end_time_reform'", LinearLayout.class);
        viewLlSuggestCheckEndTimeReform = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_suggest_check_end_time_des_reform = Utils.findRequiredViewAsType(source, R.id.tv_suggest_check_end_time_des_reform, "field 'tv_suggest_check_end_time_des_reform'", TextView.class);
        target.iv_suggest_check_end_time_reform = Utils.findRequiredViewAsType(source, R.id.iv_suggest_check_end_time_reform, "field 'iv_suggest_check_end_time_reform'", ImageView.class);
        target.tv_suggest_check_end_time_reform = Utils.findRequiredViewAsType(source, R.id.tv_suggest_check_end_time_reform, "field 'tv_suggest_check_end_time_reform'", TextView.class);
        // Transfer picker in the reform block, then its read-only result panel.
        view = Utils.findRequiredView(source, R.id.ll_transfer_reform_person_choose, "field 'll_transfer_reform_person_choose' and method 'viewClick'");
        target.ll_transfer_reform_person_choose = Utils.castView(view, R.id.ll_transfer_reform_person_choose, "field 'll_transfer_reform_person_choose'", LinearLayout.class);
        viewLlTransferReformPersonChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_transfer_reform_person_choose = Utils.findRequiredViewAsType(source, R.id.tv_transfer_reform_person_choose, "field 'tv_transfer_reform_person_choose'", TextView.class);
        target.iv_transfer_reform_person_choose = Utils.findRequiredViewAsType(source, R.id.iv_transfer_reform_person_choose, "field 'iv_transfer_reform_person_choose'", ImageView.class);
        target.ll_transfer_person_reform = Utils.findRequiredViewAsType(source, R.id.ll_transfer_person_reform, "field 'll_transfer_person_reform'", LinearLayout.class);
        target.tv_transfer_name_reform = Utils.findRequiredViewAsType(source, R.id.tv_transfer_name_reform, "field 'tv_transfer_name_reform'", TextView.class);
        target.tv_transfer_person_name_reform = Utils.findRequiredViewAsType(source, R.id.tv_transfer_person_name_reform, "field 'tv_transfer_person_name_reform'", TextView.class);
        // Check block: outer container and clickable header rl_check, mirroring the other three
        // block headers.
        target.ll_check_parent = Utils.findRequiredViewAsType(source, R.id.ll_check_parent, "field 'll_check_parent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_check, "field 'rl_check' and method 'viewClick'");
        target.rl_check = Utils.castView(view, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
        viewRlCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Check header's flag, group, expand icon and body, followed by its switch row;
        // st_is_valid_check gets no listener here.
        target.tv_check_flag = Utils.findRequiredViewAsType(source, R.id.tv_check_flag, "field 'tv_check_flag'", TextView.class);
        target.tv_check_group = Utils.findRequiredViewAsType(source, R.id.tv_check_group, "field 'tv_check_group'", TextView.class);
        target.iv_check_expand = Utils.findRequiredViewAsType(source, R.id.iv_check_expand, "field 'iv_check_expand'", ImageView.class);
        target.ll_check_bottom = Utils.findRequiredViewAsType(source, R.id.ll_check_bottom, "field 'll_check_bottom'", LinearLayout.class);
        target.ll_check_switch = Utils.findRequiredViewAsType(source, R.id.ll_check_switch, "field 'll_check_switch'", LinearLayout.class);
        target.st_is_valid_check = Utils.findRequiredViewAsType(source, R.id.st_is_valid_check, "field 'st_is_valid_check'", SwitchCompat.class);
        target.rl_switch_check_result = Utils.findRequiredViewAsType(source, R.id.rl_switch_check_result, "field 'rl_switch_check_result'", RelativeLayout.class);
        target.tv_switch_check_result = Utils.findRequiredViewAsType(source, R.id.tv_switch_check_result, "field 'tv_switch_check_result'", TextView.class);
        // Measure-valid row: its container and description are plain bindings, and only the yes
        // and no texts below are clickable.
        target.ll_check_measure_valid = Utils.findRequiredViewAsType(source, R.id.ll_check_measure_valid, "field 'll_check_measure_valid'", LinearLayout.class);
        target.tv_check_measure_valid_des = Utils.findRequiredViewAsType(source, R.id.tv_check_measure_valid_des, "field 'tv_check_measure_valid_des'", TextView.class);
        // Yes choice, routed to viewClick.
        view = Utils.findRequiredView(source, R.id.tv_check_measure_valid_yes, "field 'tv_check_measure_valid_yes' and method 'viewClick'");
        target.tv_check_measure_valid_yes = Utils.castView(view, R.id.tv_check_measure_valid_yes, "field 'tv_check_measure_valid_yes'", TextView.class);
        viewTvCheckMeasureValidYes = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // No choice, also routed to viewClick; the handler distinguishes it from yes by id alone.
        view = Utils.findRequiredView(source, R.id.tv_check_measure_valid_no, "field 'tv_check_measure_valid_no' and method 'viewClick'");
        target.tv_check_measure_valid_no = Utils.castView(view, R.id.tv_check_measure_valid_no, "field 'tv_check_measure_valid_no'", TextView.class);
        viewTvCheckMeasureValidNo = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Check result texts, other-measures input, check photo list and the read-only
        // check-person panel, all without listeners.
        target.tv_check_result_des = Utils.findRequiredViewAsType(source, R.id.tv_check_result_des, "field 'tv_check_result_des'", TextView.class);
        target.tv_check_result = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tv_check_result'", TextView.class);
        target.ll_other_security_measures_check = Utils.findRequiredViewAsType(source, R.id.ll_other_security_measures_check, "field 'll_other_security_measures_check'", LinearLayout.class);
        target.et_other_security_measures_check = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures_check, "field 'et_other_security_measures_check'", EditText.class);
        target.tv_check_photo = Utils.findRequiredViewAsType(source, R.id.tv_check_photo, "field 'tv_check_photo'", TextView.class);
        target.rv_check_photo = Utils.findRequiredViewAsType(source, R.id.rv_check_photo, "field 'rv_check_photo'", RecyclerView.class);
        target.ll_view_check_person_choose_check = Utils.findRequiredViewAsType(source, R.id.ll_view_check_person_choose_check, "field 'll_view_check_person_choose_check'", LinearLayout.class);
        target.tv_view_check_name_check = Utils.findRequiredViewAsType(source, R.id.tv_view_check_name_check, "field 'tv_view_check_name_check'", TextView.class);
        target.tv_view_check_person_name_check = Utils.findRequiredViewAsType(source, R.id.tv_view_check_person_name_check, "field 'tv_view_check_person_name_check'", TextView.class);
        // Check signature container; only the image inside it gets a listener.
        target.ll_report_sign_check = Utils.findRequiredViewAsType(source, R.id.ll_report_sign_check, "field 'll_report_sign_check'", LinearLayout.class);
        // Clickable check signature image.
        view = Utils.findRequiredView(source, R.id.iv_report_sign_check, "field 'iv_report_sign_check' and method 'viewClick'");
        target.iv_report_sign_check = Utils.castView(view, R.id.iv_report_sign_check, "field 'iv_report_sign_check'", ImageView.class);
        viewIvReportSignCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Suggested check end-time row in the check block, clickable, with label, value and icon
        // after it.
        view = Utils.findRequiredView(source, R.id.ll_suggest_check_end_time_check, "field 'll_suggest_check_end_time_check' and method 'viewClick'");
        target.ll_suggest_check_end_time_check = Utils.castView(view, R.id.ll_suggest_check_end_time_check, "field 'll_suggest_check_end_time_check'", LinearLayout.class);
        viewLlSuggestCheckEndTimeCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_suggest_check_end_time_check_des = Utils.findRequiredViewAsType(source, R.id.tv_suggest_check_end_time_check_des, "field 'tv_suggest_check_end_time_check_des'", TextView.class);
        target.tv_suggest_check_end_time_check = Utils.findRequiredViewAsType(source, R.id.tv_suggest_check_end_time_check, "field 'tv_suggest_check_end_time_check'", TextView.class);
        target.iv_suggest_check_end_time_check = Utils.findRequiredViewAsType(source, R.id.iv_suggest_check_end_time_check, "field 'iv_suggest_check_end_time_check'", ImageView.class);
        // Check plan-measure title, container, input and text, all plain bindings.
        target.tv_check_plan_measure_title = Utils.findRequiredViewAsType(source, R.id.tv_check_plan_measure_title, "field 'tv_check_plan_measure_title'", TextView.class);
        target.ll_check_plan_measure = Utils.findRequiredViewAsType(source, R.id.ll_check_plan_measure, "field 'll_check_plan_measure'", LinearLayout.class);
        target.et_check_plan_measure = Utils.findRequiredViewAsType(source, R.id.et_check_plan_measure, "field 'et_check_plan_measure'", EditText.class);
        target.tv_check_plan_measure = Utils.findRequiredViewAsType(source, R.id.tv_check_plan_measure, "field 'tv_check_plan_measure'", TextView.class);
        // Transfer picker in the check block, followed by its read-only result panel.
        view = Utils.findRequiredView(source, R.id.ll_transfer_person_choose_check, "field 'll_transfer_person_choose_check' and method 'viewClick'");
        target.ll_transfer_person_choose_check = Utils.castView(view, R.id.ll_transfer_person_choose_check, "field 'll_transfer_person_choose_check'", LinearLayout.class);
        viewLlTransferPersonChooseCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        target.tv_transfer_person_check = Utils.findRequiredViewAsType(source, R.id.tv_transfer_person_check, "field 'tv_transfer_person_check'", TextView.class);
        target.iv_transfer_person_check = Utils.findRequiredViewAsType(source, R.id.iv_transfer_person_check, "field 'iv_transfer_person_check'", ImageView.class);
        target.ll_transfer_person_check = Utils.findRequiredViewAsType(source, R.id.ll_transfer_person_check, "field 'll_transfer_person_check'", LinearLayout.class);
        target.tv_transfer_name_check = Utils.findRequiredViewAsType(source, R.id.tv_transfer_name_check, "field 'tv_transfer_name_check'", TextView.class);
        target.tv_transfer_person_name_check = Utils.findRequiredViewAsType(source, R.id.tv_transfer_person_name_check, "field 'tv_transfer_person_name_check'", TextView.class);
        // Monitoring and device detail rows: six container/text pairs, all read-only.
        target.ll_monitor_area = Utils.findRequiredViewAsType(source, R.id.ll_monitor_area, "field 'll_monitor_area'", LinearLayout.class);
        target.tv_monitor_area = Utils.findRequiredViewAsType(source, R.id.tv_monitor_area, "field 'tv_monitor_area'", TextView.class);
        target.ll_monitor_object = Utils.findRequiredViewAsType(source, R.id.ll_monitor_object, "field 'll_monitor_object'", LinearLayout.class);
        target.tv_monitor_object = Utils.findRequiredViewAsType(source, R.id.tv_monitor_object, "field 'tv_monitor_object'", TextView.class);
        target.ll_device_name = Utils.findRequiredViewAsType(source, R.id.ll_device_name, "field 'll_device_name'", LinearLayout.class);
        target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
        target.ll_device_number = Utils.findRequiredViewAsType(source, R.id.ll_device_number, "field 'll_device_number'", LinearLayout.class);
        target.tv_device_number = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tv_device_number'", TextView.class);
        target.ll_device_point = Utils.findRequiredViewAsType(source, R.id.ll_device_point, "field 'll_device_point'", LinearLayout.class);
        target.tv_device_point = Utils.findRequiredViewAsType(source, R.id.tv_device_point, "field 'tv_device_point'", TextView.class);
        target.ll_thoroughfare = Utils.findRequiredViewAsType(source, R.id.ll_thoroughfare, "field 'll_thoroughfare'", LinearLayout.class);
        target.tv_thoroughfare = Utils.findRequiredViewAsType(source, R.id.tv_thoroughfare, "field 'tv_thoroughfare'", TextView.class);
        // Distribution hint icon, clickable. The order of lookups only decides which missing id is
        // reported first when the layout is incomplete; it has no effect on the finished bindings.
        view = Utils.findRequiredView(source, R.id.iv_distribute_hint, "field 'iv_distribute_hint' and method 'viewClick'");
        target.iv_distribute_hint = Utils.castView(view, R.id.iv_distribute_hint, "field 'iv_distribute_hint'", ImageView.class);
        viewIvDistributeHint = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Next-step container and its button. Only the Button gets the listener, so taps on
        // padding of ll_next_step outside the button do nothing here.
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewClick(v);
            }
        });
        // Final lookup. If this id is missing, the exception comes after all 36 listeners have
        // already been attached.
        target.rv_handle_result = Utils.findRequiredViewAsType(source, R.id.rv_handle_result, "field 'rv_handle_result'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Local copy, because this.target is cleared two lines later while the activity's fields
        // still have to be nulled through it.
        DangerHandleDistributionActivity target = this.target;
        // A second call finds null here and throws, so unbind is one-shot per instance.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so even if a later step threw, a retry would be refused
        // rather than repeat partial work.
        this.target = null;

        // Every view field assigned in the constructor is set back to null. Activity code that
        // runs after unbind (for example, a delayed callback) reads null from these fields.
        target.iv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.iv_right = null;
        target.ll_hint = null;
        target.tv_hint = null;
        target.ll_inspection_line = null;
        target.tv_inspection_line = null;
        target.ll_distribute_parent = null;
        target.rl_distribute = null;
        target.tv_distribute_flag = null;
        target.tv_distribute_group = null;
        target.tv_distribution = null;
        target.iv_distribute_expand = null;
        target.ll_distribute_bottom = null;
        target.rl_switch_distribute = null;
        target.st_is_valid = null;
        target.tv_switch_distribute_result = null;
        target.ll_distribute_switch = null;
        target.ll_risk_level_reform = null;
        target.tv_risk_level_des_reform = null;
        target.tv_risk_level_reform = null;
        target.iv_risk_level_reform = null;
        target.ll_risk_level = null;
        target.tv_risk_level_des = null;
        target.tv_risk_level = null;
        target.iv_risk_level = null;
        target.ll_risk_class = null;
        target.tv_risk_class_des = null;
        target.tv_risk_class = null;
        target.iv_risk_class = null;
        target.ll_government_class = null;
        target.tv_government_class_des = null;
        target.tv_government_class = null;
        target.iv_government_class = null;
        target.ll_distribute = null;
        target.tv_distribute_person = null;
        target.ll_distribute_sign = null;
        target.iv_distribute_sign = null;
        target.ll_distribute_time = null;
        target.tv_distribute_time = null;
        target.iv_distribute_time = null;
        target.ll_reform_person = null;
        target.tv_reform_person_des = null;
        target.tv_reform_person = null;
        target.iv_reform_person = null;
        target.ll_rectification_person = null;
        target.tv_rectification_name = null;
        target.tv_rectification_person = null;
        target.ll_view_reform_person = null;
        target.tv_view_reform_class = null;
        target.tv_view_reform_person = null;
        target.ll_reform_end_time = null;
        target.tv_reform_end_time_des = null;
        target.tv_reform_end_time = null;
        target.iv_reform_end_time = null;
        target.ll_check_person_choose = null;
        target.tv_check_person = null;
        target.iv_check_person = null;
        target.ll_check_person = null;
        target.tv_check_name = null;
        target.tv_check_person_name = null;
        target.ll_view_check_person_choose = null;
        target.tv_view_check_name = null;
        target.tv_view_check_person_name = null;
        target.ll_check_end_time = null;
        target.tv_check_end_time_des = null;
        target.tv_check_end_time = null;
        target.iv_check_end_time = null;
        target.ll_transfer_person_choose = null;
        target.tv_transfer_person = null;
        target.iv_transfer_person = null;
        target.ll_transfer_person = null;
        target.tv_transfer_name = null;
        target.tv_transfer_person_name = null;
        target.ll_record_parent = null;
        target.rl_record = null;
        target.tv_record_flag = null;
        target.tv_record_group = null;
        target.iv_record_expand = null;
        target.ll_record_bottom = null;
        target.ll_risk = null;
        target.risk_image = null;
        target.risk_name = null;
        target.ll_analysis_unit = null;
        target.tv_analysis_unit = null;
        target.ll_manager_object = null;
        target.tv_manager_object_des = null;
        target.tv_manager_object = null;
        target.ll_manager_measures = null;
        target.tv_manager_measures = null;
        target.ll_range_class = null;
        target.tv_special_inspection_data_des = null;
        target.tv_range_class = null;
        target.ll_responsible_task_name = null;
        target.tv_responsible_task_name = null;
        target.ll_responsible_task_entry = null;
        target.tv_responsible_task_entry = null;
        target.ll_check_card_name = null;
        target.tv_check_card_name_des = null;
        target.tv_check_card_name = null;
        target.ll_special_inspection_name = null;
        target.tv_special_inspection_name_des = null;
        target.tv_special_inspection_name = null;
        target.ll_hazard_type = null;
        target.tv_hazard_type = null;
        target.ll_fine_money = null;
        target.tv_fine_money = null;
        target.ll_check_option = null;
        target.ll_check_option_view = null;
        // Untyped view fields are cleared the same way as the typed ones.
        target.view_check_option = null;
        target.tv_item = null;
        target.tv_content = null;
        target.tv_result = null;
        target.ll_danger_from = null;
        target.tv_danger_from_des = null;
        target.tv_danger_from = null;
        target.ll_report_name = null;
        target.tv_report_name = null;
        target.ll_author = null;
        target.tv_author = null;
        target.ll_risk_name = null;
        target.tv_risk_name = null;
        target.tv_screening_object = null;
        target.rv_screening_object = null;
        target.view_screening_object = null;
        target.ll_law = null;
        target.tv_law = null;
        target.ll_rectify = null;
        target.tv_rectify = null;
        target.ll_threat_num = null;
        target.tv_threat_num = null;
        target.ll_issue = null;
        target.tv_issue = null;
        target.ll_location = null;
        target.tv_location = null;
        target.ll_report_time = null;
        target.tv_report_time = null;
        target.ll_report_person = null;
        target.tv_report_person = null;
        target.ll_report_sign = null;
        target.rl_sign = null;
        target.iv_report_sign = null;
        target.rv_sign = null;
        target.ll_view_person_record = null;
        target.tv_view_name_des_record = null;
        target.tv_view_name_record = null;
        target.tv_view_person_name_record = null;
        target.ll_suggest_check_end_time = null;
        target.tv_suggest_check_end_time = null;
        target.ll_pic = null;
        target.tv_pic = null;
        target.rv_pic = null;
        target.ll_reform_parent = null;
        target.rl_reform = null;
        target.tv_reform_flag = null;
        target.tv_reform_group = null;
        target.iv_reform_expand = null;
        target.ll_reform_bottom = null;
        target.st_is_valid_reform = null;
        target.rl_switch_reform_result = null;
        target.tv_switch_reform_result = null;
        target.ll_reform_switch = null;
        target.ll_accept_task_time = null;
        target.tv_accept_task_time = null;
        target.ll_reform_plan_risk_class = null;
        target.tv_reform_plan_risk_class_des = null;
        target.tv_reform_plan_risk_class = null;
        target.iv_reform_plan_risk_class = null;
        target.ll_reform_plan_government_class = null;
        target.tv_reform_plan_government_class_des = null;
        target.tv_reform_plan_government_class = null;
        target.iv_reform_plan_government_class = null;
        target.ll_reform_plan_end_time = null;
        target.tv_reform_plan_end_time_des = null;
        target.tv_reform_plan_end_time = null;
        target.iv_reform_plan_end_time = null;
        target.ll_reason = null;
        target.et_reason = null;
        target.tv_reform_measure = null;
        target.tv_measurese1 = null;
        target.tv_measurese2 = null;
        target.tv_measurese3 = null;
        target.tv_measurese4 = null;
        target.tv_other_security_measures = null;
        target.ll_other_security_measures = null;
        target.et_other_security_measures = null;
        target.tv_reform_photo = null;
        target.rv_reform_pic = null;
        target.ll_reform_fund = null;
        target.et_reform_fund = null;
        target.tv_plan_measure_title = null;
        target.ll_plan_measure = null;
        target.et_plan_measure = null;
        target.tv_plan_measure = null;
        target.ll_reform_complete_time = null;
        target.tv_reform_complete_time_des = null;
        target.tv_reform_complete_time = null;
        target.iv_reform_complete_time = null;
        target.ll_reform_view_person = null;
        target.tv_reform_view_person = null;
        target.ll_reform_person_sign = null;
        target.iv_reform_person_sign = null;
        target.ll_view_reform_time = null;
        target.tv_view_reform_time = null;
        target.iv_view_reform_time = null;
        target.ll_check_person_check = null;
        target.tv_check_person_check_choose = null;
        target.iv_check_person_check_choose = null;
        target.ll_check_person_check_person = null;
        target.tv_check_person_check_class = null;
        target.tv_check_person_check_person = null;
        target.ll_view_check_person_reform = null;
        target.tv_view_check_name_reform = null;
        target.tv_view_check_person_name_reform = null;
        target.ll_suggest_check_end_time_reform = null;
        target.tv_suggest_check_end_time_des_reform = null;
        target.iv_suggest_check_end_time_reform = null;
        target.tv_suggest_check_end_time_reform = null;
        target.ll_transfer_reform_person_choose = null;
        target.tv_transfer_reform_person_choose = null;
        target.iv_transfer_reform_person_choose = null;
        target.ll_transfer_person_reform = null;
        target.tv_transfer_name_reform = null;
        target.tv_transfer_person_name_reform = null;
        target.ll_check_parent = null;
        target.rl_check = null;
        target.tv_check_flag = null;
        target.tv_check_group = null;
        target.iv_check_expand = null;
        target.ll_check_bottom = null;
        target.ll_check_switch = null;
        target.st_is_valid_check = null;
        target.rl_switch_check_result = null;
        target.tv_switch_check_result = null;
        target.ll_check_measure_valid = null;
        target.tv_check_measure_valid_des = null;
        target.tv_check_measure_valid_yes = null;
        target.tv_check_measure_valid_no = null;
        target.tv_check_result_des = null;
        target.tv_check_result = null;
        target.ll_other_security_measures_check = null;
        target.et_other_security_measures_check = null;
        target.tv_check_photo = null;
        target.rv_check_photo = null;
        target.ll_view_check_person_choose_check = null;
        target.tv_view_check_name_check = null;
        target.tv_view_check_person_name_check = null;
        target.ll_report_sign_check = null;
        target.iv_report_sign_check = null;
        target.ll_suggest_check_end_time_check = null;
        target.tv_suggest_check_end_time_check_des = null;
        target.tv_suggest_check_end_time_check = null;
        target.iv_suggest_check_end_time_check = null;
        target.tv_check_plan_measure_title = null;
        target.ll_check_plan_measure = null;
        target.et_check_plan_measure = null;
        target.tv_check_plan_measure = null;
        target.ll_transfer_person_choose_check = null;
        target.tv_transfer_person_check = null;
        target.iv_transfer_person_check = null;
        target.ll_transfer_person_check = null;
        target.tv_transfer_name_check = null;
        target.tv_transfer_person_name_check = null;
        target.ll_monitor_area = null;
        target.tv_monitor_area = null;
        target.ll_monitor_object = null;
        target.tv_monitor_object = null;
        target.ll_device_name = null;
        target.tv_device_name = null;
        target.ll_device_number = null;
        target.tv_device_number = null;
        target.ll_device_point = null;
        target.tv_device_point = null;
        target.ll_thoroughfare = null;
        target.tv_thoroughfare = null;
        target.iv_distribute_hint = null;
        target.ll_next_step = null;
        target.btn_next_step = null;
        // Last activity field; after this point the activity keeps no references to these views.
        target.rv_handle_result = null;

        // Listener removal goes through this class's own fields rather than the activity's, which
        // were nulled above. Detaching drops the anonymous listener that captured the activity, so
        // the view no longer keeps the activity reachable.
        viewIvLeft.setOnClickListener(null);
        // The stored reference is cleared after its listener, so this object also stops holding
        // the view.
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewRlDistribute.setOnClickListener(null);
        viewRlDistribute = null;
        viewLlRiskLevelReform.setOnClickListener(null);
        viewLlRiskLevelReform = null;
        viewLlRiskLevel.setOnClickListener(null);
        viewLlRiskLevel = null;
        viewLlRiskClass.setOnClickListener(null);
        viewLlRiskClass = null;
        viewLlGovernmentClass.setOnClickListener(null);
        viewLlGovernmentClass = null;
        viewIvDistributeSign.setOnClickListener(null);
        viewIvDistributeSign = null;
        viewLlReformPerson.setOnClickListener(null);
        viewLlReformPerson = null;
        viewLlReformEndTime.setOnClickListener(null);
        viewLlReformEndTime = null;
        viewLlCheckPersonChoose.setOnClickListener(null);
        viewLlCheckPersonChoose = null;
        viewLlCheckEndTime.setOnClickListener(null);
        viewLlCheckEndTime = null;
        viewLlTransferPersonChoose.setOnClickListener(null);
        viewLlTransferPersonChoose = null;
        viewRlRecord.setOnClickListener(null);
        viewRlRecord = null;
        viewIvReportSign.setOnClickListener(null);
        viewIvReportSign = null;
        viewRlReform.setOnClickListener(null);
        viewRlReform = null;
        viewLlReformPlanRiskClass.setOnClickListener(null);
        viewLlReformPlanRiskClass = null;
        viewLlReformPlanGovernmentClass.setOnClickListener(null);
        viewLlReformPlanGovernmentClass = null;
        viewLlReformPlanEndTime.setOnClickListener(null);
        viewLlReformPlanEndTime = null;
        // The four measure views are detached one by one, matching the four listeners the
        // constructor installed.
        viewTvMeasurese1.setOnClickListener(null);
        viewTvMeasurese1 = null;
        viewTvMeasurese2.setOnClickListener(null);
        viewTvMeasurese2 = null;
        viewTvMeasurese3.setOnClickListener(null);
        viewTvMeasurese3 = null;
        viewTvMeasurese4.setOnClickListener(null);
        viewTvMeasurese4 = null;
        viewLlReformCompleteTime.setOnClickListener(null);
        viewLlReformCompleteTime = null;
        viewLlViewReformTime.setOnClickListener(null);
        viewLlViewReformTime = null;
        viewLlCheckPersonCheck.setOnClickListener(null);
        viewLlCheckPersonCheck = null;
        viewLlSuggestCheckEndTimeReform.setOnClickListener(null);
        viewLlSuggestCheckEndTimeReform = null;
        viewLlTransferReformPersonChoose.setOnClickListener(null);
        viewLlTransferReformPersonChoose = null;
        viewRlCheck.setOnClickListener(null);
        viewRlCheck = null;
        // Yes and no choices are detached separately, as each carries its own listener instance.
        viewTvCheckMeasureValidYes.setOnClickListener(null);
        viewTvCheckMeasureValidYes = null;
        viewTvCheckMeasureValidNo.setOnClickListener(null);
        viewTvCheckMeasureValidNo = null;
        viewIvReportSignCheck.setOnClickListener(null);
        viewIvReportSignCheck = null;
        viewLlSuggestCheckEndTimeCheck.setOnClickListener(null);
        viewLlSuggestCheckEndTimeCheck = null;
        viewLlTransferPersonChooseCheck.setOnClickListener(null);
        viewLlTransferPersonChooseCheck = null;
        viewIvDistributeHint.setOnClickListener(null);
        viewIvDistributeHint = null;
        // Last listener removed. Each of the 36 views now has no click listener from this class
        // and no reference in it.
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
    }
}
