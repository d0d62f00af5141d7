/*
 * Holds one string built by joining a fixed prefix with the constructor argument.
 */
package app.model;

import strings.StringUtils;

public final class ValueHolder {
    public String value;
    public ValueHolder(String str) {
        this.value = StringUtils.join("UnityScar", str);
    }
}
