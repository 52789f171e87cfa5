package net.eltaria;

import java.io.IOException;

/** Turns one value into another: a response body into what a call returns, or a parameter into its text. */
public interface Converter {
    Object convert(Object value) throws IOException;
}
