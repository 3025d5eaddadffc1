package lens;

/**
 * 摄像头预览参数：用哪一侧的摄像头（Camera.CameraInfo.CAMERA_FACING_BACK / CAMERA_FACING_FRONT）
 */
public class LensSettings {
    public int cameraFacing = 1;

    public int getCameraFacing() {
        return cameraFacing;
    }

    public void setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }
}
