/*
 * Connects the activity's annotated view fields to the views with matching ids and routes taps on
 * the back icon to viewClick, then undoes all of it in unbind. The constructors look views up at
 * once, so they must run after the activity's layout is in place; a missing id makes the
 * required-view lookups throw. unbind clears every bound field and the click listener, and may run
 * only once for each binding.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class PhysicalExaminationCardStaticsActivity_ViewBinding implements Unbinder {
   private  PhysicalExaminationCardStaticsActivity target;
    /**
     * Kept so unbind can detach the click listener it put on the back icon.
     */
    private View ivLeftView;
    @UiThread
    public PhysicalExaminationCardStaticsActivity_ViewBinding(PhysicalExaminationCardStaticsActivity target) {
       // Searches the whole window's decor view, so any bound id anywhere in the activity's layout
       // is found.
       this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public PhysicalExaminationCardStaticsActivity_ViewBinding(final PhysicalExaminationCardStaticsActivity target, View source) {
        this.target = target;
        View view;
        // The description text is used only in the error message when the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops taps that arrive too close together before calling
        // viewClick, so fast repeated taps do not finish the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvSettingNum = Utils.findRequiredViewAsType(source, R.id.tv_setting_num, "field 'tvSettingNum'", TextView.class);
        target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        PhysicalExaminationCardStaticsActivity target=this.target;
        // A cleared target shows unbind has already run, so a second call throws instead of
        // failing silently.
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.ivLeft=null;
        target.tvTitle = null;
        target.ivRight=null;
        target.tvRight=null;
        target.tvCompanyName=null;
        target.tvData=null;
        target.searchView=null;
        target.llSearchView=null;
        target.tvCount=null;
        target.tvSettingNum=null;
        target.tvPostNum=null;
        target.swipeRecycleView=null;
        target.tvNoAuth=null;

        // Removes the listener so the back icon no longer points at the activity after unbinding.
        ivLeftView.setOnClickListener(null);
        ivLeftView=null;
    }
}
