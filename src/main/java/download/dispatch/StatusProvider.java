package download.dispatch;

public interface StatusProvider {

    byte getStatus();
}
