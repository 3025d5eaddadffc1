package e4;

public class ActionResult {
}
