package jsonquery;

import com.jayway.jsonpath.JsonPath;

/**
 * Selects values from a parsed JSON document with a JSON-path expression (Jayway json-path).
 */
public class JsonPathReader {

    public static Object select(Object document, String path) {
        return JsonPath.read(document, path);
    }
}
