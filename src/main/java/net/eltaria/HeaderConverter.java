/*
 * Adds a header, named at construction, to the request builder, with its value taken from
 * ToStringConverter. The constructor rejects a null name.
 */
package net.eltaria;

import params.ParameterHandler;

import java.util.Objects;

public final class HeaderConverter extends ParameterHandler {

    public final Converter valueConverter;
    public final String name;

    public HeaderConverter(String name) {
        super(0);
        ToStringConverter defaultConverter = ToStringConverter.INSTANCE;
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.valueConverter = defaultConverter;
    }

    @Override
    public final void apply(RequestBuilder h, Object value) {
        // A null value, or a null converted string, adds no header.
        if (value == null) {
            return;
        }

        String converted = (String) valueConverter.convert(value);
        if (converted == null) {
            return;
        }

        h.addHeader(name, converted);
    }
}
