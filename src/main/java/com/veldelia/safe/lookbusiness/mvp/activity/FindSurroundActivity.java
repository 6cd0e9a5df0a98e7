/*
 * Map-based search screen. Its layout has a map view, a search view, range and count labels, a
 * result list, join-in buttons and a bottom sheet inside a coordinator layout. onCreate binds the
 * annotated fields to those views by id. bindLayout names the layout resource. The initView,
 * initData and initEvent hooks add no behaviour of their own.
 */
package com.veldelia.safe.lookbusiness.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

/**
 * 功能模块：搜索周边
 */
public class FindSurroundActivity extends BaseActivity {

    /**
     * Each annotated field is filled by id when bind runs; the field type must match the view's
     * class.
     */
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_join_in_bulk)
    TextView tvJoinInBulk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_join_in)
    TextView tvJoinIn;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    @BindView(R.id.ll_count)
    LinearLayout llCount;

    /**
     * The bottom sheet sits inside the coordinator layout bound below.
     */
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.cl_chouti)
    CoordinatorLayout clChouti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding resolves each id from the window's decor view, so the layout must already be in
        // the window; if any bound id is missing, binding throws.
        ButterKnife.bind(this);//绑定BindView

    }

    @Override
    public int bindLayout() {
        // The layout that holds every id bound above.
        return R.layout.activity_find_surround;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

}
