package connection;

public class ConnectionManager {
}
