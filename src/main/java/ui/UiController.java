package ui;

// Held as a field by FloatWinRecordModeAddCondition; no caller uses any member of it.
public class UiController {
}
