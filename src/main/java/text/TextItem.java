/*
 * Builder's setValue returns the builder itself so calls can be chained.
 */
package text;

public class TextItem {
    public static class Builder {
        public String value;

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
