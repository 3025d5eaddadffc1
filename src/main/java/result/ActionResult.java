package result;

public class ActionResult {
}
