package v3;

public class DeviceInfo {
}
