package permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** A window-less activity that asks for the permissions {@link PermissionManager} hands it and reports the answer. */
public class PermissionActivity extends Activity {

    static final String EXTRA_ID = "permission_request_id";
    static final String EXTRA_PERMISSIONS = "permission_request_permissions";

    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getIntExtra(EXTRA_ID, 0);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (savedInstanceState == null) {
            if (permissions == null || permissions.length == 0) {
                finish();
                return;
            }
            requestPermissions(permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        if (permissions.length == 0) {
            // the request was interrupted: nothing was granted
            String[] requested = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            if (requested != null) {
                java.util.Collections.addAll(denied, requested);
            }
        }
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionCallback callback = PermissionManager.pending.remove(id);
        if (callback != null) {
            if (denied.isEmpty()) {
                callback.onGranted();
            } else {
                callback.onDenied(denied);
            }
        }
        finish();
    }
}
