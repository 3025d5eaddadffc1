package ai.agent;

public class AiClient {
}
