package app.action;

public class ActionFactory {
}
