/*
 * Holds a text value, turning a null constructor argument into an empty string.
 */
package servlet.api;

public final class Description {
    public String value;

    public Description(String descriptionValue) {
        this.value = (descriptionValue != null) ? descriptionValue : "";
    }
}
