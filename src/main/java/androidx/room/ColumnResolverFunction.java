/*
 * Binds column names, a row list and a column index so that a three-argument call carrying two
 * Integers and a List can be forwarded to AmbiguousColumnResolver.resolveColumnRange with all six
 * values.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ColumnResolverFunction implements Function3 {
    public final String[] columnNames;
    public final List rows;
    public final int columnIndex;

    public ColumnResolverFunction(String[] columnNames, ArrayList rows, int columnIndex) {
        this.columnNames = columnNames;
        this.rows = rows;
        this.columnIndex = columnIndex;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 and p2 must be Integers and p3 a List; any other type throws ClassCastException here.
        return AmbiguousColumnResolver.resolveColumnRange(this.columnNames, this.rows, this.columnIndex, (Integer) p1, (Integer) p2, (List) p3);
    }

}
