/*
 * Handles the add and delete taps of the picture grid for DangerHandleDistributionActivity. On an
 * add tap, a hint dialog is shown if storage or location permission is missing. The three
 * permissions are then requested, and the result goes to
 * DangerHandleDistributionActivityPermissionConsumer, which reaches activity and list through this
 * object. On a delete tap, the path at the tapped position is removed from the activity's path
 * list.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;

import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

  public class DangerHandleDistributionActivityClosure implements GridImageAdapter.onAddPicClickListener
           {
    public final DangerHandleDistributionActivity activity;
    /**
     * Handed to setMediaList once the permissions are granted.
     */
    public final ArrayList list;

    public DangerHandleDistributionActivityClosure(DangerHandleDistributionActivity activity,ArrayList list)
              {
                this.activity = activity;
                this.list = list;
            }
            
            @Override
            @SuppressLint({"CheckResult"})
            public void onAddPicClick()
              {
                RxPermissions rxPermissions = new RxPermissions(activity);
                if(!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                       ||!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        ||!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
                  activity.showPermissionHintDialog(2, "为了实现记录保存隐患评估中隐患图片、位置信息功能");
                }
                // The request runs whether or not the hint dialog was shown, and the subscriber
                // receives one Boolean covering all three permissions.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new DangerHandleDistributionActivityPermissionConsumer(this));
              }


     @Override
      public void onDelPicClick(int position) {
        // Removes an entry only when the list exists and position is below its size. For example,
        // position 3 on a list of three paths is ignored.
        if (DangerHandleDistributionActivity.getPathList(activity) != null && DangerHandleDistributionActivity.getPathList(activity).size() > 0 && DangerHandleDistributionActivity.getPathList(activity).size() > position) {
          DangerHandleDistributionActivity.getPathList(activity).remove(position);
        }
      }

           }
