package permission2;

public class CommandSender {
}
