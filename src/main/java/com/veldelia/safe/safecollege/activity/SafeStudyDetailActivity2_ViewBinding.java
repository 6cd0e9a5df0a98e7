/*
 * Binds SafeStudyDetailActivity2's views by ID through ButterKnife's Utils: the header, the course
 * title and count, a RecyclerView, the video player and its overlay views, and a material area
 * with a ViewPager2 and page indicator. rl_left and iv_full_screen also get debounced click
 * listeners, and both forward to the same target.onClick, so that method has to tell the two apart
 * by the view passed in. Those two views are kept in fields so that unbind can remove the
 * listeners after it has nulled every bound field on the activity.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.easefun.polyvsdk.video.TorlevoVideoView;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerAnswerView;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerAudioCoverView;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerLogoView;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerMediaController;
import com.veldelia.safe.safecollege.torlevo.player.TorlevoPlayerProgressView;
import com.veldelia.safe.safecollege.torlevo.view.TorlevoLoadingLayout;

public class SafeStudyDetailActivity2_ViewBinding implements Unbinder {
  private SafeStudyDetailActivity2 target;

  /**
   * Kept only so unbind can detach the click listener registered on rl_left.
   */
  private View leftClickView;

  /**
   * Kept only so unbind can detach the click listener registered on iv_full_screen.
   */
  private View fullScreenClickView;

  @UiThread
  public SafeStudyDetailActivity2_ViewBinding(SafeStudyDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeStudyDetailActivity2_ViewBinding(SafeStudyDetailActivity2 target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, because the untyped view
    // is needed to register the listener.
    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // findRequiredView followed by castView splits the lookup from the type check, so a failure
    // message can name both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    leftClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick, and doClick hands the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_safe_title = Utils.findRequiredViewAsType(source, R.id.tv_safe_title, "field 'tv_safe_title'", TextView.class);
    target.tv_safe_num = Utils.findRequiredViewAsType(source, R.id.tv_safe_num, "field 'tv_safe_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_player = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'iv_player'", ImageView.class);
    target.view_layout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'view_layout'", RelativeLayout.class);
    // The layout ID torlevo_video_view differs from the field name videoView; the error string
    // uses the field name.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.torlevo_video_view, "field 'videoView'", TorlevoVideoView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.torlevo_video_controller, "field 'mediaController'", TorlevoPlayerMediaController.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_progress_view, "field 'progressView'", TorlevoPlayerProgressView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", TorlevoLoadingLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoView'", TorlevoPlayerLogoView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.torlevo_cover_view, "field 'coverView'", TorlevoPlayerAudioCoverView.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_question_view, "field 'questionView'", TorlevoPlayerAnswerView.class);
    target.rl_material = Utils.findRequiredViewAsType(source, R.id.rl_material, "field 'rl_material'", RelativeLayout.class);
    // The material pager and its text indicator are bound separately, and this class never links
    // them; any syncing between them is up to the activity.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.tv_page_indicator = Utils.findRequiredViewAsType(source, R.id.tv_page_indicator, "field 'tv_page_indicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'onClick'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    fullScreenClickView = view;
    // Same forwarding as rl_left, so a full-screen tap also goes to target.onClick with
    // iv_full_screen as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.indicator_container = Utils.findRequiredViewAsType(source, R.id.indicator_container, "field 'indicator_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyDetailActivity2 target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tv_safe_title = null;
    target.tv_safe_num = null;
    target.recyclerView = null;
    target.iv_player = null;
    target.view_layout = null;
    target.videoView = null;
    target.mediaController = null;
    target.progressView = null;
    target.loadingLayout = null;
    target.logoView = null;
    target.coverView = null;
    target.questionView = null;
    target.rl_material = null;
    target.viewPager = null;
    target.tv_page_indicator = null;
    target.iv_full_screen = null;
    target.ll_bottom = null;
    target.indicator_container = null;

    // Removing the listeners drops the anonymous classes that still hold the activity, and stops
    // clicks from reaching onClick after its fields are null; this runs only after the null check
    // above, so both views are set.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    fullScreenClickView.setOnClickListener(null);
    fullScreenClickView = null;
  }
}
