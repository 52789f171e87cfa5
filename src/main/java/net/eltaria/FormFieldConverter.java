/*
 * Adds one named value to a request being built, honouring the encoded flag. Mode 0 adds it
 * through addParam, and every other mode through addField.
 */
package net.eltaria;

import params.ParameterHandler;

import java.util.Objects;

public final class FormFieldConverter extends ParameterHandler {

    public final String name;
    public final boolean encoded;
    public final Converter valueConverter;
    public final int mode;

    /**
     * Every mode rejects a null name with a NullPointerException reading "name == null" and uses
     * ToStringConverter for values. The two switch branches set identical fields.
     */
    public FormFieldConverter(String name, boolean encoded, int mode) {
        super(0);
        ToStringConverter defaultConverter = ToStringConverter.INSTANCE;
        this.mode = mode;
        switch (mode) {
            case 0:
            default:
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.valueConverter = defaultConverter;
                this.encoded = encoded;
                break;
            case 1:
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.valueConverter = defaultConverter;
                this.encoded = encoded;
                break;
        }
    }

    @Override
    public final void apply(RequestBuilder h, Object value) {
        boolean isEncoded = this.encoded;
        String fieldName = this.name;
        Converter converter = this.valueConverter;

        switch (mode) {
            case 0:
                // A null value, or one the converter maps to null, adds nothing. The converted
                // result is cast to String, so a non-String result throws ClassCastException.
                if (value == null) return;
                String stringValue = (String) converter.convert(value);
                if (stringValue == null) return;
                h.addParam(fieldName, stringValue, isEncoded);
                return;

            default:
                if (value == null) return;
                String strVal = (String) converter.convert(value);
                if (strVal == null) return;
                h.addField(fieldName, strVal, isEncoded);
                return;
        }
    }
}
