/*
 * Connects MainActivity's views and click handling to its inflated layout. The constructor finds
 * each view by resource id and stores it in the matching field on the activity. Thirteen of the
 * views also get a click listener that forwards the tapped view to the activity's viewClick
 * method. unbind() undoes all of this: it clears the activity fields and detaches those listeners,
 * and it may run only once per binding.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); a null value marks a binding that has already
   * been released.
   */
  private MainActivity target;

  /**
   * Only views that carry a click listener keep a reference here, because unbind() needs them to
   * detach the listener after the activity's own fields have been nulled. Display-only views such
   * as tvTitle and ivIndex have no such field.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvTestView;

  private View btnTest0View;

  private View btnTest1View;

  private View btnTest2View;

  private View btnTest3View;

  private View btnTest4View;

  private View btnTest5View;

  private View btnTest6View;

  private View llPreMeetingView;

  private View llPhysicalExaminationCardView;

  private View llStartUpCardView;

  private View llEmergencyCardView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. This only finds the views once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Kept so unbind() can later null the same activity's fields. The anonymous listeners below
    // capture the final target parameter directly instead.
    this.target = target;

    // One local is reused for every clickable view: found as a plain View, then cast for the field
    // and stored for unbinding.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout. The
    // description string names the field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks the found view against the declared widget type, so a layout whose iv_left
    // is not an ImageView fails here rather than at first use.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps. All thirteen listeners call the single
    // viewClick(View), so the activity must tell the source apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Display-only views are found and type-checked in one call and get no listener, so they need
    // no stored View field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // ivIndex is bound for display only; tapping it does nothing through this binding.
    target.ivIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'ivIndex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'viewClick'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // btn_test0 to btn_test6 are wired one after another with the same find, cast, store and
    // listen sequence.
    view = Utils.findRequiredView(source, R.id.btn_test0, "field 'btnTest0' and method 'viewClick'");
    target.btnTest0 = Utils.castView(view, R.id.btn_test0, "field 'btnTest0'", Button.class);
    btnTest0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test1, "field 'btnTest1' and method 'viewClick'");
    target.btnTest1 = Utils.castView(view, R.id.btn_test1, "field 'btnTest1'", Button.class);
    btnTest1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test2, "field 'btnTest2' and method 'viewClick'");
    target.btnTest2 = Utils.castView(view, R.id.btn_test2, "field 'btnTest2'", Button.class);
    btnTest2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test3, "field 'btnTest3' and method 'viewClick'");
    target.btnTest3 = Utils.castView(view, R.id.btn_test3, "field 'btnTest3'", Button.class);
    btnTest3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test4, "field 'btnTest4' and method 'viewClick'");
    target.btnTest4 = Utils.castView(view, R.id.btn_test4, "field 'btnTest4'", Button.class);
    btnTest4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test5, "field 'btnTest5' and method 'viewClick'");
    target.btnTest5 = Utils.castView(view, R.id.btn_test5, "field 'btnTest5'", Button.class);
    btnTest5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test6, "field 'btnTest6' and method 'viewClick'");
    target.btnTest6 = Utils.castView(view, R.id.btn_test6, "field 'btnTest6'", Button.class);
    btnTest6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Each card row binds an icon and a label for display, and only the enclosing ll_ layout is
    // clickable. A tap anywhere on the row therefore reaches viewClick with the LinearLayout as
    // its argument.
    target.ivPreMeeting = Utils.findRequiredViewAsType(source, R.id.iv_pre_meeting, "field 'ivPreMeeting'", ImageView.class);
    target.tvPreMeeting = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting, "field 'tvPreMeeting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pre_meeting, "field 'llPreMeeting' and method 'viewClick'");
    target.llPreMeeting = Utils.castView(view, R.id.ll_pre_meeting, "field 'llPreMeeting'", LinearLayout.class);
    llPreMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Same icon, label and clickable-row pattern as the pre-meeting card.
    target.ivPhysicalExaminationCard = Utils.findRequiredViewAsType(source, R.id.iv_physical_examination_card, "field 'ivPhysicalExaminationCard'", ImageView.class);
    target.tvPhysicalExaminationCard = Utils.findRequiredViewAsType(source, R.id.tv_physical_examination_card, "field 'tvPhysicalExaminationCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_physical_examination_card, "field 'llPhysicalExaminationCard' and method 'viewClick'");
    target.llPhysicalExaminationCard = Utils.castView(view, R.id.ll_physical_examination_card, "field 'llPhysicalExaminationCard'", LinearLayout.class);
    llPhysicalExaminationCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivStartUpCard = Utils.findRequiredViewAsType(source, R.id.iv_start_up_card, "field 'ivStartUpCard'", ImageView.class);
    target.tvStartUpCard = Utils.findRequiredViewAsType(source, R.id.tv_start_up_card, "field 'tvStartUpCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_up_card, "field 'llStartUpCard' and method 'viewClick'");
    target.llStartUpCard = Utils.castView(view, R.id.ll_start_up_card, "field 'llStartUpCard'", LinearLayout.class);
    llStartUpCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The last card follows the same pattern; every id named in this constructor must exist in the
    // layout, or binding stops with an exception at the first missing one.
    target.ivEmergencyCard = Utils.findRequiredViewAsType(source, R.id.iv_emergency_card, "field 'ivEmergencyCard'", ImageView.class);
    target.tvEmergencyCard = Utils.findRequiredViewAsType(source, R.id.tv_emergency_card, "field 'tvEmergencyCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_emergency_card, "field 'llEmergencyCard' and method 'viewClick'");
    target.llEmergencyCard = Utils.castView(view, R.id.ll_emergency_card, "field 'llEmergencyCard'", LinearLayout.class);
    llEmergencyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the activity's fields can still be nulled
    // below.
    MainActivity target = this.target;
    // A second unbind() call finds target already null and throws rather than doing nothing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer points at views from a layout that is
    // being released.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivIndex = null;
    target.tvTest = null;
    target.btnTest0 = null;
    target.btnTest1 = null;
    target.btnTest2 = null;
    target.btnTest3 = null;
    target.btnTest4 = null;
    target.btnTest5 = null;
    target.btnTest6 = null;
    target.ivPreMeeting = null;
    target.tvPreMeeting = null;
    target.llPreMeeting = null;
    target.ivPhysicalExaminationCard = null;
    target.tvPhysicalExaminationCard = null;
    target.llPhysicalExaminationCard = null;
    target.ivStartUpCard = null;
    target.tvStartUpCard = null;
    target.llStartUpCard = null;
    target.ivEmergencyCard = null;
    target.tvEmergencyCard = null;
    target.llEmergencyCard = null;

    // Detaching each listener breaks the link from the view back to the activity that the
    // anonymous listener holds, then drops the binding's own reference to the view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    btnTest0View.setOnClickListener(null);
    btnTest0View = null;
    btnTest1View.setOnClickListener(null);
    btnTest1View = null;
    btnTest2View.setOnClickListener(null);
    btnTest2View = null;
    btnTest3View.setOnClickListener(null);
    btnTest3View = null;
    btnTest4View.setOnClickListener(null);
    btnTest4View = null;
    btnTest5View.setOnClickListener(null);
    btnTest5View = null;
    btnTest6View.setOnClickListener(null);
    btnTest6View = null;
    llPreMeetingView.setOnClickListener(null);
    llPreMeetingView = null;
    llPhysicalExaminationCardView.setOnClickListener(null);
    llPhysicalExaminationCardView = null;
    llStartUpCardView.setOnClickListener(null);
    llStartUpCardView = null;
    llEmergencyCardView.setOnClickListener(null);
    llEmergencyCardView = null;
  }
}
