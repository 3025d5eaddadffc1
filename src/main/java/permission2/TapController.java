package permission2;

public class TapController {
}
