/*
 * Defines INDEX_NONE as 0. Loading the class builds four ThreadLocal objects in a local array.
 */
package app.context;

public abstract class ThreadLocalSlots {

    public static final int INDEX_NONE = 0;


    static {
        ThreadLocal[] locals = new ThreadLocal[4];

        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }

}
