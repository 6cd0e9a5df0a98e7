package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stand-in for RxPermissions 0.9.5 (com.tbruyelle.rxpermissions2), with only the members this app
 * calls. The grant state is the one the Android permission API reports; missing permissions are
 * asked for through the activity's ActivityResultRegistry (the system permission dialog); an
 * activity that is no ComponentActivity gets the current state without a dialog.
 */
public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(results -> {
            for (Permission p : results) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /** Emits one Permission per requested permission, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            final List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            // Without a ComponentActivity no dialog appears here, and any missing permission comes
            // back as not granted; RxPermissions 0.9.5 asks through a headless fragment that it
            // adds to any Activity.
            if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
                emitStates(emitter, permissions, null);
                return;
            }
            ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
            final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> launcher = registry.register(
                    "rxpermissions#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        holder[0].unregister();
                        emitStates(emitter, permissions, result);
                    });
            holder[0] = launcher;
            launcher.launch(missing.toArray(new String[0]));
        });
    }

    private void emitStates(ObservableEmitter<Permission> emitter, String[] permissions,
                            Map<String, Boolean> result) {
        for (String permission : permissions) {
            boolean granted = isGranted(permission)
                    || (result != null && Boolean.TRUE.equals(result.get(permission)));
            boolean rationale = !granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && activity.shouldShowRequestPermissionRationale(permission);
            emitter.onNext(new Permission(permission, granted, rationale));
        }
        emitter.onComplete();
    }
}
