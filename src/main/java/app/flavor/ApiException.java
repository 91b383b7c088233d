/*
 * Exception that carries an optional numeric code and a map from error type to lists of messages.
 * Either it wraps another throwable or it is built from a code, text and error map.
 */
package app.flavor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApiException extends Exception {
    public Integer code;
    public Map<String, ? extends List<String>> errors = new HashMap<>();

    /**
     * Returns null when the type has no entry. Otherwise it appends a newline after each message,
     * so the list ["a","b"] gives "a\nb\n".
     */
    public final String getErrorMessages(String type) {
        StringBuilder errorMessage = new StringBuilder();
        List<String> errorList = (List<String>)this.errors.get(type);
        if (errorList != null) {
            for (String msg : errorList) {
                errorMessage.append(msg);
                errorMessage.append('\n');
            }
        } else {
            return null;
        }

        return errorMessage.toString();
    }

    public ApiException(int code, String errorMessage, Map<String, ? extends List<String>> mapError) {
        // The code 404 with the text "Not found" produces the message "Not found (404)".
        super(errorMessage + " (" + code + ')');
        this.code = code;
        this.errors = mapError;
    }

    /**
     * This constructor leaves code null and errors as the empty map from the field initializer.
     */
    public ApiException(Throwable t) {
        super(t);
    }
}
