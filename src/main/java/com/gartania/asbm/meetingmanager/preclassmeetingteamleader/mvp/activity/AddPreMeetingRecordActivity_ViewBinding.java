/*
 * Attaches AddPreMeetingRecordActivity's title views, its two tab radio buttons, their group and
 * the ViewPager to its fields. Four views get debounced click listeners: the back icon, the right
 * text, the "new" radio and the "select template" radio. All four call the single viewClick
 * method, which tells them apart by id. The stored View references exist so unbind can detach
 * those four listeners after the public fields are cleared. A missing id or a wrong view class
 * makes construction throw, and calling unbind twice throws too.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AddPreMeetingRecordActivity_ViewBinding implements Unbinder {
  private AddPreMeetingRecordActivity target;

  private View ivLeftView;

  private View tvRightView;

  private View radioNewView;

  private View radioSelectTemplateView;

  /**
   * Uses the activity's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public AddPreMeetingRecordActivity_ViewBinding(AddPreMeetingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPreMeetingRecordActivity_ViewBinding(final AddPreMeetingRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // A plain click listener on a RadioButton does not stop it from being checked; the button
    // still toggles before viewClick moves the pager.
    view = Utils.findRequiredView(source, R.id.radio_new, "field 'radioNew' and method 'viewClick'");
    target.radioNew = Utils.castView(view, R.id.radio_new, "field 'radioNew'", RadioButton.class);
    radioNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_select_template, "field 'radioSelectTemplate' and method 'viewClick'");
    target.radioSelectTemplate = Utils.castView(view, R.id.radio_select_template, "field 'radioSelectTemplate'", RadioButton.class);
    radioSelectTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The group and the pager take no clicks, so they are only looked up, cast and stored.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.vpAddRecord = Utils.findRequiredViewAsType(source, R.id.vp_add_record, "field 'vpAddRecord'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPreMeetingRecordActivity target = this.target;
    // Single-use: after the first unbind target is null, and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radioNew = null;
    target.radioSelectTemplate = null;
    target.radioGroup = null;
    target.vpAddRecord = null;

    // The listeners are removed through the stored views because the matching fields on target
    // were nulled just above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    radioNewView.setOnClickListener(null);
    radioNewView = null;
    radioSelectTemplateView.setOnClickListener(null);
    radioSelectTemplateView = null;
  }
}
