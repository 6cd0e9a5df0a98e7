package com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of MainStartCardStaticalCompanyActivity and routes the clicks it declares, in the form of the other
 * _ViewBinding classes.
 */
public class MainStartCardStaticalCompanyActivity_ViewBinding implements Unbinder {
  private MainStartCardStaticalCompanyActivity target;

  private View view2131297632;
  private View view2131302072;
  private View view2131302290;
  private View view2131301060;
  private View view2131299010;
  private View view2131299008;
  private View view2131299004;
  private View view2131298977;
  private View view2131298736;
  private View view2131296555;

  @UiThread
  public MainStartCardStaticalCompanyActivity_ViewBinding(MainStartCardStaticalCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStartCardStaticalCompanyActivity_ViewBinding(MainStartCardStaticalCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.ll_work_unit = Utils.findRequiredViewAsType(source, R.id.ll_work_unit, "field 'll_work_unit'", LinearLayout.class);
    target.ll_work_type = Utils.findRequiredViewAsType(source, R.id.ll_work_type, "field 'll_work_type'", LinearLayout.class);
    target.tv_work_address = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tv_work_address'", TextView.class);
    target.ll_work_status = Utils.findRequiredViewAsType(source, R.id.ll_work_status, "field 'll_work_status'", LinearLayout.class);
    target.ll_report_person = Utils.findRequiredViewAsType(source, R.id.ll_report_person, "field 'll_report_person'", LinearLayout.class);
    target.ll_work_address = Utils.findRequiredViewAsType(source, R.id.ll_work_address, "field 'll_work_address'", LinearLayout.class);
    target.tv_work_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_unit, "field 'tv_work_unit'", TextView.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_work_status = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tv_work_status'", TextView.class);
    target.tv_report_person = Utils.findRequiredViewAsType(source, R.id.tv_report_person, "field 'tv_report_person'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297632, "method 'viewClick'");
    view2131297632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131302072, "method 'viewClick'");
    view2131302072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131302290, "method 'viewClick'");
    view2131302290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131301060, "method 'viewClick'");
    view2131301060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299010, "method 'viewClick'");
    view2131299010 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299008, "method 'viewClick'");
    view2131299008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299004, "method 'viewClick'");
    view2131299004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298977, "method 'viewClick'");
    view2131298977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298736, "method 'viewClick'");
    view2131298736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296555, "method 'viewClick'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStartCardStaticalCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_date = null;
    target.tv_end_date = null;
    target.btnStart = null;
    target.ll_work_unit = null;
    target.ll_work_type = null;
    target.tv_work_address = null;
    target.ll_work_status = null;
    target.ll_report_person = null;
    target.ll_work_address = null;
    target.tv_work_unit = null;
    target.tv_work_type = null;
    target.tv_work_status = null;
    target.tv_report_person = null;
    target.tvTitle = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.swipeRecycleView = null;
    target.contentView = null;

    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131302072.setOnClickListener(null);
    view2131302072 = null;
    view2131302290.setOnClickListener(null);
    view2131302290 = null;
    view2131301060.setOnClickListener(null);
    view2131301060 = null;
    view2131299010.setOnClickListener(null);
    view2131299010 = null;
    view2131299008.setOnClickListener(null);
    view2131299008 = null;
    view2131299004.setOnClickListener(null);
    view2131299004 = null;
    view2131298977.setOnClickListener(null);
    view2131298977 = null;
    view2131298736.setOnClickListener(null);
    view2131298736 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
  }
}
