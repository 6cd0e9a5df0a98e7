/*
 * Computes the on-screen size for a video view from the Android measure specs it is given and from
 * video properties stored earlier through the setters. A caller sets video size, sample aspect
 * ratio, rotation and aspect mode, then calls doMeasure with the parent's width and height specs,
 * then reads getMeasuredWidth and getMeasuredHeight. Ratio-keeping modes fit or crop the video
 * inside the spec box, while MATCH_PARENT passes the specs straight through.
 */
package net.torlevo.android.player.core.api.render;

import android.view.View;

public class PLVMediaPlayerMeasureHelper {
    /**
     * Sample aspect ratio parts; they stretch the pixel ratio only when both are positive, so zero
     * leaves the frame ratio as is.
     */
    private int videoSarNum;
    private int videoSarDen;
    private int videoWidth;
    private int videoHeight;
    /**
     * Only 90 and 270 change the result; any other degree value measures the frame unrotated.
     */
    private int videoRotation;
    /**
     * Outputs of the last doMeasure call, zero until it first runs.
     */
    private int measuredWidth;
    private int measuredHeight;
    private PLVMediaPlayerAspectRatio aspectRatio;

    public PLVMediaPlayerMeasureHelper() {
        aspectRatio = PLVMediaPlayerAspectRatio.FIT_PARENT;
    }

    /**
     * Both arguments are MeasureSpec-encoded ints, not plain pixel sizes, since mode and size are
     * unpacked from them below.
     */
    public void doMeasure(int optimalWidth, int optimalHeight) {
        int optimalMeasureWidth;
        int optimalMeasureHeight;

        // Swapping the specs lets a sideways frame be measured against the box it will fill after
        // rotation.
        if (videoRotation == 90 || videoRotation == 270) {
            // 对旋转过的视频的维度做调整
            int tempWidth = optimalWidth;
            optimalWidth = optimalHeight;
            optimalHeight = tempWidth;
        }

        // These defaults are the result when no video size is known yet, since the branch below
        // runs only for positive dimensions.
        optimalMeasureWidth = View.getDefaultSize(videoWidth, optimalWidth);
        optimalMeasureHeight = View.getDefaultSize(videoHeight, optimalHeight);
        // Stores the incoming values as they are after any swap, ignoring the video ratio
        // entirely.
        if (aspectRatio == PLVMediaPlayerAspectRatio.MATCH_PARENT) {
            measuredWidth = optimalWidth;
            measuredHeight = optimalHeight;
            return;
        }

        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(optimalWidth);
            int widthSpecSize = View.MeasureSpec.getSize(optimalWidth);
            int heightSpecMode = View.MeasureSpec.getMode(optimalHeight);
            int heightSpecSize = View.MeasureSpec.getSize(optimalHeight);

            // Fit box, e.g. 1080x1920 AT_MOST with 1920x1080 video under FIT_PARENT: display 1.78
            // beats box 0.56, so width stays 1080 and height becomes 607.
            if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                optimalMeasureWidth = widthSpecSize;
                optimalMeasureHeight = heightSpecSize;
                float specAspectRatio = (float)optimalMeasureWidth / (float)optimalMeasureHeight;
                float displayAspectRatio;

                switch (aspectRatio) {
                    case RATIO_16_9_FIT_PARENT:
                        displayAspectRatio = 16F / 9F;
                        if (videoRotation == 90 || videoRotation == 270) {
                            displayAspectRatio = 1.0f / displayAspectRatio;
                        }
                        break;
                    case RATIO_4_3_FIT_PARENT:
                        displayAspectRatio = 4F / 3F;
                        if (videoRotation == 90 || videoRotation == 270) {
                            displayAspectRatio = 1.0f / displayAspectRatio;
                        }
                        break;
                    default:
                        displayAspectRatio = (float)videoWidth / (float)videoHeight;
                        // A 720x576 frame with sample ratio 16:15 gives 1.25 * 16 / 15 = 1.33.
                        if (videoSarNum > 0 && videoSarDen > 0) {
                            displayAspectRatio = displayAspectRatio * videoSarNum / videoSarDen;
                        }
                }

                boolean shouldBeWider = displayAspectRatio > specAspectRatio;
                switch (aspectRatio) {
                    case RATIO_4_3_FIT_PARENT:
                    case RATIO_16_9_FIT_PARENT:
                    case FIT_PARENT:
                        if (shouldBeWider) {
                            // 使用满宽，调整高
                            optimalMeasureHeight = (int)(optimalMeasureWidth / displayAspectRatio);
                        } else {
                            // 使用满高，调整宽
                            optimalMeasureWidth = (int)(optimalMeasureHeight * displayAspectRatio);
                        }
                        break;
                    // Takes the opposite side from FIT_PARENT, so the result overflows the box on
                    // one axis; the earlier example yields 3413x1920.
                    case FILL_PARENT:
                        if (shouldBeWider) {
                            // 使用满高，调整宽
                            optimalMeasureWidth = (int)(optimalMeasureHeight * displayAspectRatio);
                        } else {
                            // 使用满宽，调整高
                            optimalMeasureHeight = (int)(optimalMeasureWidth / displayAspectRatio);
                        }
                        break;
                    // Any other mode fits like FIT_PARENT but never grows past the video's own
                    // pixel size.
                    default:
                        if (shouldBeWider) {
                            // 不超过视频原尺寸
                            optimalMeasureWidth = Math.min(videoWidth, optimalMeasureWidth);
                            optimalMeasureHeight = (int)(optimalMeasureWidth / displayAspectRatio);
                        } else {
                            // 不超过视频原尺寸
                            optimalMeasureHeight = Math.min(videoHeight, optimalMeasureHeight);
                            optimalMeasureWidth = (int)(optimalMeasureHeight * displayAspectRatio);
                        }
                        break;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                optimalMeasureWidth = widthSpecSize;
                optimalMeasureHeight = heightSpecSize;
                // Cross-multiplying avoids float division; with 1920x1080 video in a 1000x1000 box
                // the width side wins, so height becomes 1080 * 1000 / 1920 = 562.
                if (videoWidth * optimalMeasureHeight < optimalMeasureWidth * videoHeight) {
                    optimalMeasureWidth = videoWidth * optimalMeasureHeight / videoHeight;
                } else if (videoWidth * optimalMeasureHeight > optimalMeasureWidth * videoHeight) {
                    optimalMeasureHeight = videoHeight * optimalMeasureWidth / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                optimalMeasureWidth = widthSpecSize;
                optimalMeasureHeight = videoHeight * optimalMeasureWidth / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && optimalMeasureHeight > heightSpecSize) {
                    optimalMeasureHeight = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                optimalMeasureHeight = heightSpecSize;
                optimalMeasureWidth = videoWidth * optimalMeasureHeight / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && optimalMeasureWidth > widthSpecSize) {
                    optimalMeasureWidth = widthSpecSize;
                }
            } else {
                optimalMeasureWidth = videoWidth;
                optimalMeasureHeight = videoHeight;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && optimalMeasureHeight > heightSpecSize) {
                    optimalMeasureWidth = heightSpecSize * videoWidth / videoHeight;
                    optimalMeasureHeight = heightSpecSize;
                }
                // Applied after the height step, so a width cap can shrink height again below its
                // limit.
                if (widthSpecMode == View.MeasureSpec.AT_MOST && optimalMeasureWidth > widthSpecSize) {
                    optimalMeasureWidth = widthSpecSize;
                    optimalMeasureHeight = optimalMeasureWidth * videoHeight / videoWidth;
                }
            }
        }

        measuredWidth = optimalMeasureWidth;
        measuredHeight = optimalMeasureHeight;
    }

    /**
     * Valid only after doMeasure; setters alone do not update it.
     */
    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    /**
     * The value is read directly in the comparisons and switches of doMeasure, which expects it to
     * be non-null.
     */
    public void setAspectRatio(PLVMediaPlayerAspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setVideoRotation(int degree) {
        this.videoRotation = degree;
    }

    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        this.videoSarNum = videoSarNum;
        this.videoSarDen = videoSarDen;
    }

    /**
     * Zero in either dimension makes doMeasure fall back to the spec defaults.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
