/*
 * Binds the video activity's header, course list, player and answer views to its fields by
 * searching a root view with ButterKnife's Utils lookups. It also wires a debounced click on the
 * left header container to the activity's viewClick. The constructor fills every field at once.
 * unbind nulls them all and detaches the click listener, and it can run only once: a second call
 * throws.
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

public class SafePlayTopVideoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SafePlayTopVideoActivity target;

  /**
   * Kept separately so that unbind can remove the click listener after the activity's fields are
   * nulled.
   */
  private View rlLeftView;

  @UiThread
  public SafePlayTopVideoActivity_ViewBinding(SafePlayTopVideoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafePlayTopVideoActivity_ViewBinding(final SafePlayTopVideoActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Looked up as a plain View first because it serves both a field and a click handler, and the
    // message names both if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // click has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class, so layout and fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_safe_title = Utils.findRequiredViewAsType(source, R.id.tv_safe_title, "field 'tv_safe_title'", TextView.class);
    target.tv_safe_num = Utils.findRequiredViewAsType(source, R.id.tv_safe_num, "field 'tv_safe_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_player = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'iv_player'", ImageView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.torlevo_video_view, "field 'videoView'", TorlevoVideoView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.torlevo_video_controller, "field 'mediaController'", TorlevoPlayerMediaController.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_progress_view, "field 'progressView'", TorlevoPlayerProgressView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", TorlevoLoadingLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoView'", TorlevoPlayerLogoView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.torlevo_cover_view, "field 'coverView'", TorlevoPlayerAudioCoverView.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.torlevo_player_question_view, "field 'questionView'", TorlevoPlayerAnswerView.class);
    target.rl_all_tag = Utils.findRequiredViewAsType(source, R.id.rl_all_tag, "field 'rl_all_tag'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafePlayTopVideoActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields that a later binding may
    // own.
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
    target.rl_all_tag = null;

    // Detaches the listener so that the view no longer holds the activity through the anonymous
    // listener.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
