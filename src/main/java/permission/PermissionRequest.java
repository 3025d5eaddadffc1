package permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The runtime permissions to ask for; made by {@link PermissionRequestBuilder} or {@link Builder}. */
public class PermissionRequest {

    private final List<String> permissions;

    PermissionRequest(List<String> permissions) {
        this.permissions = Collections.unmodifiableList(new ArrayList<>(permissions));
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public static class PermissionRequestBuilder {
        private final List<String> permissions = new ArrayList<>();

        public PermissionRequestBuilder permission(String permission) {
            return addPermission(permission);
        }

        public PermissionRequestBuilder permissions(String... permissions) {
            return addPermissions(permissions);
        }

        public PermissionRequestBuilder addPermission(String permission) {
            if (permission != null && !permissions.contains(permission)) {
                permissions.add(permission);
            }
            return this;
        }

        public PermissionRequestBuilder addPermissions(String... permissions) {
            for (String permission : permissions) {
                addPermission(permission);
            }
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(permissions);
        }
    }

    public static class Builder {
        private final PermissionRequestBuilder builder = new PermissionRequestBuilder();

        public Builder addPermission(String... permissions) {
            builder.addPermissions(permissions);
            return this;
        }

        public PermissionRequest build() {
            return builder.build();
        }
    }

    @Override
    public String toString() {
        return Arrays.toString(permissions.toArray());
    }
}
