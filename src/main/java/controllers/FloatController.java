package controllers;

// Held as a field by FloatWinRecordModeAddRuningJob; no caller uses any member of it.
public class FloatController {
}
