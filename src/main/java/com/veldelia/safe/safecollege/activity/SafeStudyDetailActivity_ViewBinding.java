/*
 * Binds SafeStudyDetailActivity's views by ID through ButterKnife's Utils: the header, course
 * title and count, a RecyclerView, a player image, and the video view with its controller,
 * progress, loading, logo, cover and question overlays. Only rl_left gets a click listener, a
 * debounced one that forwards to target.viewClick, and that view is kept so unbind can remove it.
 * unbind nulls every bound field, then detaches the listener, and can run only once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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

public class SafeStudyDetailActivity_ViewBinding implements Unbinder {
  private SafeStudyDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener registered on rl_left.
   */
  private View leftClickView;

  @UiThread
  public SafeStudyDetailActivity_ViewBinding(SafeStudyDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeStudyDetailActivity_ViewBinding(SafeStudyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The lookup and the cast are done in separate steps because the raw view also needs a
    // listener; the message names both the field and viewClick in case the ID is missing.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    leftClickView = view;
    // Debounced by ButterKnife before doClick runs; the clicked view is forwarded to viewClick,
    // whatever it checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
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
    // view_layout is bound to the camel-case field viewLayout on this activity.
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", RelativeLayout.class);
    // The layout ID torlevo_video_view is mapped to videoView; a missing ID or wrong type throws
    // with that field name.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.torlevo_video_view, "field 'videoView'", TorlevoVideoView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.torlevo_video_controller, "field 'mediaController'", TorlevoPlayerMediaController.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_progress_view, "field 'progressView'", TorlevoPlayerProgressView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", TorlevoLoadingLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoView'", TorlevoPlayerLogoView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.torlevo_cover_view, "field 'coverView'", TorlevoPlayerAudioCoverView.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_question_view, "field 'questionView'", TorlevoPlayerAnswerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeStudyDetailActivity target = this.target;
    // Throws on a repeated unbind, because target is set to null right after this check.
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
    target.viewLayout = null;
    target.videoView = null;
    target.mediaController = null;
    target.progressView = null;
    target.loadingLayout = null;
    target.logoView = null;
    target.coverView = null;
    target.questionView = null;

    // Detaching drops the listener's reference to the activity, so a late click cannot call
    // viewClick once the fields are null.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
  }
}
