/*
 * Shows a row of five star images that display a score from 0 to 5 and, when editing is on, let a
 * tap set a whole-star score. The constructor reads the margin, the editable flag and the initial
 * score from XML attributes, builds the five ImageViews, then applies the score. setScore turns
 * the float into half-star units for setStar, which swaps each star's image and visibility. A tap
 * goes through onClick, which updates the display and reports the new score to the ChangeListener.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelia.safe.R;

import java.util.ArrayList;
import java.util.List;

public class StarLinearLayout extends LinearLayout implements View.OnClickListener {

    private boolean editable;
    /**
     * Right margin in pixels after each star. It must be read from the attributes before the stars
     * are built, because addStarViews applies it once to the LayoutParams that all five stars
     * share.
     */
    private int starMargin=20;
    private float score=0;

    private List<ImageView> starViews=new ArrayList<>();

    public StarLinearLayout(Context context) {
        this(context,null);
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
            this(context,attrs,0);
    }

    public StarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs!=null){
            TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.star);
            starMargin= (int) typedArray.getDimension(R.styleable.star_mysrc,20);
            editable=typedArray.getBoolean(R.styleable.star_editable,false);
            score=typedArray.getFloat(R.styleable.star_score,0);
            typedArray.recycle();
        }
        // The stars must exist before setScore runs, because setStar indexes into starViews.
        addStarViews();
        setScore(score);
    }
    private void addStarViews(){

        LayoutParams layoutParams=new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight=1;
        layoutParams.rightMargin=starMargin;
        for(int i=0;i<5;i++){
            ImageView imageView=new ImageView(getContext());
            imageView.setImageResource(R.drawable.icon_star_solid);
            starViews.add(imageView);
            addView(imageView,layoutParams);
            imageView.setOnClickListener(this);
        }
    }
    public float getScore() {
        return score;
    }
    @Override
    public void onClick(View view) {
        // Only the five star views are handled, and a non-editable layout ignores taps. The
        // 0-based index becomes a 1-based score, so tapping the third star gives 3. The listener
        // is called directly, so setChangeListener must have been called before editing is
        // enabled.
        if(starViews.contains(view)){
            if(!editable) return;
            int score=starViews.indexOf(view)+1;
            setScore(score);
            changeListener.Change(score);
        }
    }

    // halfStars is the score in half-star units: halfStars/2 solid stars are shown, the rest hidden; 0 shows all hollow
    private void setStar(int halfStars){
        int i;
        // Any star not covered by a full solid star is hidden rather than drawn hollow, so an odd
        // half-star count such as 7 loses its half.
        for(i=0;i<halfStars/2;i++){
            starViews.get(i).setVisibility(VISIBLE);
            starViews.get(i).setImageResource(R.drawable.icon_star_solid);
        }
       for(;i<starViews.size();i++){
            starViews.get(i).setVisibility(INVISIBLE);
        }
        // Only a count of zero shows the hollow images, and it overrides the hiding done above.
        if(halfStars==0){
            for(int j=0;j!=5;j++){
                starViews.get(j).setVisibility(VISIBLE);
                starViews.get(j).setImageResource(R.drawable.icon_star_hollow);
            }

        }
    }
    public void setIsEdit(boolean editable){
            this.editable=editable;
    }
    public void setScore(float score){
        // Scores outside 0..5 fall back to 0. The cast applies to score*10 before the integer
        // division. A score of 3.7 gives 37/5 = 7 half-stars, shown as 3 solid stars. A score of
        // 0.3 gives 0, which shows all five hollow. A score of 5 gives 10, which shows all five
        // solid.
        if(score<0||score>5) score=0;
        this.score=score;
        setStar((int) (score*10)/5);

    }
    public interface ChangeListener {
        void Change(int score);
    }
    public ChangeListener changeListener;
    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
