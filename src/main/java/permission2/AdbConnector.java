package permission2;

public class AdbConnector {
}
