/*
 * Receives the combined permission result for a picture add. true passes the closure's list to
 * setMediaList, and false shows the permission_location_store string as a toast.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import com.veldelia.safe.R;

import io.reactivex.functions.Consumer;

public class DangerHandleDistributionActivityPermissionConsumer implements Consumer<Boolean> {
              public final DangerHandleDistributionActivityClosure closure;

              public DangerHandleDistributionActivityPermissionConsumer(DangerHandleDistributionActivityClosure closure) {
                this.closure = closure;
            }

              @Override
              public void accept(Boolean aBoolean) throws Exception {
                // RxPermissions emits true here only when all three requested permissions were
                // granted.
                if (aBoolean){
                  DangerHandleDistributionActivity.setMediaList(closure.activity, closure.list);
                 }else{
                  DangerHandleDistributionActivity activity = closure.activity;
                  activity.showToast(activity.getString(R.string.permission_location_store));
                }
              }
            }
