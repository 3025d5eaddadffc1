package app.action;

public class ActionResolver {
}
