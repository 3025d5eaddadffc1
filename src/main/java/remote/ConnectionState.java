package remote;

public class ConnectionState {
}
