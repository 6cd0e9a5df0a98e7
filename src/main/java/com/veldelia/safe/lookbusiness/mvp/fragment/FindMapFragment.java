/*
 * Map screen that shows a Baidu map, asks for coarse location permission on API 23 and above, and
 * then runs a location client that reports every 5 seconds. initView either calls initMap directly
 * or goes through the permission dispatcher. The dispatcher's callbacks lead to initMap, a
 * rationale dialog, a denial toast or a settings prompt. initMap creates the client and registers
 * MyLocationListener, and the first valid fix centres the map at zoom 18 and drops a marker with
 * an info window. Bottom-sheet state changes are only logged, and the fragment's resume, pause and
 * destroy calls are forwarded to the MapView.
 */
package com.veldelia.safe.lookbusiness.mvp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.AssetsFileUtil;
import com.veldelia.safe.common.utils.LoggerUtil;

import io.reactivex.annotations.NonNull;

import java.util.Objects;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FindMapFragment extends BaseFragment {


    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.iv_current_position)
    ImageView ivCurrentPosition;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_join_in_bulk)
    TextView tvJoinInBulk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_join_in)
    TextView tvJoinIn;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.cl_chouti)
    CoordinatorLayout clChouti;
    /**
     * Set only in initMap, so it stays null if permission is never granted; onDestroy checks for
     * that.
     */
    private BaiduMap mBaiduMap;
    /**
     * Null until initMap runs, and initLocationOption needs it to be non-null.
     */
    private LocationClient mLocationClient = null;
    private BDLocationListener myListener = new MyLocationListener();
    /**
     * Cleared on the first usable fix, so later periodic fixes do not move the camera again.
     */
    private boolean isFirstLocation = true;

    public FindMapFragment() {
    }


    public static FindMapFragment newInstance() {
        return new FindMapFragment();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_find_map;
    }

    @Override
    public void initView(View view) {
        // Below API 23 location permission is granted at install, so the map and location client
        // are set up at once.
        if (Build.VERSION.SDK_INT < 23) {
            initMap();
            initLocationOption();
        } else {
            // The dispatcher calls ApplySuccess straight away when permission is already held;
            // otherwise it shows the rationale or the system prompt, and the answer arrives
            // through onRequestPermissionsResult.
            FindMapFragmentPermissionsDispatcher.ApplySuccessWithPermissionCheck(FindMapFragment.this);
        }
        // Uses getMap() directly because mBaiduMap can still be null while a permission request is
        // pending.
        mMapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // requireNonNull throws NullPointerException if the callback fires after the
                // fragment has left its activity.
                Display display = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay();
                // 获得屏幕的宽度
                int windowsWidth = display.getWidth();
                // 获得屏幕的高度
                int windowsHeight = display.getHeight();
                // The zoom controls are placed 200 px in from the right edge and 200 px down, so a
                // 1080 px wide screen puts them at x 880, y 200.
                mMapView.setZoomControlsPosition(new Point(windowsWidth - 200, 200));
            }
        });
    }

    @Override
    public void initEvent(final Context context) {
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheet is a
        // CoordinatorLayout child whose layout params carry that behavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            //对底部弹出View的状态监听
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any state not listed below, such as half-expanded, is logged with the text null.
                String text = "null";
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        text = "STATE_HIDDEN";
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        text = "STATE_DRAGGING";
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        text = "STATE_SETTLING";
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        text = "STATE_EXPANDED";
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        text = "STATE_COLLAPSED";
                        break;
                }
                LoggerUtil.e("newState:" + text);
            }

            //菜单滑动时触发
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }


    /**
     * 初始化地图并开始定位
     */
    private void initMap() {
        // 获取地图控制器
        mBaiduMap = mMapView.getMap();
        // Turns on the location layer so that the data passed later in setPosition2Center is
        // drawn.
        mBaiduMap.setMyLocationEnabled(true);
        // -----------location config ------------
        mLocationClient = new LocationClient(mContext);
        // 注册监听器
        mLocationClient.registerLocationListener(myListener);
        // The client has to exist before this call, which configures it and starts it.
        initLocationOption();
    }

    // 设置相关参数
    private void initLocationOption() {
        // High-accuracy mode with GPS, a 5000 ms scan span and bd09ll coordinates, which the Baidu
        // map uses natively, so a fix can be turned into a LatLng unchanged.
        LocationClientOption option = new LocationClientOption();
        // 使用高精度模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置返回坐标系类型，bd09ll:百度经纬度坐标
        option.setCoorType("bd09ll");
        // 设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(5000);
        // 设置是否需要地址信息
        option.setIsNeedAddress(true);
        // 设置是否使用gps
        option.setOpenGps(true);
        // 设置是否当GPS有效时按照1S或1S以上的间隔来进行定位
        option.setLocationNotify(true);
        // 设置是否需要位置语义化结果
        option.setIsNeedLocationDescribe(true);
        // 设置是否需要周边POI信息
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        // The options are applied before start so that the first request already uses them.
        mLocationClient.setLocOption(option);
        // With a non-zero scan span the client keeps reporting every 5 s until stop is called in
        // onDestroy.
        mLocationClient.start();
    }

    // 定位监听器
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only GPS, network and offline fix types count; any other type, such as an error
            // code, is skipped and the next report is awaited.
            int locType = location.getLocType();
            boolean isValidFix = locType == BDLocation.TypeGpsLocation
                    || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation;
            // Centering happens only once; the fixes that arrive every 5 s afterwards leave the
            // camera and markers alone.
            if (isFirstLocation && isValidFix) {
                isFirstLocation = false;
                // 设置初始位置
                setPosition2Center(mBaiduMap, location, true);
            }
        }
    }


    public void setPosition2Center(BaiduMap mBaiduMap, BDLocation bdLocation,
                                   Boolean isShowLoc) {

        // Accuracy comes from the fix radius, and the position comes from the fix's latitude and
        // longitude.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getRadius())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        // Updates the location dot on every call, whether or not the camera moves.
        mBaiduMap.setMyLocationData(locData);
        // When isShowLoc is true the camera animates to the fix at zoom 18 and a marker is added
        // there; false only moves the dot, and a null Boolean throws on unboxing.
        if (isShowLoc) {
            LatLng latLng = new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(builder.build()));
            setMark(latLng, "sda");
        }
    }

    /**
     * 设置标记
     *
     * @param latLng     坐标
     * @param itembeanId 弹窗显示的文字
     */
    public void setMark(LatLng latLng, String itembeanId) {
        // The marker icon is loaded from the assets folder by file name.
        Bitmap markImage = AssetsFileUtil.getImageFromAssetsFile(mContext, "Icon_mark.png");//获取assets 目录下面的文件的图片
        BitmapDescriptor bitDesc = BitmapDescriptorFactory
                .fromBitmap(markImage);//获取标记的图标
        OverlayOptions options = new MarkerOptions()
                .position(latLng).icon(bitDesc);
        Button btn = new Button(mContext);
        btn.setBackgroundResource(R.drawable.icon_baidu_map_popup);
        btn.setText(itembeanId);
        // The info window is a Button anchored at the same point and shifted by a y offset of -70
        // so that it sits above the marker icon.
        InfoWindow mInfoWindow = new InfoWindow(btn, latLng, -70);
        mBaiduMap.showInfoWindow(mInfoWindow);
        // Each call adds a new overlay on top of any markers already on the map.
        mBaiduMap.addOverlay(options);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same cast rule as in the keyword screen; mContext feeds the location client, the dialogs
        // and the toast.
        mContext = (Activity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        //停止定位
        if (mLocationClient != null) {
            // Each step is guarded because initMap may never have run, which leaves the client and
            // the map controller null.
            mLocationClient.stop();
        }
        // 关闭定位图层
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        // Nulling mMapView after onDestroy keeps a repeated call from destroying it a second time.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which calls ApplySuccess, onMapDenied or
        // onMapNeverAskAgain depending on the user's answer.
        FindMapFragmentPermissionsDispatcher.onRequestPermissionsResult(FindMapFragment.this, requestCode, grantResults);
    }

    /**
     * Runs once coarse location is granted, and sets up the map and the location client.
     */
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void ApplySuccess() {
        initMap();
    }

    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showRationaleForMap(final PermissionRequest request) {
        // proceed asks the system for the permission again, and cancel leads to onMapDenied.
        showRationaleDialog("使用此功能需要打开定位的权限", request);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    void onMapDenied() {
        Toast.makeText(mContext, "你拒绝了权限，该功能不可用", Toast.LENGTH_LONG).show();
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void onMapNeverAskAgain() {
        //当用户选择了不再询问后需要指导用户前往设置界面打开权限
        AskForPermission();
    }

    /**
     * 展示提示用户开启权限的Dialog
     *
     * @param message 提示信息
     * @param request 权限请求
     */
    private void showRationaleDialog(String message, final PermissionRequest request) {
        // The dialog is not cancelable, so the pending request always ends through either proceed
        // or cancel.
        new AlertDialog.Builder(mContext)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(message)
                .show();
    }


    /**
     * Used after never-ask-again, when the system prompt can no longer appear; the positive button
     * opens this app's details page in settings, and the negative one only closes the dialog.
     */
    private void AskForPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        String msg = "当前应用缺少定位权限,请去设置界面打开" + "\n" + "打开之后按两次返回键可回到该应用哦";
        builder.setTitle(msg);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }

        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI selects this app's own page in system settings.
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                startActivity(intent);
            }
        });
        builder.create().show();
    }
}
