package remote;

public class ConnectionManager {
}
