package connection;

public class ConnectionState {
}
