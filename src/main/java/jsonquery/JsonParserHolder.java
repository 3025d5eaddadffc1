package jsonquery;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.JsonProvider;

/**
 * The JSON parser of the JSON-path queries (Jayway json-path's default provider).
 */
public class JsonParserHolder {
    private static final JsonParserHolder INSTANCE = new JsonParserHolder();

    private final JsonProvider parser = Configuration.defaultConfiguration().jsonProvider();

    public static JsonParserHolder getInstance() {
        return INSTANCE;
    }

    public JsonProvider getParser() {
        return parser;
    }
}
