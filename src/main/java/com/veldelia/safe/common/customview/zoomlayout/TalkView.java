/*
 * Inflates a press-to-talk panel into this RelativeLayout and forwards its gestures to one
 * OnHalfTalkLsn. The close button reports close() and then hides the panel. Pressing and releasing
 * the talk button swaps its background and reports onDown() and onUp(). show() slides the panel up
 * into place, makes it visible and raises it above its siblings.
 */
package com.veldelia.safe.common.customview.zoomlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.veldelia.safe.R;

public class TalkView extends RelativeLayout {

    /**
     * Y runs from 1 to 0 of the view's own height, so the panel starts one full height below its
     * place and moves up into it; X stays at 0.
     */
    public TranslateAnimation slideOutAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
            0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF,
            1, TranslateAnimation.RELATIVE_TO_SELF, 0);
    public OnHalfTalkLsn listener;

    public TalkView(Context context) {
        super(context);
        initViews();
    }

    public TalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, the layout's children are added to this view and the returned
        // view is this view itself, so the lookups below search its children.
        View view = inflater.inflate(R.layout.video_half_talk, this, true);

        ImageButton mCancelImageBtn = (ImageButton) view.findViewById(R.id.talk_close_btn);
        mCancelImageBtn.setOnClickListener(this::onCloseClick);
        Button talkButton = (Button) view.findViewById(R.id.start_talk);
        talkButton.setOnTouchListener((v,event)-> onTalkTouch(talkButton,v,event));
    }

    private void onCloseClick(View v){
        if (listener != null){
            listener.close();
        }
        hide();
    }
    private boolean onTalkTouch(Button button,View v, MotionEvent event){
        if (listener != null){
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                button.setBackgroundResource(R.mipmap.video_half_duplex2);
                listener.onDown();
            }else if(event.getAction() == MotionEvent.ACTION_UP){
                button.setBackgroundResource(R.mipmap.video_half_duplex1);
                listener.onUp();
            }
        }
        // Returning true consumes every event, even when no listener is set, so the button keeps
        // receiving the later events of the same gesture, including ACTION_UP.
        return true;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setOnHalfTalkLsn(OnHalfTalkLsn listener) {
        this.listener = listener;
    }

    public void show() {
        slideOutAnimation.setDuration(500);
        startAnimation(slideOutAnimation);
        setVisibility(View.VISIBLE);
        bringToFront();
    }

    public interface OnHalfTalkLsn{
        void close();
        void onDown();
        void onUp();
    }
}
