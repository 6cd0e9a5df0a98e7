/*
 * Lets the user pick a work address by moving a center pin on an AMap map and choosing from a list
 * of place suggestions, then returns the chosen place to the caller. When the camera stops moving,
 * the target is reverse-geocoded. The formatted address is then sent as an input-tips keyword, and
 * onGetInputtips refills tipList, which the adapter shows. Two shared flags, fromListSelection and
 * poiSelected, decide what a finished camera move triggers. Touches and clicks set these flags
 * before the camera moves. initView must create aMap, uiSettings, locationStyle and locator before
 * initEvent uses them.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.MapToastUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditWorkAddressAdapter;
import com.gartania.asbm.startupcard.report.bean.LocationAddressBean;
import com.youth.banner.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements InputtipsListener so that every tip query started by requestInputTips reports back to
 * onGetInputtips on this activity.
 */
public class AddOrEditWorkAddressActivity extends BaseActivity implements Inputtips.InputtipsListener {
    //主要使用GeocodeSearch
    public final static String REFRESH = "refresh";
    private AddOrEditWorkAddressAdapter adapter;
    private AddOrEditWorkAddressAdapter.OnClickListener itemClickListener;
    private String address = "";
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    /**
     * Both coordinates default to -1 when the intent carries none; on save they are used only if
     * the chosen list item has no point of its own.
     */
    public double longitude = -1;//经度
    public double latitude = -1;//纬度
    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    private AlertDialogToDelete deleteDialog;//删除弹框的dialog
    private AMap aMap;
    private UiSettings uiSettings;
    private MyLocationStyle locationStyle;
    @BindView(R.id.search_view)
    public EditText search_view;
    private String searchKeyword = "";
    public Intent intent;
    /**
     * Only the title text depends on this value: 0 gives the add title, any other value the edit
     * title.
     */
    public int editType;//=0，新增，其他，编辑
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * The adapter holds this same list instance, so clearing and refilling it in onGetInputtips
     * and then notifying the adapter is enough to redraw the rows.
     */
    public List<LocationAddressBean> tipList = new ArrayList<>();
    public List<LocationAddressBean> selectedAddresses = new ArrayList<>();
    private GeocodeSearch geocodeSearch;//逆地理编码
    private String regeocodeAddress;
    private GetLocation locator;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Stays null until onMapLoaded runs addCenterMarker, so every user of it checks for null
     * first.
     */
    private Marker centerMarker = null;
    private CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();//自定义地图样式。
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;
    private PoiResult lastPoiResult;
    /**
     * Set true when a list row is tapped, so the camera move it causes does not start a reverse
     * geocode that would replace the list the user just picked from.
     */
    private boolean fromListSelection;//地图跳转跟随对应地点
    /**
     * Together with selectedPoi, makes the next finished camera move search tips by the tapped
     * POI's name instead of reverse-geocoding the map center.
     */
    private boolean poiSelected;
    private Poi selectedPoi;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_work_address;
    }

    private void requestInputTips(String keyWord) {
        // Null or empty keywords start no request; the empty second argument sets no city for the
        // query, and results arrive asynchronously in onGetInputtips.
        if (!TextUtils.isEmpty(keyWord)) {
            InputtipsQuery inputquery = new InputtipsQuery(keyWord, "");
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives whatever itemClickListener holds at this moment, because the
        // listener is passed in as a value.
        adapter = new AddOrEditWorkAddressAdapter(this, tipList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(false);
    }

    @Override
    public void initEvent(Context context) {
        //定位回调监听
        locator.setLocationCallback((location) -> {
            address = location.getAddress();
            LatLng la = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(la, 15));
            showLoading();
            RegeocodeQuery query = new RegeocodeQuery(MapToastUtil.convertToLatLonPoint(la), 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke with non-empty text starts a tip request; clearing the field
                // sends nothing and leaves the current list as it is.
                searchKeyword = s.toString();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    requestInputTips(searchKeyword);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener(this::onSearchEditorAction);
        aMap.setMyLocationStyle(locationStyle.myLocationType(1));
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The pin is created only once the map has loaded, because addCenterMarker needs
                // the camera and the projection to place it at the screen center.
                addCenterMarker();
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Any direct interaction with the map clears both flags, so the camera move that
                // follows falls through to a reverse geocode of the new center.
                fromListSelection = false;
                poiSelected = false;
            }
        });
        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                fromListSelection = false;
                poiSelected = false;
            }
        });


        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // centerMarker is created only in onMapLoaded. Any camera change that finishes
                // before the map has loaded has no marker to move yet.
                if (centerMarker != null) {
                    centerMarker.setPosition(cameraPosition.target);
                }
                startJumpAnimation();
                if (poiSelected && selectedPoi != null && !TextUtils.isEmpty(selectedPoi.getName())) {
                    requestInputTips(selectedPoi.getName());
                } else if (!fromListSelection) {
                    showLoading();
                    RegeocodeQuery query = new RegeocodeQuery(MapToastUtil.convertToLatLonPoint(cameraPosition.target), 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                    geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
                }
            }
        });
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                fromListSelection = false;
                poiSelected = false;
            }
        });
        aMap.setOnPOIClickListener(new AMap.OnPOIClickListener() {
            @Override
            public void onPOIClick(Poi poi) {
                // The flags are set before animateCamera, so onCameraChangeFinish sees poiSelected
                // when this move ends.
                selectedPoi = poi;
                fromListSelection = false;
                poiSelected = true;
                Log.i("MY", poi.getPoiId() + poi.getName());
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(poi.getCoordinate(), 15));
            }
        });

        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    hideLoading();
                    // On success, the formatted address becomes a tip keyword, so a drag ends with
                    // the list refilled from places matching that address text.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            //保存该信息
                            regeocodeAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                            requestInputTips(regeocodeAddress);
                        } else {
                            showToast("对不起，没有搜索到相关数据！");
                        }
                    } else {
                        // Non-success codes are handed to MapToastUtil, which shows the matching
                        // error message.
                        MapToastUtil.showerror(AddOrEditWorkAddressActivity.this, rCode);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        } catch (AMapException e) {
            // If the search object cannot be built, only the stack trace is printed and setup
            // continues with the remaining listeners.
            e.printStackTrace();
        }
        uiSettings.setZoomControlsEnabled(false);//隐藏缩放控件。
        uiSettings.setScaleControlsEnabled(true);//显示比例尺控件。
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.showInfoWindow();
                return false;
            }
        });
        uiSettings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
        aMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Moves only the pin to the new fix and bounces it; the camera is not moved here.
                if (centerMarker != null) {
                    centerMarker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                }
                startJumpAnimation();
            }
        });
        itemClickListener = new AddOrEditWorkAddressAdapter.OnClickListener() {
            @Override
            public void OnItemClick(int position) {
                // fromListSelection is set before animateCamera so the camera-finish handler skips
                // reverse geocoding, and a row with no point falls back to a POI search by the
                // row's name.
                fromListSelection = true;
                poiSelected = false;
                if (tipList.get(position).getPoint() != null) {
                    LatLng la = new LatLng(tipList.get(position).getPoint().getLatitude(), tipList.get(position).getPoint().getLongitude());
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(la, 15));
                } else {
                    searchPoi(tipList.get(position).getName(), true);
                }
                adapter.notifyDataSetChanged();
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the POI search with the trimmed search text, and does nothing
                // when that text is blank.
                if (!TextUtils.isEmpty(search_view.getText().toString().trim())) {
                    searchPoi(search_view.getText().toString().trim(), true);
                }
            }

            @Override
            public void onLoadMore() {
                nextButton();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        locator = new GetLocation(this);
        // Positioning starts here, and the callback that handles each fix is attached later in
        // initEvent.
        locator.getPositioning();
        // Reads the extras once: type defaults to 0 (add), and both coordinates default to -1.
        editType = intent.getIntExtra("type", 0);
        address = intent.getStringExtra("address");
        longitude = intent.getDoubleExtra("longitude", -1);
        latitude = intent.getDoubleExtra("latitude", -1);
        iv_right.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("保存");
        search_view.setHint("搜索地点");
        tv_title.setText(editType == 0 ? "新增作业地点" : "编辑作业地点");
        initMap();
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    requestInputTips(searchKeyword);
                }
                break;
            case R.id.tv_right:
                //点击完成，返回数据。
                selectedAddresses.clear();
                for (int i = 0; i < tipList.size(); i++) {
                    if (tipList.get(i).isSelected()) {
                        selectedAddresses.add(tipList.get(i));
                    }
                }
                if (selectedAddresses.size() <= 0) {
                    showToast("请选择位置！");
                    return;
                }
                intent = new Intent();
                // The address extra is district followed directly by address with no separator. If
                // one of them is empty, only the other is used; if both are empty, no address
                // extra is put.
                if (!TextUtils.isEmpty(selectedAddresses.get(0).getDistrict())) {
                    if (!TextUtils.isEmpty(selectedAddresses.get(0).getAddress())) {
                        intent.putExtra("address", selectedAddresses.get(0).getDistrict() + selectedAddresses.get(0).getAddress());
                    } else {
                        intent.putExtra("address", selectedAddresses.get(0).getDistrict());
                    }
                } else {
                    if (!TextUtils.isEmpty(selectedAddresses.get(0).getAddress())) {
                        intent.putExtra("address", selectedAddresses.get(0).getAddress());
                    }
                }
                // Prefers the row's own coordinates and otherwise falls back to the values
                // received in the intent, which may still be -1.
                if (selectedAddresses.get(0).getPoint() != null) {
                    intent.putExtra("longitude", selectedAddresses.get(0).getPoint().getLongitude());
                    intent.putExtra("latitude", selectedAddresses.get(0).getPoint().getLatitude());
                } else {
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                }
                // The caller receives result code 2 together with the address and coordinate
                // extras.
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索结果回调。
     *
     * @param list
     * @param rCode
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // The list is replaced only on a success code with a non-empty result; any other response
        // keeps the current rows and passes rCode to the error toast.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && list != null && !list.isEmpty()) {// 正确返回
            tipList.clear();
            for (int i = 0; i < list.size(); i++) {
                // Tips without a POI id or a point are dropped, so every row in tipList has
                // coordinates.
                if (!TextUtils.isEmpty(list.get(i).getPoiID()) && list.get(i).getPoint() != null) {
                    tipList.add(new LocationAddressBean(list.get(i).getAddress(), list.get(i).getDistrict(), list.get(i).getAdcode(),
                            list.get(i).getName(), list.get(i).getPoiID(), list.get(i).getPoint(), false));
                }
            }
            if (tipList != null && tipList.size() > 0) {
                // The first row starts out selected, so saving works without the user tapping a
                // row.
                tipList.get(0).setSelected(true);
            }
            adapter.notifyDataSetChanged();
            // Tips come back as a single batch, so the list's load state is ended at once.
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        } else {
            MapToastUtil.showerror(this, rCode);
        }
    }

    /**
     * Activity销毁时释放定位、弹框与地图
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops positioning, dismisses the delete dialog if it is showing and destroys the map, so
        // no callbacks keep running after the screen is gone.
        locator.destroyLocation();
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        mapView.onDestroy();
    }

    /**
     * Activity 转入后台
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Activity恢复前台
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 保存地图状态
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 创建地图
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards the saved state to the MapView; pause, resume, save and destroy are forwarded
        // the same way by the overrides above.
        mapView.onCreate(savedInstanceState);
    }

    private void initMap() {
        // The map and its UI settings are fetched once, but every call reloads the style data and
        // replaces locationStyle.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        loadMapStyle(this);
        locationStyle = new MyLocationStyle();
    }

    /**
     * 加载自定义地图样式数据
     *
     * @param context
     */
    private void loadMapStyle(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("style.data");
            // Reads the whole asset in one read into a buffer sized by available(), then hands the
            // bytes to mapStyleOptions.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            //设置自定义地图样式数据
            if (mapStyleOptions != null) {
                mapStyleOptions.setStyleData(b);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so a failed read does not leave it open.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 地图跳动中心点。
     */
    private void addCenterMarker() {
        //addMarker方法返回Marker 对象，可以设置Icon、anchor等属性
        //Anchor通过anchorU和anchorV两个相对屏幕的单位长度（以marker图片左下角为原点）确定Anchor点位置
        centerMarker = aMap.addMarker(new MarkerOptions().
                anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
        //ScreenMarker一开始默认在mapView正中心，ScreenMarker是以屏幕左上角为标准坐标系为mapView定位
        LatLng target = aMap.getCameraPosition().target;
        // Converts the camera target into screen pixels and pins the marker at that pixel
        // position, which is the center of the MapView.
        Point screenPosition = aMap.getProjection().toScreenLocation(target);
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    //使用动画来表示。
    public void startJumpAnimation() {
        if (centerMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = centerMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // The bounce target is 125 dp above the pin, converted to pixels by DisplayUtil and
            // mapped back to a LatLng through the projection.
            point.y -= DisplayUtil.dip2px(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            centerMarker.setAnimation(animation);
            //开始动画
            centerMarker.startAnimation();
        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    /**
     * 下一页。
     */
    public void nextButton() {
        // Does nothing until searchPoi has produced a result, because the query, the search object
        // and the last result are all needed.
        if (poiQuery != null && poiSearch != null && lastPoiResult != null) {
            // For example, with pageCount 3 and pageIndex 0, the check 2 > 0 holds, so page 1 is
            // requested; at pageIndex 2 the check fails and the no-data toast is shown.
            if (lastPoiResult.getPageCount() - 1 > pageIndex) {
                pageIndex++;
                poiQuery.setPageNum(pageIndex);//设置查询页码
                poiSearch.searchPOIAsyn();//发送search请求
            } else {
                MapToastUtil.show(AddOrEditWorkAddressActivity.this, "对不起，没有搜索到相关数据！");
            }
            // The load-more state is ended right away, before the next page's reply arrives.
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles the keyboard's send action or an Enter key; requiring ACTION_UP when a key event
        // is present keeps the down and up events from starting two searches.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    requestInputTips(searchKeyword);
                }
            }
            // Returning true consumes the action, so the editor does not handle it further.
            return true;
        }
        return false;
    }

    /**
     * Reset to 0 by searchPoi and increased by nextButton, so paging always continues the most
     * recent query.
     */
    private int pageIndex = 0;

    /**
     * 加载poi信息。
     *
     * @param keyWord
     * @param isKeywordUse 是否使用名称来查找。
     */
    private void searchPoi(String keyWord, boolean isKeywordUse) {
        showLoading();
        pageIndex = 0;
        // The empty type and city arguments leave the query restricted only by the keyword; pages
        // hold at most 10 items.
        poiQuery = new PoiSearch.Query(keyWord, "", "");
        poiQuery.setPageSize(10);//设置每页最多返回多少条poiItem
        poiQuery.setPageNum(pageIndex);//设置查询页码
        try {
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int code) {
                    hideLoading();
                    // 1000 is compared directly as the success code here, while the other
                    // callbacks use AMapException.CODE_AMAP_SUCCESS.
                    if (code == 1000) {
                        if (poiResult == null || poiResult.getQuery() == null) {
                            MapToastUtil.show(AddOrEditWorkAddressActivity.this, "对不起，没有搜索到相关数据！");
                        } else {
                            // A reply whose query differs from the current poiQuery is ignored, so
                            // a late answer to an earlier search cannot replace lastPoiResult.
                            if (poiResult.getQuery().equals(poiQuery)) {
                                lastPoiResult = poiResult;
                                List<PoiItem> poiItems = lastPoiResult.getPois();
                                List<SuggestionCity> suggestionCities = lastPoiResult.getSearchSuggestionCitys();
                                // Found items only bounce the pin, or clear the map and re-add the
                                // pin if none exists yet; the items are not copied into tipList.
                                if (poiItems != null && poiItems.size() > 0) {
                                    if (centerMarker != null) {
                                        startJumpAnimation();
                                    } else {
                                        aMap.clear();
                                        addCenterMarker();
                                    }
                                } else if (suggestionCities != null && suggestionCities.size() > 0) {

                                } else {
                                    MapToastUtil.show(AddOrEditWorkAddressActivity.this, "对不起，没有搜索到相关数据！");
                                }
                            }
                        }
                    } else {
                        MapToastUtil.showerror(AddOrEditWorkAddressActivity.this, code);
                    }
                    // Whatever the outcome, the load state is ended and both flags are cleared, so
                    // the next camera move reverse-geocodes again.
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                    fromListSelection = false;
                    poiSelected = false;
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // If the search cannot be built, only the stack trace is printed, and no callback
            // arrives to hide the loading indicator.
            e.printStackTrace();
        }
    }
}
