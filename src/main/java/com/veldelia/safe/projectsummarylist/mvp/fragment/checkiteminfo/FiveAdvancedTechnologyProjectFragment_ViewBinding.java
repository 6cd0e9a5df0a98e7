/*
 * Looks up the views of the fragment's layout by resource id, stores them in the fragment's
 * fields, and sends clicks on ten row containers to the fragment's single viewClick method. All
 * lookups and listener wiring happen in the constructor. The ten clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. Calls must come in
 * order: construct once, then call unbind once. A second unbind throws, because the first one
 * clears target.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Connects one FiveAdvancedTechnologyProjectFragment to the views under a given root. It owns the
 * listener references it installs until unbind releases them.
 */
public class FiveAdvancedTechnologyProjectFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets it to null, and that null is the only
     * marker that bindings have already been cleared.
     */
    private FiveAdvancedTechnologyProjectFragment target;

    /**
     * Holds the exact View that received a click listener, separate from the fragment's field for
     * it. unbind nulls the fragment fields first and still needs these references to remove the
     * listeners.
     */
    private View llDescriptionView;
    private View llOtherView;
    private View llMainPatentsView;
    private View llChangeCoreTechnologyView;
    private View llChangePatentTechnologyView;
    private View llChangeMajorEquipmentView;
    private View llChangeOtherView;
    private View llChangeTechnologySourceView;
    private View llChangeNumberOfEmployeesView;
    private View llChangeProportionView;

    /**
     * Must run on the UI thread with the inflated layout root as source. Every lookup is required:
     * if an id is absent from the layout, or a view has the wrong type, ButterKnife throws. Its
     * message quotes the description string passed with that lookup.
     */
    @UiThread
    public FiveAdvancedTechnologyProjectFragment_ViewBinding(final FiveAdvancedTechnologyProjectFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so an error for this id
        // points a maintainer to both the field and the click wiring in the fragment.
        view = Utils.findRequiredView(source, R.id.ll_description, "field 'llDescription' and method 'viewClick'");
        // Reuses the view already found instead of searching again, and checks that it really is a
        // LinearLayout before assigning it.
        target.llDescription = Utils.castView(view, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
        llDescriptionView = view;
        // A debouncing listener is used so that a burst of rapid clicks does not run viewClick
        // several times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same viewClick, so the fragment has to tell the rows
                // apart by the clicked view's id.
                target.viewClick(p0);
            }
        });
        // Views without a click handler need only a lookup and a type check, done in a single
        // call; no extra reference is kept for unbind.
        target.tvCoreTechnology = Utils.findRequiredViewAsType(source, R.id.tv_core_technology, "field 'tvCoreTechnology'", TextView.class);
        target.tvPatentTechnology = Utils.findRequiredViewAsType(source, R.id.tv_patent_technology, "field 'tvPatentTechnology'", TextView.class);
        target.tvMajorEquipment = Utils.findRequiredViewAsType(source, R.id.tv_major_equipment, "field 'tvMajorEquipment'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        target.llDescriptionContent = Utils.findRequiredViewAsType(source, R.id.ll_description_content, "field 'llDescriptionContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'viewClick'");
        target.llOther = Utils.castView(view, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        llOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTechnologySource = Utils.findRequiredViewAsType(source, R.id.tv_technology_source, "field 'tvTechnologySource'", TextView.class);
        target.tvNumberOfEmployees = Utils.findRequiredViewAsType(source, R.id.tv_number_of_employees, "field 'tvNumberOfEmployees'", TextView.class);
        target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
        // Plain content container; the fragment decides what goes into it, since this binding only
        // stores the reference.
        target.llPlotContentInfo = Utils.findRequiredViewAsType(source, R.id.ll_plot_content_info, "field 'llPlotContentInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_main_patents, "field 'llMainPatents' and method 'viewClick'");
        target.llMainPatents = Utils.castView(view, R.id.ll_main_patents, "field 'llMainPatents'", LinearLayout.class);
        llMainPatentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The list view is only located here; its adapter and layout manager must be set by the
        // fragment.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Each change-marker ImageView is bound just before its clickable row, so the marker and
        // its row share the same name suffix.
        target.ivChangeCoreTechnology = Utils.findRequiredViewAsType(source, R.id.iv_change_core_technology, "field 'ivChangeCoreTechnology'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_core_technology, "field 'llChangeCoreTechnology' and method 'viewClick'");
        target.llChangeCoreTechnology = Utils.castView(view, R.id.ll_change_core_technology, "field 'llChangeCoreTechnology'", LinearLayout.class);
        llChangeCoreTechnologyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivChangePatentTechnology = Utils.findRequiredViewAsType(source, R.id.iv_change_patent_technology, "field 'ivChangePatentTechnology'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_patent_technology, "field 'llChangePatentTechnology' and method 'viewClick'");
        target.llChangePatentTechnology = Utils.castView(view, R.id.ll_change_patent_technology, "field 'llChangePatentTechnology'", LinearLayout.class);
        llChangePatentTechnologyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivChangeMajorEquipment = Utils.findRequiredViewAsType(source, R.id.iv_change_major_equipment, "field 'ivChangeMajorEquipment'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_major_equipment, "field 'llChangeMajorEquipment' and method 'viewClick'");
        target.llChangeMajorEquipment = Utils.castView(view, R.id.ll_change_major_equipment, "field 'llChangeMajorEquipment'", LinearLayout.class);
        llChangeMajorEquipmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivChangeOther = Utils.findRequiredViewAsType(source, R.id.iv_change_other, "field 'ivChangeOther'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_other, "field 'llChangeOther' and method 'viewClick'");
        target.llChangeOther = Utils.castView(view, R.id.ll_change_other, "field 'llChangeOther'", LinearLayout.class);
        llChangeOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivChangeTechnologySource = Utils.findRequiredViewAsType(source, R.id.iv_change_technology_source, "field 'ivChangeTechnologySource'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_technology_source, "field 'llChangeTechnologySource' and method 'viewClick'");
        target.llChangeTechnologySource = Utils.castView(view, R.id.ll_change_technology_source, "field 'llChangeTechnologySource'", LinearLayout.class);
        llChangeTechnologySourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivChangeNumberOfEmployees = Utils.findRequiredViewAsType(source, R.id.iv_change_number_of_employees, "field 'ivChangeNumberOfEmployees'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_number_of_employees, "field 'llChangeNumberOfEmployees' and method 'viewClick'");
        target.llChangeNumberOfEmployees = Utils.castView(view, R.id.ll_change_number_of_employees, "field 'llChangeNumberOfEmployees'", LinearLayout.class);
        llChangeNumberOfEmployeesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivChangeProportion = Utils.findRequiredViewAsType(source, R.id.iv_change_proportion, "field 'ivChangeProportion'", ImageView.class);
        // The tenth and last clickable row; if a row is added or removed, this constructor, the
        // View fields above and unbind must all change together.
        view = Utils.findRequiredView(source, R.id.ll_change_proportion, "field 'llChangeProportion' and method 'viewClick'");
        target.llChangeProportion = Utils.castView(view, R.id.ll_change_proportion, "field 'llChangeProportion'", LinearLayout.class);
        llChangeProportionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super so the fragment fields and listeners are still
     * released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the fragment's fields can still
        // be nulled after this object has let go of it.
        FiveAdvancedTechnologyProjectFragment target = this.target;
        // Guards against a double unbind. Without it, the second call would fail later with a
        // NullPointerException on the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so that any repeat call is caught by the check above.
        this.target = null;

        // Nulling every fragment field lets the views be garbage collected once the fragment's
        // view is destroyed, even if the fragment itself lives on.
        target.llDescription = null;
        target.tvCoreTechnology = null;
        target.tvPatentTechnology = null;
        target.tvMajorEquipment = null;
        target.tvOther = null;
        target.llDescriptionContent = null;
        target.llOther = null;
        target.tvTechnologySource = null;
        target.tvNumberOfEmployees = null;
        target.tvProportion = null;
        target.llPlotContentInfo = null;
        target.llMainPatents = null;
        target.recyclerView = null;
        target.ivChangeCoreTechnology = null;
        target.llChangeCoreTechnology = null;
        target.ivChangePatentTechnology = null;
        target.llChangePatentTechnology = null;
        target.ivChangeMajorEquipment = null;
        target.llChangeMajorEquipment = null;
        target.ivChangeOther = null;
        target.llChangeOther = null;
        target.ivChangeTechnologySource = null;
        target.llChangeTechnologySource = null;
        target.ivChangeNumberOfEmployees = null;
        target.llChangeNumberOfEmployees = null;
        target.ivChangeProportion = null;
        target.llChangeProportion = null;

        // Each listener captures target, so removing it stops the view tree from keeping the
        // fragment reachable.
        llDescriptionView.setOnClickListener(null);
        llDescriptionView = null;
        llOtherView.setOnClickListener(null);
        llOtherView = null;
        llMainPatentsView.setOnClickListener(null);
        llMainPatentsView = null;
        llChangeCoreTechnologyView.setOnClickListener(null);
        llChangeCoreTechnologyView = null;
        llChangePatentTechnologyView.setOnClickListener(null);
        llChangePatentTechnologyView = null;
        llChangeMajorEquipmentView.setOnClickListener(null);
        llChangeMajorEquipmentView = null;
        llChangeOtherView.setOnClickListener(null);
        llChangeOtherView = null;
        llChangeTechnologySourceView.setOnClickListener(null);
        llChangeTechnologySourceView = null;
        llChangeNumberOfEmployeesView.setOnClickListener(null);
        llChangeNumberOfEmployeesView = null;
        llChangeProportionView.setOnClickListener(null);
        llChangeProportionView = null;
    }
}
