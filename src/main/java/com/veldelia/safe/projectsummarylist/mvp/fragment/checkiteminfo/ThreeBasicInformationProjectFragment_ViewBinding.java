/*
 * Connects ThreeBasicInformationProjectFragment to its layout by looking up eighty-eight views by
 * id and writing them into the fragment's fields. These are header rows and content containers, a
 * list, twenty-six value TextViews, and twenty-seven ImageView and LinearLayout pairs named
 * iv_change_* and ll_change_*. Thirty-one views get a click listener: the four header rows and the
 * twenty-seven ll_change_* rows. Each listener hands the clicked view to the fragment's one
 * viewClick method, and this class keeps those thirty-one views so unbind can detach them. The
 * constructor needs a fully inflated layout. unbind runs once, clears every fragment field and
 * then every listener, and throws if called again.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import com.veldelia.safe.common.customview.ScrollViewListView;

/**
 * Binds the views of ThreeBasicInformationProjectFragment by id and wires its clicks; unbind releases them.
 */
public class ThreeBasicInformationProjectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads null here as the sign that bindings are
   * already cleared, which makes a second call throw.
   */
  private ThreeBasicInformationProjectFragment target;

  /**
   * The four header rows that get listeners. llBaseInfo, llFreeLandExpansion and llPlotInfo each
   * have a content container bound below. ll_land_factory_leasing_project has no container bound
   * in this class.
   */
  private View viewLlBaseInfo;
  private View viewLlFreeLandExpansion;
  private View viewLlLandFactoryLeasingProject;
  private View viewLlPlotInfo;
  /**
   * One field per ll_change_* row, in the same order as the fragment fields, the listener blocks
   * and the unbind lines. These lists must change together when a row is added or removed.
   */
  private View viewLlChangeProjectType;
  private View viewLlChangeOwnerName;
  private View viewLlChangeGardenName;
  private View viewLlChangeProjectName;
  private View viewLlChangeCategory;
  private View viewLlChangeNature;
  private View viewLlChangeIndustryType;
  private View viewLlChangeMainProjectName;
  private View viewLlChangeMainProjectBrand;
  private View viewLlChangeDate;
  private View viewLlChangeContent;
  private View viewLlChangePlotNo;
  private View viewLlChangePlotLocation;
  private View viewLlChangePlotBlock;
  private View viewLlChangePlotCertificate;
  private View viewLlChangePropertyCompanyName;
  private View viewLlChangeUnifiedSocialCreditCode;
  private View viewLlChangeLandNature;
  private View viewLlChangeAreaUsed;
  private View viewLlChangeAreaTotal;
  /**
   * Holds the ll_change_recyclerView row. The fragment holds the same view as
   * llChangeRecyclerView, spelled differently, so a rename must touch both this field and the
   * fragment field in the constructor and in unbind.
   */
  private View viewLlChangeRecyclerview;
  private View viewLlChangeBuildArea;
  private View viewLlChangeRebuildArea;
  private View viewLlChangeVolumeRate;
  private View viewLlChangeReVolumeRate;
  private View viewLlChangeStartDate;
  private View viewLlChangeEndDate;

  /**
   * source must contain all eighty-eight ids used below. A missing id or a view of the wrong class
   * throws part way through, and the fragment fields assigned before that point keep their values.
   */
  @UiThread
  public ThreeBasicInformationProjectFragment_ViewBinding(final ThreeBasicInformationProjectFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view in turn. It matters only until the matching viewLl*
    // field captures it.
    View view;
    // Header rows are stored on the fragment here and looked up again further down for their
    // listeners. Both lookups search the same source for the same id, so they yield the same view.
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    // Content containers are stored but never get a listener, so the fragment can only act on them
    // from its own code, such as from viewClick on the matching header.
    target.llBaseInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_base_info_content, "field 'llBaseInfoContent'", LinearLayout.class);
    target.llFreeLandExpansion = Utils.findRequiredViewAsType(source, R.id.ll_free_land_expansion, "field 'llFreeLandExpansion'", LinearLayout.class);
    target.llFreeLandExpansionContent = Utils.findRequiredViewAsType(source, R.id.ll_free_land_expansion_content, "field 'llFreeLandExpansionContent'", LinearLayout.class);
    target.llLandFactoryLeasingProject = Utils.findRequiredViewAsType(source, R.id.ll_land_factory_leasing_project, "field 'llLandFactoryLeasingProject'", LinearLayout.class);
    // The id R.id.recyclerView is looked up as a ScrollViewListView here, not as a RecyclerView.
    // The fragment's recyclerView field must accept that type, and a layout that puts another
    // widget under this id fails at this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ScrollViewListView.class);
    target.llPlotInfo = Utils.findRequiredViewAsType(source, R.id.ll_plot_info, "field 'llPlotInfo'", LinearLayout.class);
    target.llPlotContentInfo = Utils.findRequiredViewAsType(source, R.id.ll_plot_content_info, "field 'llPlotContentInfo'", LinearLayout.class);
    // Twenty-six value TextViews. Each shares its suffix with an iv_change_* and an ll_change_*
    // view below, for example tv_owner_name with iv_change_owner_name and ll_change_owner_name.
    // The recyclerView pair below is the only one with no TextView.
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvGardenName = Utils.findRequiredViewAsType(source, R.id.tv_garden_name, "field 'tvGardenName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tvIndustryType'", TextView.class);
    target.tvMainProjectName = Utils.findRequiredViewAsType(source, R.id.tv_main_project_name, "field 'tvMainProjectName'", TextView.class);
    target.tvMainProjectBrand = Utils.findRequiredViewAsType(source, R.id.tv_main_project_brand, "field 'tvMainProjectBrand'", TextView.class);
    // tvNature is looked up after tvMainProjectBrand, while its image and row come right after
    // category. Lookup order has no effect, because each assignment depends only on its id.
    target.tvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tvNature'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPlotNo = Utils.findRequiredViewAsType(source, R.id.tv_plot_no, "field 'tvPlotNo'", TextView.class);
    target.tvPlotLocation = Utils.findRequiredViewAsType(source, R.id.tv_plot_location, "field 'tvPlotLocation'", TextView.class);
    target.tvPlotBlock = Utils.findRequiredViewAsType(source, R.id.tv_plot_block, "field 'tvPlotBlock'", TextView.class);
    target.tvPlotCertificate = Utils.findRequiredViewAsType(source, R.id.tv_plot_certificate, "field 'tvPlotCertificate'", TextView.class);
    target.tvPropertyCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_property_company_name, "field 'tvPropertyCompanyName'", TextView.class);
    target.tvUnifiedSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_unified_social_credit_code, "field 'tvUnifiedSocialCreditCode'", TextView.class);
    target.tvLandNature = Utils.findRequiredViewAsType(source, R.id.tv_land_nature, "field 'tvLandNature'", TextView.class);
    target.tvAreaUsed = Utils.findRequiredViewAsType(source, R.id.tv_area_used, "field 'tvAreaUsed'", TextView.class);
    target.tvAreaTotal = Utils.findRequiredViewAsType(source, R.id.tv_area_total, "field 'tvAreaTotal'", TextView.class);
    target.tvBuildArea = Utils.findRequiredViewAsType(source, R.id.tv_build_area, "field 'tvBuildArea'", TextView.class);
    target.tvRebuildArea = Utils.findRequiredViewAsType(source, R.id.tv_rebuild_area, "field 'tvRebuildArea'", TextView.class);
    target.tvVolumeRate = Utils.findRequiredViewAsType(source, R.id.tv_volume_rate, "field 'tvVolumeRate'", TextView.class);
    target.tvReVolumeRate = Utils.findRequiredViewAsType(source, R.id.tv_re_volume_rate, "field 'tvReVolumeRate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // Twenty-seven ImageViews, one per ll_change_* row. This class only stores them and attaches
    // nothing, so any change to their look or state is up to the fragment.
    target.ivChangeProjectType = Utils.findRequiredViewAsType(source, R.id.iv_change_project_type, "field 'ivChangeProjectType'", ImageView.class);
    target.ivChangeOwnerName = Utils.findRequiredViewAsType(source, R.id.iv_change_owner_name, "field 'ivChangeOwnerName'", ImageView.class);
    target.ivChangeGardenName = Utils.findRequiredViewAsType(source, R.id.iv_change_garden_name, "field 'ivChangeGardenName'", ImageView.class);
    target.ivChangeProjectName = Utils.findRequiredViewAsType(source, R.id.iv_change_project_name, "field 'ivChangeProjectName'", ImageView.class);
    target.ivChangeCategory = Utils.findRequiredViewAsType(source, R.id.iv_change_category, "field 'ivChangeCategory'", ImageView.class);
    target.ivChangeNature = Utils.findRequiredViewAsType(source, R.id.iv_change_nature, "field 'ivChangeNature'", ImageView.class);
    target.ivChangeIndustryType = Utils.findRequiredViewAsType(source, R.id.iv_change_industry_type, "field 'ivChangeIndustryType'", ImageView.class);
    target.ivChangeMainProjectName = Utils.findRequiredViewAsType(source, R.id.iv_change_main_project_name, "field 'ivChangeMainProjectName'", ImageView.class);
    target.ivChangeMainProjectBrand = Utils.findRequiredViewAsType(source, R.id.iv_change_main_project_brand, "field 'ivChangeMainProjectBrand'", ImageView.class);
    target.ivChangeDate = Utils.findRequiredViewAsType(source, R.id.iv_change_date, "field 'ivChangeDate'", ImageView.class);
    target.ivChangeContent = Utils.findRequiredViewAsType(source, R.id.iv_change_content, "field 'ivChangeContent'", ImageView.class);
    target.ivChangePlotNo = Utils.findRequiredViewAsType(source, R.id.iv_change_plot_no, "field 'ivChangePlotNo'", ImageView.class);
    target.ivChangePlotLocation = Utils.findRequiredViewAsType(source, R.id.iv_change_plot_location, "field 'ivChangePlotLocation'", ImageView.class);
    target.ivChangePlotBlock = Utils.findRequiredViewAsType(source, R.id.iv_change_plot_block, "field 'ivChangePlotBlock'", ImageView.class);
    target.ivChangePlotCertificate = Utils.findRequiredViewAsType(source, R.id.iv_change_plot_certificate, "field 'ivChangePlotCertificate'", ImageView.class);
    target.ivChangePropertyCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_change_property_company_name, "field 'ivChangePropertyCompanyName'", ImageView.class);
    target.ivChangeUnifiedSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.iv_change_unified_social_credit_code, "field 'ivChangeUnifiedSocialCreditCode'", ImageView.class);
    target.ivChangeLandNature = Utils.findRequiredViewAsType(source, R.id.iv_change_land_nature, "field 'ivChangeLandNature'", ImageView.class);
    target.ivChangeAreaUsed = Utils.findRequiredViewAsType(source, R.id.iv_change_area_used, "field 'ivChangeAreaUsed'", ImageView.class);
    target.ivChangeAreaTotal = Utils.findRequiredViewAsType(source, R.id.iv_change_area_total, "field 'ivChangeAreaTotal'", ImageView.class);
    // The only ImageView without a TextView partner. It pairs with ll_change_recyclerView.
    target.ivChangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.iv_change_recyclerView, "field 'ivChangeRecyclerView'", ImageView.class);
    target.ivChangeBuildArea = Utils.findRequiredViewAsType(source, R.id.iv_change_build_area, "field 'ivChangeBuildArea'", ImageView.class);
    target.ivChangeRebuildArea = Utils.findRequiredViewAsType(source, R.id.iv_change_rebuild_area, "field 'ivChangeRebuildArea'", ImageView.class);
    target.ivChangeVolumeRate = Utils.findRequiredViewAsType(source, R.id.iv_change_volume_rate, "field 'ivChangeVolumeRate'", ImageView.class);
    target.ivChangeReVolumeRate = Utils.findRequiredViewAsType(source, R.id.iv_change_re_volume_rate, "field 'ivChangeReVolumeRate'", ImageView.class);
    target.ivChangeStartDate = Utils.findRequiredViewAsType(source, R.id.iv_change_start_date, "field 'ivChangeStartDate'", ImageView.class);
    target.ivChangeEndDate = Utils.findRequiredViewAsType(source, R.id.iv_change_end_date, "field 'ivChangeEndDate'", ImageView.class);
    // The twenty-seven ll_change_* rows are stored as fragment fields here. Each one also gets a
    // listener below, and the listener is attached to the same view object.
    target.llChangeProjectType = Utils.findRequiredViewAsType(source, R.id.ll_change_project_type, "field 'llChangeProjectType'", LinearLayout.class);
    target.llChangeOwnerName = Utils.findRequiredViewAsType(source, R.id.ll_change_owner_name, "field 'llChangeOwnerName'", LinearLayout.class);
    target.llChangeGardenName = Utils.findRequiredViewAsType(source, R.id.ll_change_garden_name, "field 'llChangeGardenName'", LinearLayout.class);
    target.llChangeProjectName = Utils.findRequiredViewAsType(source, R.id.ll_change_project_name, "field 'llChangeProjectName'", LinearLayout.class);
    target.llChangeCategory = Utils.findRequiredViewAsType(source, R.id.ll_change_category, "field 'llChangeCategory'", LinearLayout.class);
    target.llChangeNature = Utils.findRequiredViewAsType(source, R.id.ll_change_nature, "field 'llChangeNature'", LinearLayout.class);
    target.llChangeIndustryType = Utils.findRequiredViewAsType(source, R.id.ll_change_industry_type, "field 'llChangeIndustryType'", LinearLayout.class);
    target.llChangeMainProjectName = Utils.findRequiredViewAsType(source, R.id.ll_change_main_project_name, "field 'llChangeMainProjectName'", LinearLayout.class);
    target.llChangeMainProjectBrand = Utils.findRequiredViewAsType(source, R.id.ll_change_main_project_brand, "field 'llChangeMainProjectBrand'", LinearLayout.class);
    target.llChangeDate = Utils.findRequiredViewAsType(source, R.id.ll_change_date, "field 'llChangeDate'", LinearLayout.class);
    target.llChangeContent = Utils.findRequiredViewAsType(source, R.id.ll_change_content, "field 'llChangeContent'", LinearLayout.class);
    target.llChangePlotNo = Utils.findRequiredViewAsType(source, R.id.ll_change_plot_no, "field 'llChangePlotNo'", LinearLayout.class);
    target.llChangePlotLocation = Utils.findRequiredViewAsType(source, R.id.ll_change_plot_location, "field 'llChangePlotLocation'", LinearLayout.class);
    target.llChangePlotBlock = Utils.findRequiredViewAsType(source, R.id.ll_change_plot_block, "field 'llChangePlotBlock'", LinearLayout.class);
    target.llChangePlotCertificate = Utils.findRequiredViewAsType(source, R.id.ll_change_plot_certificate, "field 'llChangePlotCertificate'", LinearLayout.class);
    target.llChangePropertyCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_change_property_company_name, "field 'llChangePropertyCompanyName'", LinearLayout.class);
    target.llChangeUnifiedSocialCreditCode = Utils.findRequiredViewAsType(source, R.id.ll_change_unified_social_credit_code, "field 'llChangeUnifiedSocialCreditCode'", LinearLayout.class);
    target.llChangeLandNature = Utils.findRequiredViewAsType(source, R.id.ll_change_land_nature, "field 'llChangeLandNature'", LinearLayout.class);
    target.llChangeAreaUsed = Utils.findRequiredViewAsType(source, R.id.ll_change_area_used, "field 'llChangeAreaUsed'", LinearLayout.class);
    target.llChangeAreaTotal = Utils.findRequiredViewAsType(source, R.id.ll_change_area_total, "field 'llChangeAreaTotal'", LinearLayout.class);
    target.llChangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_change_recyclerView, "field 'llChangeRecyclerView'", LinearLayout.class);
    target.llChangeBuildArea = Utils.findRequiredViewAsType(source, R.id.ll_change_build_area, "field 'llChangeBuildArea'", LinearLayout.class);
    target.llChangeRebuildArea = Utils.findRequiredViewAsType(source, R.id.ll_change_rebuild_area, "field 'llChangeRebuildArea'", LinearLayout.class);
    target.llChangeVolumeRate = Utils.findRequiredViewAsType(source, R.id.ll_change_volume_rate, "field 'llChangeVolumeRate'", LinearLayout.class);
    target.llChangeReVolumeRate = Utils.findRequiredViewAsType(source, R.id.ll_change_re_volume_rate, "field 'llChangeReVolumeRate'", LinearLayout.class);
    target.llChangeStartDate = Utils.findRequiredViewAsType(source, R.id.ll_change_start_date, "field 'llChangeStartDate'", LinearLayout.class);
    target.llChangeEndDate = Utils.findRequiredViewAsType(source, R.id.ll_change_end_date, "field 'llChangeEndDate'", LinearLayout.class);
    // The four header rows come first. They forward to the same viewClick as the ll_change_* rows,
    // so viewClick receives both kinds and must distinguish them by the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_base_info, "method 'viewClick'");
    viewLlBaseInfo = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a fast double tap on a header reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor's final target parameter, not this.target. Clearing
        // this.target in unbind would therefore not stop clicks on its own, which is why unbind
        // also removes each listener.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_free_land_expansion, "method 'viewClick'");
    viewLlFreeLandExpansion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_land_factory_leasing_project, "method 'viewClick'");
    viewLlLandFactoryLeasingProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plot_info, "method 'viewClick'");
    viewLlPlotInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Start of the twenty-seven ll_change_* listeners. Each block stores its view in the matching
    // viewLl* field before attaching the listener, so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.ll_change_project_type, "method 'viewClick'");
    viewLlChangeProjectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_owner_name, "method 'viewClick'");
    viewLlChangeOwnerName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_garden_name, "method 'viewClick'");
    viewLlChangeGardenName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_project_name, "method 'viewClick'");
    viewLlChangeProjectName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_category, "method 'viewClick'");
    viewLlChangeCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // ll_change_nature gets its listener right after category, the same as its field and its
    // unbind line, even though tvNature was looked up later. Only the id ties the row to
    // viewClick.
    view = Utils.findRequiredView(source, R.id.ll_change_nature, "method 'viewClick'");
    viewLlChangeNature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_industry_type, "method 'viewClick'");
    viewLlChangeIndustryType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_main_project_name, "method 'viewClick'");
    viewLlChangeMainProjectName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_main_project_brand, "method 'viewClick'");
    viewLlChangeMainProjectBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_date, "method 'viewClick'");
    viewLlChangeDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_content, "method 'viewClick'");
    viewLlChangeContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_plot_no, "method 'viewClick'");
    viewLlChangePlotNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_plot_location, "method 'viewClick'");
    viewLlChangePlotLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_plot_block, "method 'viewClick'");
    viewLlChangePlotBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_plot_certificate, "method 'viewClick'");
    viewLlChangePlotCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_property_company_name, "method 'viewClick'");
    viewLlChangePropertyCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_unified_social_credit_code, "method 'viewClick'");
    viewLlChangeUnifiedSocialCreditCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_land_nature, "method 'viewClick'");
    viewLlChangeLandNature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_area_used, "method 'viewClick'");
    viewLlChangeAreaUsed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_area_total, "method 'viewClick'");
    viewLlChangeAreaTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The row with id ll_change_recyclerView is stored in viewLlChangeRecyclerview. unbind clears
    // its listener through that exact field name.
    view = Utils.findRequiredView(source, R.id.ll_change_recyclerView, "method 'viewClick'");
    viewLlChangeRecyclerview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_build_area, "method 'viewClick'");
    viewLlChangeBuildArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_rebuild_area, "method 'viewClick'");
    viewLlChangeRebuildArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_volume_rate, "method 'viewClick'");
    viewLlChangeVolumeRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_re_volume_rate, "method 'viewClick'");
    viewLlChangeReVolumeRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_start_date, "method 'viewClick'");
    viewLlChangeStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Last of the thirty-one listener blocks. A new clickable row needs a field above, a block
    // like this and a matching pair of lines in unbind, or its listener stays attached after
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_change_end_date, "method 'viewClick'");
    viewLlChangeEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Copies this.target into a local and clears the field first. A second call then sees null and
   * throws IllegalStateException instead of touching a fragment that was already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThreeBasicInformationProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled in the same groups and order in which the constructor assigned
    // them. From here on, fragment code that runs after unbind must check them before use.
    target.llBaseInfo = null;
    target.llBaseInfoContent = null;
    target.llFreeLandExpansion = null;
    target.llFreeLandExpansionContent = null;
    target.llLandFactoryLeasingProject = null;
    // Only the field is cleared. This class never gave the list an adapter or a listener, so
    // nothing else about it is undone here.
    target.recyclerView = null;
    target.llPlotInfo = null;
    target.llPlotContentInfo = null;
    target.tvProjectType = null;
    target.tvOwnerName = null;
    target.tvGardenName = null;
    target.tvProjectName = null;
    target.tvCategory = null;
    target.tvIndustryType = null;
    target.tvMainProjectName = null;
    target.tvMainProjectBrand = null;
    target.tvNature = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvPlotNo = null;
    target.tvPlotLocation = null;
    target.tvPlotBlock = null;
    target.tvPlotCertificate = null;
    target.tvPropertyCompanyName = null;
    target.tvUnifiedSocialCreditCode = null;
    target.tvLandNature = null;
    target.tvAreaUsed = null;
    target.tvAreaTotal = null;
    target.tvBuildArea = null;
    target.tvRebuildArea = null;
    target.tvVolumeRate = null;
    target.tvReVolumeRate = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    // The ImageViews had no listeners attached by this class, so clearing the fields is all unbind
    // does for them.
    target.ivChangeProjectType = null;
    target.ivChangeOwnerName = null;
    target.ivChangeGardenName = null;
    target.ivChangeProjectName = null;
    target.ivChangeCategory = null;
    target.ivChangeNature = null;
    target.ivChangeIndustryType = null;
    target.ivChangeMainProjectName = null;
    target.ivChangeMainProjectBrand = null;
    target.ivChangeDate = null;
    target.ivChangeContent = null;
    target.ivChangePlotNo = null;
    target.ivChangePlotLocation = null;
    target.ivChangePlotBlock = null;
    target.ivChangePlotCertificate = null;
    target.ivChangePropertyCompanyName = null;
    target.ivChangeUnifiedSocialCreditCode = null;
    target.ivChangeLandNature = null;
    target.ivChangeAreaUsed = null;
    target.ivChangeAreaTotal = null;
    target.ivChangeRecyclerView = null;
    target.ivChangeBuildArea = null;
    target.ivChangeRebuildArea = null;
    target.ivChangeVolumeRate = null;
    target.ivChangeReVolumeRate = null;
    target.ivChangeStartDate = null;
    target.ivChangeEndDate = null;
    // Clearing these fields does not detach the rows' listeners, because the listeners hang on the
    // views and not on the fields. The viewLl* lines below do that separately.
    target.llChangeProjectType = null;
    target.llChangeOwnerName = null;
    target.llChangeGardenName = null;
    target.llChangeProjectName = null;
    target.llChangeCategory = null;
    target.llChangeNature = null;
    target.llChangeIndustryType = null;
    target.llChangeMainProjectName = null;
    target.llChangeMainProjectBrand = null;
    target.llChangeDate = null;
    target.llChangeContent = null;
    target.llChangePlotNo = null;
    target.llChangePlotLocation = null;
    target.llChangePlotBlock = null;
    target.llChangePlotCertificate = null;
    target.llChangePropertyCompanyName = null;
    target.llChangeUnifiedSocialCreditCode = null;
    target.llChangeLandNature = null;
    target.llChangeAreaUsed = null;
    target.llChangeAreaTotal = null;
    target.llChangeRecyclerView = null;
    target.llChangeBuildArea = null;
    target.llChangeRebuildArea = null;
    target.llChangeVolumeRate = null;
    target.llChangeReVolumeRate = null;
    target.llChangeStartDate = null;
    target.llChangeEndDate = null;

    // Each listener holds the fragment through the captured target. Removing it means a view that
    // outlives unbind no longer calls viewClick on a fragment whose fields are now null.
    viewLlBaseInfo.setOnClickListener(null);
    viewLlBaseInfo = null;
    viewLlFreeLandExpansion.setOnClickListener(null);
    viewLlFreeLandExpansion = null;
    viewLlLandFactoryLeasingProject.setOnClickListener(null);
    viewLlLandFactoryLeasingProject = null;
    viewLlPlotInfo.setOnClickListener(null);
    viewLlPlotInfo = null;
    viewLlChangeProjectType.setOnClickListener(null);
    viewLlChangeProjectType = null;
    viewLlChangeOwnerName.setOnClickListener(null);
    viewLlChangeOwnerName = null;
    viewLlChangeGardenName.setOnClickListener(null);
    viewLlChangeGardenName = null;
    viewLlChangeProjectName.setOnClickListener(null);
    viewLlChangeProjectName = null;
    viewLlChangeCategory.setOnClickListener(null);
    viewLlChangeCategory = null;
    viewLlChangeNature.setOnClickListener(null);
    viewLlChangeNature = null;
    viewLlChangeIndustryType.setOnClickListener(null);
    viewLlChangeIndustryType = null;
    viewLlChangeMainProjectName.setOnClickListener(null);
    viewLlChangeMainProjectName = null;
    viewLlChangeMainProjectBrand.setOnClickListener(null);
    viewLlChangeMainProjectBrand = null;
    viewLlChangeDate.setOnClickListener(null);
    viewLlChangeDate = null;
    viewLlChangeContent.setOnClickListener(null);
    viewLlChangeContent = null;
    viewLlChangePlotNo.setOnClickListener(null);
    viewLlChangePlotNo = null;
    viewLlChangePlotLocation.setOnClickListener(null);
    viewLlChangePlotLocation = null;
    viewLlChangePlotBlock.setOnClickListener(null);
    viewLlChangePlotBlock = null;
    viewLlChangePlotCertificate.setOnClickListener(null);
    viewLlChangePlotCertificate = null;
    viewLlChangePropertyCompanyName.setOnClickListener(null);
    viewLlChangePropertyCompanyName = null;
    viewLlChangeUnifiedSocialCreditCode.setOnClickListener(null);
    viewLlChangeUnifiedSocialCreditCode = null;
    viewLlChangeLandNature.setOnClickListener(null);
    viewLlChangeLandNature = null;
    viewLlChangeAreaUsed.setOnClickListener(null);
    viewLlChangeAreaUsed = null;
    viewLlChangeAreaTotal.setOnClickListener(null);
    viewLlChangeAreaTotal = null;
    // Uses the field spelled viewLlChangeRecyclerview, which the constructor filled from
    // R.id.ll_change_recyclerView.
    viewLlChangeRecyclerview.setOnClickListener(null);
    viewLlChangeRecyclerview = null;
    viewLlChangeBuildArea.setOnClickListener(null);
    viewLlChangeBuildArea = null;
    viewLlChangeRebuildArea.setOnClickListener(null);
    viewLlChangeRebuildArea = null;
    viewLlChangeVolumeRate.setOnClickListener(null);
    viewLlChangeVolumeRate = null;
    viewLlChangeReVolumeRate.setOnClickListener(null);
    viewLlChangeReVolumeRate = null;
    viewLlChangeStartDate.setOnClickListener(null);
    viewLlChangeStartDate = null;
    // After this last pair, every view reference in this class and every view field it set on the
    // fragment is null.
    viewLlChangeEndDate.setOnClickListener(null);
    viewLlChangeEndDate = null;
  }
}
