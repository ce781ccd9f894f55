/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): request(...) emits true when every permission is held.
 * Permissions not yet held are asked from the system through a headless fragment, which receives the answer.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // An empty permission list emits true in this stub, unlike RxPermissions, which throws
            // IllegalArgumentException.
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return requestFragment().ask(missing.toArray(new String[0]));
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {

        private final List<AsyncSubject<Boolean>> pending = new ArrayList<>();

        Observable<Boolean> ask(String[] permissions) {
            AsyncSubject<Boolean> answer = AsyncSubject.create();
            pending.add(answer);
            requestPermissions(permissions, pending.size());
            return answer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode < 1 || requestCode > pending.size() || pending.get(requestCode - 1) == null) {
                return;
            }
            AsyncSubject<Boolean> answer = pending.set(requestCode - 1, null);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer.onNext(granted);
            answer.onComplete();
        }
    }
}
