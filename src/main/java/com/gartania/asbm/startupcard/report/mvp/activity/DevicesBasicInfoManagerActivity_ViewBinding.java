/*
 * Finds the views of a device basic-info screen, stores them in the activity's fields, sends taps
 * on seven of them to the activity's viewClick method, and later releases everything. The
 * two-argument constructor looks up each required view under a root view and casts it to its
 * widget type before storing it in the target. Clickable views are also kept in this binding's own
 * fields so that unbind can detach their listeners. unbind must follow construction and may run
 * once; a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * <desc>
 *        设备基础信息管理页Activity注解
 * </desc>
 */

public class DevicesBasicInfoManagerActivity_ViewBinding implements Unbinder {
/**
 * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
 * unbind is detected.
 */
private DevicesBasicInfoManagerActivity target;

/**
 * Clickable views held apart from the target's fields, so their listeners can still be removed
 * after those fields are nulled.
 */
private View viewIvLeft;
private View viewIvRight;
private View viewIvRightSecond;
private View viewIvRightFour;
private View viewIvRightThird;
private View viewTvFilter;
private View viewTvLastConfig;

@UiThread
public DevicesBasicInfoManagerActivity_ViewBinding(DevicesBasicInfoManagerActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
        }

@UiThread
public DevicesBasicInfoManagerActivity_ViewBinding(final DevicesBasicInfoManagerActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup; findRequiredView throws when the id is absent, and the
        // description string names the field and method in that error.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener passes the tapped view to viewClick; all seven clickable views
        // share that one handler, so viewClick receives the view itself and can tell them apart by
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View v) {
        target.viewClick(v);
        }
        });
        // No listener is needed here, so the lookup and cast happen in one call and only the typed
        // reference is kept.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View v) {
        target.viewClick(v);
        }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'ivSecondRight' and method 'viewClick'");
        target.ivSecondRight = Utils.castView(view, R.id.iv_right_second, "field 'ivSecondRight'", ImageView.class);
        viewIvRightSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View v) {
        target.viewClick(v);
        }
        });
        // The field and description names differ in style from the others but are used exactly as
        // the activity declares them.
        view = Utils.findRequiredView(source, R.id.iv_right_four, "field 'iv_right_four' and method 'viewClick'");
        target.iv_right_four = Utils.castView(view, R.id.iv_right_four, "field 'iv_right_four'", ImageView.class);
        viewIvRightFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View v) {
        target.viewClick(v);
        }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_third, "field 'ivSecondThird' and method 'viewClick'");
        target.ivSecondThird = Utils.castView(view, R.id.iv_right_third, "field 'ivSecondThird'", ImageView.class);
        viewIvRightThird = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View v) {
        target.viewClick(v);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
        target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        viewTvFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View v) {
        target.viewClick(v);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_last_config, "field 'tv_last_config' and method 'viewClick'");
        target.tv_last_config = Utils.castView(view, R.id.tv_last_config, "field 'tv_last_config'", TextView.class);
        viewTvLastConfig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View v) {
        target.viewClick(v);
        }
        });
        // The count label and the list get no click handler, so only their typed references are
        // stored.
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
        }

@Override
@CallSuper
public void unbind() {
        DevicesBasicInfoManagerActivity target = this.target;
        // Throws on a second call because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a repeated call reaches the guard above rather than
        // touching the fields again.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ivSecondRight = null;
        target.iv_right_four = null;
        target.ivSecondThird = null;
        target.tv_filter = null;
        target.tv_last_config = null;
        target.tv_total_count = null;
        target.srvStartUpCard = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping it reachable; each view field is then nulled.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvRightSecond.setOnClickListener(null);
        viewIvRightSecond = null;
        viewIvRightFour.setOnClickListener(null);
        viewIvRightFour = null;
        viewIvRightThird.setOnClickListener(null);
        viewIvRightThird = null;
        viewTvFilter.setOnClickListener(null);
        viewTvFilter = null;
        viewTvLastConfig.setOnClickListener(null);
        viewTvLastConfig = null;
        }
        }
